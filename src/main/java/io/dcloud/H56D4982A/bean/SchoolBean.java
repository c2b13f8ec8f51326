/*
 * One school entry with cid, name, an int paixu and a zy list of id/name items; VoluntaryCartBean
 * holds a list of these. It differs from VoluntaryTablesDetailBean.DataBean.SchoolBean, which adds
 * logo, cprovince and sorting and has a richer ZyBean.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 志愿购物车里的院校
 */
public class SchoolBean {

    private int cid;
    private String name;
    private int paixu;
    private List<ZyBean> zy;

    public int getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public int getPaixu() {
        return paixu;
    }

    public List<ZyBean> getZy() {
        return zy;
    }

    public static class ZyBean {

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
