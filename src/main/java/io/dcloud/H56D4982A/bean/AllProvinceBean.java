/*
 * Province-list response: a list of entries, each pairing a province name with an integer type,
 * exposed read-only.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 省份列表
 */
public class AllProvinceBean {

    private List<ProvinceBean> province;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public static class ProvinceBean {

        private String name;
        private int type;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }
}
