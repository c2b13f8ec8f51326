/*
 * Wraps a list of id/name entries under data; the shape matches OccupationSearchBean.DataBean, but
 * the two types are separate and not assignable to each other.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 批次
 */
public class PiCiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
