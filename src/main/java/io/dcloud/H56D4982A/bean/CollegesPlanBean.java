/*
 * Holds a college plan result: an int status code, a message and a list of JhBean rows. Each row
 * is a flat record of ints and strings with getters, setters and a debug toString. Nothing here
 * parses, validates or converts values; the setters store exactly what they are given. Unset int
 * fields read as 0 and unset strings as null, so a missing value and a real 0 look the same.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

public class CollegesPlanBean {

    /**
     * Here code is an int, while the top-level ContentBean declares a field of the same name as a
     * String. Values cannot be compared between the two without converting.
     */
    private int code;
    private String msg;
    private List<JhBean> jh;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, so changes the caller makes are seen through this bean. The
     * result is null if the list was never set.
     */
    public List<JhBean> getJh() {
        return jh;
    }

    public void setJh(List<JhBean> jh) {
        this.jh = jh;
    }

    /**
     * Concatenates the three fields for debugging. A null message prints as 'null' and the list
     * prints through List.toString, which calls JhBean.toString on each row.
     */
    @Override
    public String toString() {
        return "CollegesPlanBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", jh=" + jh +
                '}';
    }

    /**
     * Shares the names and types of ContentBean.ZyxqBean's fields from id through add_time, plus
     * del. It adds pname, kelei4 and km and lacks ZyxqBean's other fields. With no common
     * supertype, converting between the two means copying field by field.
     */
    public static class JhBean {

        private int id;
        private int nian;
        private String mingcheng;
        private String province;
        private int pici;
        /**
         * name is declared int, unlike the String fields mingcheng and province. getName therefore
         * returns a number, not text.
         */
        private int name;
        private int xuefei;
        private int zid;
        private int yxid;
        /**
         * kemu1 through kemu6 are six separate String fields rather than a list. Code that needs
         * all of them must read each getter, and any of them may be null.
         */
        private String kemu1;
        private String kemu2;
        private String kemu3;
        private String kemu4;
        private String kemu5;
        private String kemu6;
        private int kemutype;
        private int cid;
        private int skx;
        private int max;
        private int min;
        private int luqunum;
        private int minciwei;
        private int average;
        /**
         * add_time is stored as a plain int exactly as set. No conversion happens here.
         */
        private int add_time;
        private int del;
        private String pname;
        private String kelei4;
        private int km;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNian() {
            return nian;
        }

        public void setNian(int nian) {
            this.nian = nian;
        }

        public String getMingcheng() {
            return mingcheng;
        }

        public void setMingcheng(String mingcheng) {
            this.mingcheng = mingcheng;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getPici() {
            return pici;
        }

        public void setPici(int pici) {
            this.pici = pici;
        }

        public int getName() {
            return name;
        }

        public void setName(int name) {
            this.name = name;
        }

        public int getXuefei() {
            return xuefei;
        }

        public void setXuefei(int xuefei) {
            this.xuefei = xuefei;
        }

        public int getZid() {
            return zid;
        }

        public void setZid(int zid) {
            this.zid = zid;
        }

        public int getYxid() {
            return yxid;
        }

        public void setYxid(int yxid) {
            this.yxid = yxid;
        }

        public String getKemu1() {
            return kemu1;
        }

        public void setKemu1(String kemu1) {
            this.kemu1 = kemu1;
        }

        public String getKemu2() {
            return kemu2;
        }

        public void setKemu2(String kemu2) {
            this.kemu2 = kemu2;
        }

        public String getKemu3() {
            return kemu3;
        }

        public void setKemu3(String kemu3) {
            this.kemu3 = kemu3;
        }

        public String getKemu4() {
            return kemu4;
        }

        public void setKemu4(String kemu4) {
            this.kemu4 = kemu4;
        }

        public String getKemu5() {
            return kemu5;
        }

        public void setKemu5(String kemu5) {
            this.kemu5 = kemu5;
        }

        public String getKemu6() {
            return kemu6;
        }

        public void setKemu6(String kemu6) {
            this.kemu6 = kemu6;
        }

        public int getKemutype() {
            return kemutype;
        }

        public void setKemutype(int kemutype) {
            this.kemutype = kemutype;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public int getSkx() {
            return skx;
        }

        public void setSkx(int skx) {
            this.skx = skx;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getLuqunum() {
            return luqunum;
        }

        public void setLuqunum(int luqunum) {
            this.luqunum = luqunum;
        }

        public int getMinciwei() {
            return minciwei;
        }

        public void setMinciwei(int minciwei) {
            this.minciwei = minciwei;
        }

        public int getAverage() {
            return average;
        }

        public void setAverage(int average) {
            this.average = average;
        }

        public int getAdd_time() {
            return add_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public int getDel() {
            return del;
        }

        public void setDel(int del) {
            this.del = del;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getKelei4() {
            return kelei4;
        }

        public void setKelei4(String kelei4) {
            this.kelei4 = kelei4;
        }

        public int getKm() {
            return km;
        }

        public void setKm(int km) {
            this.km = km;
        }

        /**
         * Lists all 28 fields in declaration order. String fields are wrapped in single quotes and
         * print as 'null' when unset; int fields print bare and show 0 when unset.
         */
        @Override
        public String toString() {
            return "JhBean{" +
                    "id=" + id +
                    ", nian=" + nian +
                    ", mingcheng='" + mingcheng + '\'' +
                    ", province='" + province + '\'' +
                    ", pici=" + pici +
                    ", name=" + name +
                    ", xuefei=" + xuefei +
                    ", zid=" + zid +
                    ", yxid=" + yxid +
                    ", kemu1='" + kemu1 + '\'' +
                    ", kemu2='" + kemu2 + '\'' +
                    ", kemu3='" + kemu3 + '\'' +
                    ", kemu4='" + kemu4 + '\'' +
                    ", kemu5='" + kemu5 + '\'' +
                    ", kemu6='" + kemu6 + '\'' +
                    ", kemutype=" + kemutype +
                    ", cid=" + cid +
                    ", skx=" + skx +
                    ", max=" + max +
                    ", min=" + min +
                    ", luqunum=" + luqunum +
                    ", minciwei=" + minciwei +
                    ", average=" + average +
                    ", add_time=" + add_time +
                    ", del=" + del +
                    ", pname='" + pname + '\'' +
                    ", kelei4='" + kelei4 + '\'' +
                    ", km=" + km +
                    '}';
        }
    }
}
