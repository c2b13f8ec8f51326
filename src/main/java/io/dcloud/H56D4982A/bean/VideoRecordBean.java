/*
 * Declares only an empty nested BannersBean with no fields or methods.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 观看记录
 */
public class VideoRecordBean {

    public static class BannersBean {
    }
}
