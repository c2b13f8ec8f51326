/*
 * Wraps a result code, message and DataBean payload, and makes every class in the tree Parcelable
 * so the whole result can travel through a Parcel, Intent or Bundle. Each writeToParcel writes its
 * fields in a fixed order, and the matching protected constructor reads them back in that same
 * order; each class's public static CREATOR calls that constructor. Writing recurses: the outer
 * bean writes DataBean with writeParcelable, DataBean writes DetailedBean the same way and writes
 * its three lists element by element. Outside parceling, every class is a plain mutable holder
 * whose getters return fields as stored.
 */
package io.dcloud.H56D4982A.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SpercialityDetailBean implements Parcelable {

    private int code;
    private String msg;
    /**
     * Null until setData runs or a parcel supplies a DataBean.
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
     * Writes code, msg, then data; the Parcel constructor reads in exactly this order, so adding,
     * removing or reordering a line here without the same change there shifts every later read. A
     * null data is written as a null marker and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * No-arg constructor for building the bean with setters; leaves code at 0 and msg and data
     * null.
     */
    public SpercialityDetailBean() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them. readParcelable needs a class loader to
     * find DataBean's CREATOR from the class name stored in the parcel, and the loader that loaded
     * DataBean can resolve it.
     */
    protected SpercialityDetailBean(Parcel in) {
        this.code = in.readInt();
        this.msg = in.readString();
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Returns 0, the flag value for contents without file descriptors; every field is an int, a
     * String or a nested bean that also reports 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR when unparceling, so it must stay public,
     * static and named exactly CREATOR.
     */
    public static final Parcelable.Creator<SpercialityDetailBean> CREATOR = new Parcelable.Creator<SpercialityDetailBean>() {
        @Override
        public SpercialityDetailBean createFromParcel(Parcel source) {
            return new SpercialityDetailBean(source);
        }

        @Override
        public SpercialityDetailBean[] newArray(int size) {
            // Only allocates an array of nulls; callers fill the entries.
            return new SpercialityDetailBean[size];
        }
    };

    /**
     * Payload holding one DetailedBean, two counts and three typed lists; nothing derives x_count
     * or g_count from the list sizes, so each count is only what was set.
     */
    public static class DataBean implements Parcelable {

        private DetailedBean detailed;
        private int x_count;
        private int g_count;
        private List<XuexiaoBean> xuexiao;
        private List<XgzyBean> xgzy;
        private List<XileiBean> xilei;

        public DetailedBean getDetailed() {
            return detailed;
        }

        public void setDetailed(DetailedBean detailed) {
            this.detailed = detailed;
        }

        public int getX_count() {
            return x_count;
        }

        public void setX_count(int x_count) {
            this.x_count = x_count;
        }

        public int getG_count() {
            return g_count;
        }

        public void setG_count(int g_count) {
            this.g_count = g_count;
        }

        public List<XuexiaoBean> getXuexiao() {
            return xuexiao;
        }

        public void setXuexiao(List<XuexiaoBean> xuexiao) {
            this.xuexiao = xuexiao;
        }

        public List<XgzyBean> getXgzy() {
            return xgzy;
        }

        public void setXgzy(List<XgzyBean> xgzy) {
            this.xgzy = xgzy;
        }

        public List<XileiBean> getXilei() {
            return xilei;
        }

        public void setXilei(List<XileiBean> xilei) {
            this.xilei = xilei;
        }

        /**
         * Order is detailed, x_count, g_count, xuexiao, xgzy, xilei. writeList writes a length and
         * then each element tagged by type, and Parcelable elements carry their class name, so
         * each element class needs its own CREATOR to be read back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.detailed, flags);
            dest.writeInt(this.x_count);
            dest.writeInt(this.g_count);
            dest.writeList(this.xuexiao);
            dest.writeList(this.xgzy);
            dest.writeList(this.xilei);
        }

        public DataBean() {
        }

        /**
         * Each list gets a fresh ArrayList before readList fills it, because readList appends into
         * an existing list rather than creating one. A list written as null carries length -1, so
         * readList adds nothing and the field comes back as an empty list, not null; a null
         * detailed still comes back as null.
         */
        protected DataBean(Parcel in) {
            this.detailed = in.readParcelable(DetailedBean.class.getClassLoader());
            this.x_count = in.readInt();
            this.g_count = in.readInt();
            this.xuexiao = new ArrayList<XuexiaoBean>();
            // The class loader lets readList resolve each element's CREATOR from the stored class
            // name; generic types are erased, so nothing checks elements against XuexiaoBean at
            // this point.
            in.readList(this.xuexiao, XuexiaoBean.class.getClassLoader());
            this.xgzy = new ArrayList<XgzyBean>();
            in.readList(this.xgzy, XgzyBean.class.getClassLoader());
            this.xilei = new ArrayList<XileiBean>();
            in.readList(this.xilei, XileiBean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by readParcelable in the outer bean's Parcel constructor to rebuild this payload.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Flat record of 19 fields, 4 ints (id, years, pid, hot) and 15 Strings, all of which are
         * parceled.
         */
        public static class DetailedBean implements Parcelable {

            private int id;
            private String code;
            private String dname;
            private String science;
            private int years;
            private String present;
            private String pinggu;
            private String course;
            private String related;
            private String jiye;
            private String qianjing;
            private int pid;
            private int hot;
            /**
             * The five numbered job fields and job are six independent Strings; nothing here joins
             * or splits them.
             */
            private String jobone;
            private String jobtwo;
            private String jobthree;
            private String jobfour;
            private String jobfive;
            private String job;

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

            public String getDname() {
                return dname;
            }

            public void setDname(String dname) {
                this.dname = dname;
            }

            public String getScience() {
                return science;
            }

            public void setScience(String science) {
                this.science = science;
            }

            public int getYears() {
                return years;
            }

            public void setYears(int years) {
                this.years = years;
            }

            public String getPresent() {
                return present;
            }

            public void setPresent(String present) {
                this.present = present;
            }

            public String getPinggu() {
                return pinggu;
            }

            public void setPinggu(String pinggu) {
                this.pinggu = pinggu;
            }

            public String getCourse() {
                return course;
            }

            public void setCourse(String course) {
                this.course = course;
            }

            public String getRelated() {
                return related;
            }

            public void setRelated(String related) {
                this.related = related;
            }

            public String getJiye() {
                return jiye;
            }

            public void setJiye(String jiye) {
                this.jiye = jiye;
            }

            public String getQianjing() {
                return qianjing;
            }

            public void setQianjing(String qianjing) {
                this.qianjing = qianjing;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public int getHot() {
                return hot;
            }

            public void setHot(int hot) {
                this.hot = hot;
            }

            public String getJobone() {
                return jobone;
            }

            public void setJobone(String jobone) {
                this.jobone = jobone;
            }

            public String getJobtwo() {
                return jobtwo;
            }

            public void setJobtwo(String jobtwo) {
                this.jobtwo = jobtwo;
            }

            public String getJobthree() {
                return jobthree;
            }

            public void setJobthree(String jobthree) {
                this.jobthree = jobthree;
            }

            public String getJobfour() {
                return jobfour;
            }

            public void setJobfour(String jobfour) {
                this.jobfour = jobfour;
            }

            public String getJobfive() {
                return jobfive;
            }

            public void setJobfive(String jobfive) {
                this.jobfive = jobfive;
            }

            public String getJob() {
                return job;
            }

            public void setJob(String job) {
                this.job = job;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all 19 fields in declaration order, and the reads below depend on it: if a
             * new String were written right after years but not read there, present would receive
             * it and every later field would read from the wrong slot, including pid and hot.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.code);
                dest.writeString(this.dname);
                dest.writeString(this.science);
                dest.writeInt(this.years);
                dest.writeString(this.present);
                dest.writeString(this.pinggu);
                dest.writeString(this.course);
                dest.writeString(this.related);
                dest.writeString(this.jiye);
                dest.writeString(this.qianjing);
                dest.writeInt(this.pid);
                dest.writeInt(this.hot);
                dest.writeString(this.jobone);
                dest.writeString(this.jobtwo);
                dest.writeString(this.jobthree);
                dest.writeString(this.jobfour);
                dest.writeString(this.jobfive);
                dest.writeString(this.job);
            }

            public DetailedBean() {
            }

            /**
             * Mirror of writeToParcel: ints with readInt and Strings with readString, in the same
             * sequence; a String written as null reads back as null.
             */
            protected DetailedBean(Parcel in) {
                this.id = in.readInt();
                this.code = in.readString();
                this.dname = in.readString();
                this.science = in.readString();
                this.years = in.readInt();
                this.present = in.readString();
                this.pinggu = in.readString();
                this.course = in.readString();
                this.related = in.readString();
                this.jiye = in.readString();
                this.qianjing = in.readString();
                this.pid = in.readInt();
                this.hot = in.readInt();
                this.jobone = in.readString();
                this.jobtwo = in.readString();
                this.jobthree = in.readString();
                this.jobfour = in.readString();
                this.jobfive = in.readString();
                this.job = in.readString();
            }

            /**
             * Creator resolves through the Parcelable interface this class implements, so it is
             * the same type as the Parcelable.Creator named in the other classes.
             */
            public static final Creator<DetailedBean> CREATOR = new Creator<DetailedBean>() {

                @Override
                public DetailedBean createFromParcel(Parcel source) {
                    return new DetailedBean(source);
                }

                @Override
                public DetailedBean[] newArray(int size) {
                    return new DetailedBean[size];
                }
            };
        }

        /**
         * Entry of the xuexiao list with seven fields parceled in declaration order; nian and
         * fenshu are Strings, so nothing here parses them as numbers.
         */
        public static class XuexiaoBean implements Parcelable {

            private int id;

            private String name;
            private int sorting;
            private String s_nature;
            private String logo;
            private String nian;
            private String fenshu;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSorting() {
                return sorting;
            }

            public void setSorting(int sorting) {
                this.sorting = sorting;
            }

            public String getS_nature() {
                return s_nature;
            }

            public void setS_nature(String s_nature) {
                this.s_nature = s_nature;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getNian() {
                return nian;
            }

            public void setNian(String nian) {
                this.nian = nian;
            }

            public String getFenshu() {
                return fenshu;
            }

            public void setFenshu(String fenshu) {
                this.fenshu = fenshu;
            }

            /**
             * Order is id, name, sorting, s_nature, logo, nian, fenshu; the constructor below must
             * read the same sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);

                dest.writeString(this.name);
                dest.writeInt(this.sorting);
                dest.writeString(this.s_nature);
                dest.writeString(this.logo);
                dest.writeString(this.nian);
                dest.writeString(this.fenshu);
            }

            public XuexiaoBean() {
            }

            protected XuexiaoBean(Parcel in) {
                // sorting is an int between two Strings, so moving it in either method shifts the
                // name and s_nature reads.
                this.id = in.readInt();

                this.name = in.readString();
                this.sorting = in.readInt();
                this.s_nature = in.readString();
                this.logo = in.readString();
                this.nian = in.readString();
                this.fenshu = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Parcelable.Creator<XuexiaoBean> CREATOR = new Parcelable.Creator<XuexiaoBean>() {
                @Override
                public XuexiaoBean createFromParcel(Parcel source) {
                    return new XuexiaoBean(source);
                }

                @Override
                public XuexiaoBean[] newArray(int size) {
                    return new XuexiaoBean[size];
                }
            };
        }

        /**
         * Entry of the xgzy list with dname and id; not the same class as
         * OccupationDetailBean.DataBean.XgzyBean, which uses xname and is not Parcelable.
         */
        public static class XgzyBean implements Parcelable {

            private String dname;
            private int id;

            public String getDname() {
                return dname;
            }

            public void setDname(String dname) {
                this.dname = dname;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Writes dname before id, the reverse of XileiBean's id-then-name order; copying one
             * class's parceling code into the other swaps an int read with a String read.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.dname);
                dest.writeInt(this.id);
            }

            public XgzyBean() {
            }

            /**
             * Reads dname first to mirror this class's own writeToParcel, not XileiBean's order.
             */
            protected XgzyBean(Parcel in) {
                this.dname = in.readString();
                this.id = in.readInt();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Parcelable.Creator<XgzyBean> CREATOR = new Parcelable.Creator<XgzyBean>() {
                @Override
                public XgzyBean createFromParcel(Parcel source) {
                    return new XgzyBean(source);
                }

                @Override
                public XgzyBean[] newArray(int size) {
                    return new XgzyBean[size];
                }
            };
        }

        /**
         * Entry of the xilei list; equals is not overridden, so duplicates in the list stay
         * separate objects.
         */
        public static class XileiBean implements Parcelable {

            private int id;
            private String xiname;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getXiname() {
                return xiname;
            }

            public void setXiname(String xiname) {
                this.xiname = xiname;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.xiname);
            }

            public XileiBean() {
            }

            /**
             * Reads id then xiname, matching writeToParcel above.
             */
            protected XileiBean(Parcel in) {
                this.id = in.readInt();
                this.xiname = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Parcelable.Creator<XileiBean> CREATOR = new Parcelable.Creator<XileiBean>() {
                @Override
                public XileiBean createFromParcel(Parcel source) {
                    return new XileiBean(source);
                }

                @Override
                public XileiBean[] newArray(int size) {
                    return new XileiBean[size];
                }
            };
        }
    }
}
