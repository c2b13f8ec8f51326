/*
 * Result of asking for a human agent, carrying a code, a kfid, a fid string and a count, all
 * read-only.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 接入人工客服的结果
 */
public class DoCallCenterBean {

    private int code;
    private int kfid;
    private String fid;
    private int count;

    public int getCode() {
        return code;
    }

    public int getKfid() {
        return kfid;
    }

    public String getFid() {
        return fid;
    }

    public int getCount() {
        return count;
    }
}
