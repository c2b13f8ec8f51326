/*
 * College-list response wrapping a list of SchoolInfoBean entries.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 院校列表
 */
public class CollegesListBean {

    private List<SchoolInfoBean> data;

    public List<SchoolInfoBean> getData() {
        return data;
    }
}
