/*
 * Holds an id, pid, content and value, all given to the constructor; with no setters, an item
 * keeps those values for its whole life.
 */
package io.dcloud.H56D4982A.bean;

public class PopItem {
    private int id;
    private int pid;
    private String content;
    private int value;

    public PopItem(int id, int pid, String content, int value) {
        this.id = id;
        this.pid = pid;
        this.content = content;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getContent() {
        return content;
    }

    public int getValue() {
        return value;
    }
}
