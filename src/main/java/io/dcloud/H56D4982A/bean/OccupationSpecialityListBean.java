/*
 * Groups entries by category: data is a list of named groups, each with a benke list of id/name
 * items.
 */
package io.dcloud.H56D4982A.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 专业、职业的门类
 */
public class OccupationSpecialityListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private List<BenkeBean> benke;

        public String getName() {
            return name;
        }

        public List<BenkeBean> getBenke() {
            return benke;
        }

        /**
         * Only this level implements Serializable, so a single BenkeBean can be serialized while
         * its enclosing DataBean and the wrapper cannot.
         */
        public static class BenkeBean implements Serializable {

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
}
