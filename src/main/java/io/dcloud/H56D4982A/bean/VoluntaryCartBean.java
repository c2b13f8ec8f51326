/*
 * Holds the cart as a list of SchoolBean under data, null until filled.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 志愿购物车
 */
public class VoluntaryCartBean {

    private List<SchoolBean> data;

    public List<SchoolBean> getData() {
        return data;
    }
}
