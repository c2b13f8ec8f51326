/*
 * Flat record of three Strings (code, code2, href) and an int must; since code and code2 are
 * Strings, any numeric comparison between them needs parsing first.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 版本升级的信息
 */
public class UpdateInfo {

    private String code;
    private String code2;
    private String href;
    private int must;

    public String getCode() {
        return code;
    }

    public String getCode2() {
        return code2;
    }

    public String getHref() {
        return href;
    }

    public int getMust() {
        return must;
    }
}
