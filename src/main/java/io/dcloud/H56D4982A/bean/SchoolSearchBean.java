/*
 * Returns a search result as a list of SchoolInfoBean under data, null until filled.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 院校搜索的结果
 */
public class SchoolSearchBean {

    private List<SchoolInfoBean> data;

    public List<SchoolInfoBean> getData() {
        return data;
    }
}
