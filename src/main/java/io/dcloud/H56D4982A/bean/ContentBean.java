/*
 * Holds one content record with an int zy, a sorting value, names, a logo, a province and code
 * strings, plus a list of ZyxqBean rows. Each ZyxqBean row is a flat set of ints and strings. This
 * class shares its simple name and package with CollegesDetailBean.ContentBean but is a separate
 * type: it is not Parcelable and has different fields. Inside CollegesDetailBean the unqualified
 * name resolves to the nested class. There is no toString override here, so printing an instance
 * uses Object's default form.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

public class ContentBean {

    /**
     * zy is an int here, while CollegesDetailBean declares zy as a ZyBean object. The two fields
     * share a name but not a type.
     */
    private int zy;
    private int sorting;
    private int cid;
    private String name;
    private int nian;
    private String logo;
    private String cprovince;
    /**
     * code is a String here but an int in CollegesDetailBean and CollegesPlanBean. Comparisons
     * here need string equality, and an unset value is null rather than 0.
     */
    private String code;
    private String t;
    /**
     * Each element is a ZyxqBean row. The field is null until setZyxq is called.
     */
    private List<ZyxqBean> zyxq;

    public int getZy() {
        return zy;
    }

    public void setZy(int zy) {
        this.zy = zy;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNian() {
        return nian;
    }

    public void setNian(int nian) {
        this.nian = nian;
    }

    public int getSorting() {
        return sorting;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCprovince() {
        return cprovince;
    }

    public void setCprovince(String cprovince) {
        this.cprovince = cprovince;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    /**
     * Returns the stored list, not a copy, so edits by the caller change this bean's contents.
     */
    public List<ZyxqBean> getZyxq() {
        return zyxq;
    }

    public void setZyxq(List<ZyxqBean> zyxq) {
        this.zyxq = zyxq;
    }

    /**
     * Carries every JhBean field except pname, kelei4 and km. It adds provincedata, modifyuid,
     * modify_time, uid, deletez, count, yijia, risk and percentage. All int fields read 0 when
     * unset.
     */
    public static class ZyxqBean {

        private int id;
        private int nian;
        private String mingcheng;
        private String province;
        private int pici;
        /**
         * As in JhBean, name is an int, so getName returns a number rather than text.
         */
        private int name;
        private int xuefei;
        private int zid;
        private int yxid;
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
        private int add_time;
        /**
         * These extra int fields are stored exactly as set, with no range checks, and default to
         * 0.
         */
        private int provincedata;
        private int modifyuid;
        private int modify_time;
        private int uid;
        /**
         * deletez and del are independent int fields. Setting one does not change the other.
         */
        private int deletez;
        private int del;
        private int count;
        private int yijia;
        /**
         * risk and percentage are Strings, not numbers. Any arithmetic on them needs parsing and a
         * null check, since they stay null when unset.
         */
        private String risk;
        private String percentage;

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

        public int getProvincedata() {
            return provincedata;
        }

        public void setProvincedata(int provincedata) {
            this.provincedata = provincedata;
        }

        public int getModifyuid() {
            return modifyuid;
        }

        public void setModifyuid(int modifyuid) {
            this.modifyuid = modifyuid;
        }

        public int getModify_time() {
            return modify_time;
        }

        public void setModify_time(int modify_time) {
            this.modify_time = modify_time;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getDeletez() {
            return deletez;
        }

        public void setDeletez(int deletez) {
            this.deletez = deletez;
        }

        public int getDel() {
            return del;
        }

        public void setDel(int del) {
            this.del = del;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getYijia() {
            return yijia;
        }

        public void setYijia(int yijia) {
            this.yijia = yijia;
        }

        public String getRisk() {
            return risk;
        }

        public void setRisk(String risk) {
            this.risk = risk;
        }

        /**
         * Returns the raw stored string, with no formatting or numeric conversion.
         */
        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
    }
}
