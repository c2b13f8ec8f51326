/*
 * Favourite colleges response: the daxue list holds one entry per college with its cid, logo,
 * name, s_nature, sorting number and type, all read through getters.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 收藏的院校
 */
public class CollectionListBean {

    private List<DaxueBean> daxue;

    public List<DaxueBean> getDaxue() {
        return daxue;
    }

    public static class DaxueBean {

        private int cid;
        private String logo;
        private String name;
        private String s_nature;
        private int sorting;
        private String type;

        public int getCid() {
            return cid;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getS_nature() {
            return s_nature;
        }

        public int getSorting() {
            return sorting;
        }

        public String getType() {
            return type;
        }
    }
}
