/*
 * Holds a nested result: an int code, a String msg and a DataBean that carries one ZhiyexiBean
 * record, an int g_count and two lists of small id-and-name entries. Each class here is a plain
 * mutable holder: getters hand back the stored field and setters overwrite it, with no checks,
 * copies or derived values. Ints start at 0 and object and list fields at null until a setter
 * runs, so a reader must null-check data, zhiyexi, xgzy and duikou before walking them. Unlike the
 * speciality classes, none of these types implements Parcelable or Serializable.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

public class OccupationDetailBean {
    /**
     * Stored unchecked; the class gives no meaning to any value of code, and it reads 0 when never
     * set.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs; every other part of the payload hangs off this one reference.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the payload; its lists are held by reference, so the list passed to a setter is the
     * same object later getters return.
     */
    public static class DataBean {
        private ZhiyexiBean zhiyexi;
        /**
         * Set independently of the lists: nothing here computes g_count from xgzy or duikou, so it
         * can disagree with their sizes.
         */
        private int g_count;
        private List<XgzyBean> xgzy;
        private List<DuikouBean> duikou;

        public ZhiyexiBean getZhiyexi() {
            return zhiyexi;
        }

        public void setZhiyexi(ZhiyexiBean zhiyexi) {
            this.zhiyexi = zhiyexi;
        }

        public int getG_count() {
            return g_count;
        }

        public void setG_count(int g_count) {
            this.g_count = g_count;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * bean's contents.
         */
        public List<XgzyBean> getXgzy() {
            return xgzy;
        }

        public void setXgzy(List<XgzyBean> xgzy) {
            this.xgzy = xgzy;
        }

        public List<DuikouBean> getDuikou() {
            return duikou;
        }

        public void setDuikou(List<DuikouBean> duikou) {
            this.duikou = duikou;
        }

        /**
         * Flat record of String and int fields with no behavior; a field never set reads as null
         * for a String and 0 for an int.
         */
        public static class ZhiyexiBean {

            private int id;
            private String code;
            private String name;
            private int xid;
            private int xueid;
            private String jieshao;
            private String fangxiang;
            private String qianjing;
            private String xiangguan;
            private int hot;
            private int add_time;
            private int del;
            /**
             * The ten numbered int fields from xinzione to xinziten are separate values; nothing
             * links them to each other or to the xinzi list below.
             */
            private int xinzione;
            private int xinzitwo;
            private int xinzithree;
            private int xinzifour;
            private int xinzifive;
            private int xinzisix;
            private int xinziseven;
            private int xinzieight;
            private int xinzinine;
            private int xinziten;
            /**
             * Same name as DataBean's duikou field but a single String here rather than a List of
             * DuikouBean, so the two are not interchangeable.
             */
            private String duikou;
            private String xiangjin;
            /**
             * Kept apart from the numbered int fields; its length is never checked against them,
             * and it stays null until setXinzi runs.
             */
            private List<String> xinzi;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getXid() {
                return xid;
            }

            public void setXid(int xid) {
                this.xid = xid;
            }

            public int getXueid() {
                return xueid;
            }

            public void setXueid(int xueid) {
                this.xueid = xueid;
            }

            public String getJieshao() {
                return jieshao;
            }

            public void setJieshao(String jieshao) {
                this.jieshao = jieshao;
            }

            public String getFangxiang() {
                return fangxiang;
            }

            public void setFangxiang(String fangxiang) {
                this.fangxiang = fangxiang;
            }

            public String getQianjing() {
                return qianjing;
            }

            public void setQianjing(String qianjing) {
                this.qianjing = qianjing;
            }

            public String getXiangguan() {
                return xiangguan;
            }

            public void setXiangguan(String xiangguan) {
                this.xiangguan = xiangguan;
            }

            public int getHot() {
                return hot;
            }

            public void setHot(int hot) {
                this.hot = hot;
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

            public int getXinzione() {
                return xinzione;
            }

            public void setXinzione(int xinzione) {
                this.xinzione = xinzione;
            }

            public int getXinzitwo() {
                return xinzitwo;
            }

            public void setXinzitwo(int xinzitwo) {
                this.xinzitwo = xinzitwo;
            }

            public int getXinzithree() {
                return xinzithree;
            }

            public void setXinzithree(int xinzithree) {
                this.xinzithree = xinzithree;
            }

            public int getXinzifour() {
                return xinzifour;
            }

            public void setXinzifour(int xinzifour) {
                this.xinzifour = xinzifour;
            }

            public int getXinzifive() {
                return xinzifive;
            }

            public void setXinzifive(int xinzifive) {
                this.xinzifive = xinzifive;
            }

            public int getXinzisix() {
                return xinzisix;
            }

            public void setXinzisix(int xinzisix) {
                this.xinzisix = xinzisix;
            }

            public int getXinziseven() {
                return xinziseven;
            }

            public void setXinziseven(int xinziseven) {
                this.xinziseven = xinziseven;
            }

            public int getXinzieight() {
                return xinzieight;
            }

            public void setXinzieight(int xinzieight) {
                this.xinzieight = xinzieight;
            }

            public int getXinzinine() {
                return xinzinine;
            }

            public void setXinzinine(int xinzinine) {
                this.xinzinine = xinzinine;
            }

            public int getXinziten() {
                return xinziten;
            }

            public void setXinziten(int xinziten) {
                this.xinziten = xinziten;
            }

            public String getDuikou() {
                return duikou;
            }

            public void setDuikou(String duikou) {
                this.duikou = duikou;
            }

            public String getXiangjin() {
                return xiangjin;
            }

            public void setXiangjin(String xiangjin) {
                this.xiangjin = xiangjin;
            }

            public List<String> getXinzi() {
                return xinzi;
            }

            public void setXinzi(List<String> xinzi) {
                this.xinzi = xinzi;
            }
        }

        /**
         * Shares its simple name with SpercialityDetailBean.DataBean.XgzyBean, but this one
         * carries xname where that one carries dname, and it is not Parcelable; importing the
         * wrong outer class makes calls to getXname fail to compile.
         */
        public static class XgzyBean {

            private int id;
            private String xname;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getXname() {
                return xname;
            }

            public void setXname(String xname) {
                this.xname = xname;
            }
        }

        /**
         * Pairs an id with dname and does not override equals or hashCode, so duplicate entries in
         * the duikou list stay separate objects.
         */
        public static class DuikouBean {

            private int id;
            private String dname;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDname() {
                return dname;
            }

            public void setDname(String dname) {
                this.dname = dname;
            }
        }
    }
}
