/*
 * One chat message with a settable type and text; ChatListAdapter puts type 2 on the right and
 * every other type on the left.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 客服聊天的一条消息，type 1 收到的 2 发出的
 */
public class ChatData {

    private int type;
    private String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
