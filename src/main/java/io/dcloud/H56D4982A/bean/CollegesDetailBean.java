/*
 * Holds college-detail data as a tree of plain mutable beans: a status code and message at the
 * top, with nested school info, a content section, a zy section and a jz list. Only ContentBean,
 * ZyBean and their item classes implement Parcelable, so they can go through a Parcel on their
 * own; the outer bean, SchoolInfoBean and JzBean cannot. Each Parcelable class writes its fields
 * in a fixed order, and its Parcel constructor reads them back in exactly that order. Changing one
 * side without the other shifts every value that follows. Getters return the stored references,
 * lists included, so callers share and can mutate this state.
 */
package io.dcloud.H56D4982A.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CollegesDetailBean {

    /**
     * code and sc are primitive ints, so an unset value reads as 0 and cannot be told apart from a
     * real 0. The String and object fields read as null until they are set.
     */
    private int code;
    private String msg;
    private SchoolInfoBean schoolInfo;
    private ContentBean content;
    private String tel;
    private int sc;
    private ZyBean zy;
    /**
     * jh is typed Object, so its getter returns whatever was stored without a cast. Callers must
     * check the runtime type before using it.
     */
    private Object jh;
    private List<JzBean> jz;

    /**
     * Builds a debug string by concatenation. Null fields print as "null", lists print through
     * List.toString as "[a, b]", and nested values print through their own toString.
     */
    @Override
    public String toString() {
        return "CollegesDetailBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", schoolInfo=" + schoolInfo +
                ", content=" + content +
                ", tel='" + tel + '\'' +
                ", sc=" + sc +
                ", zy=" + zy +
                ", jh=" + jh +
                ", jz=" + jz +
                '}';
    }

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

    public SchoolInfoBean getSchoolInfo() {
        return schoolInfo;
    }

    public void setSchoolInfo(SchoolInfoBean schoolInfo) {
        this.schoolInfo = schoolInfo;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getSc() {
        return sc;
    }

    public void setSc(int sc) {
        this.sc = sc;
    }

    public ZyBean getZy() {
        return zy;
    }

    public void setZy(ZyBean zy) {
        this.zy = zy;
    }

    public Object getJh() {
        return jh;
    }

    public void setJh(Object jh) {
        this.jh = jh;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * bean. It is null if the list was never set.
     */
    public List<JzBean> getJz() {
        return jz;
    }

    public void setJz(List<JzBean> jz) {
        this.jz = jz;
    }


    /**
     * Holds plain school fields and a list of type strings. It is not Parcelable, so it cannot be
     * written to a Parcel the way ContentBean and ZyBean can.
     */
    public static class SchoolInfoBean {

        private String name;
        private String logo;
        private String type;
        private String subject;
        private List<String> typeArr;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public List<String> getTypeArr() {
            return typeArr;
        }

        public void setTypeArr(List<String> typeArr) {
            this.typeArr = typeArr;
        }

        @Override
        public String toString() {
            return "SchoolInfoBean{" +
                    "name='" + name + '\'' +
                    ", logo='" + logo + '\'' +
                    ", type='" + type + '\'' +
                    ", subject='" + subject + '\'' +
                    ", typeArr=" + typeArr +
                    '}';
        }
    }

    /**
     * Inside CollegesDetailBean this name resolves to this nested class, not to the top-level
     * ContentBean in the same package, which has different fields and is not Parcelable.
     */
    public static class ContentBean implements Parcelable{

        private String title;
        private List<NodeArrBean> nodeArr;
        private List<Arr1Bean> arr1;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<NodeArrBean> getNodeArr() {
            return nodeArr;
        }

        public void setNodeArr(List<NodeArrBean> nodeArr) {
            this.nodeArr = nodeArr;
        }

        public List<Arr1Bean> getArr1() {
            return arr1;
        }

        public void setArr1(List<Arr1Bean> arr1) {
            this.arr1 = arr1;
        }

        /**
         * Writes title, then nodeArr, then arr1, and ContentBean(Parcel) must read them in the
         * same order. writeList records each element through Parcel's generic value writing, so
         * the reader can rebuild it with the element's CREATOR. A null list is written as length
         * -1.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeList(nodeArr);
            dest.writeList(arr1);
        }

        /**
         * The no-argument constructor stays explicit because declaring the Parcel constructor
         * removes Java's default one. Code that creates an empty instance and fills it with
         * setters depends on it.
         */
        public ContentBean() {
        }

        /**
         * Reads fields in the order writeToParcel wrote them. Both lists are always created fresh
         * before readList, so a list that was null when written comes back empty. For example,
         * title "A", two nodeArr items and a null arr1 come back as title "A", a nodeArr of size 2
         * and an arr1 of size 0.
         */
        protected ContentBean(Parcel in) {
            title = in.readString();
            nodeArr = new ArrayList<>();
            in.readList(nodeArr, NodeArrBean.class.getClassLoader());
            arr1 = new ArrayList<>();
            in.readList(arr1, Arr1Bean.class.getClassLoader());
        }

        /**
         * Android looks up this static field by name to rebuild ContentBean from a Parcel.
         * newArray only allocates a typed array whose slots are null.
         */
        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel source) {
                return new ContentBean(source);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };

        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Its parcel layout is two strings, title then detail, the same as NodeArrBean. It is
         * still a separate class, so readList resolves each element through this class's own
         * CREATOR.
         */
        public static class Arr1Bean implements Parcelable{
            private String title;
            private String detail;

            public Arr1Bean() {
            }

            /**
             * Reads title before detail, matching writeToParcel. Swapping either side swaps the
             * two values.
             */
            protected Arr1Bean(Parcel in) {
                this.title = in.readString();
                this.detail = in.readString();
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.title);
                dest.writeString(this.detail);
            }

            @Override
            public String toString() {
                return "Arr1Bean{" +
                        "title='" + title + '\'' +
                        ", detail='" + detail + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Parcelable.Creator<Arr1Bean> CREATOR = new Parcelable.Creator<Arr1Bean>() {
                @Override
                public Arr1Bean createFromParcel(Parcel source) {
                    return new Arr1Bean(source);
                }

                @Override
                public Arr1Bean[] newArray(int size) {
                    return new Arr1Bean[size];
                }
            };
        }

        /**
         * Same title/detail shape and parcel layout as Arr1Bean. It is the element type of the
         * nodeArr list that ContentBean writes and reads.
         */
        public static class NodeArrBean implements Parcelable {
            private String title;
            private String detail;

            public NodeArrBean() {
            }

            /**
             * Reads title before detail, in the order writeToParcel writes them.
             */
            protected NodeArrBean(Parcel in) {
                this.title = in.readString();
                this.detail = in.readString();
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.title);
                dest.writeString(this.detail);
            }

            @Override
            public String toString() {
                return "NodeArrBean{" +
                        "title='" + title + '\'' +
                        ", detail='" + detail + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Parcelable.Creator<NodeArrBean> CREATOR = new Parcelable.Creator<NodeArrBean>() {
                @Override
                public NodeArrBean createFromParcel(Parcel source) {
                    return new NodeArrBean(source);
                }

                @Override
                public NodeArrBean[] newArray(int size) {
                    return new NodeArrBean[size];
                }
            };
        }
    }

    /**
     * Its parcel layout is title followed by a list of NodeArrBeanX. The field order in
     * writeToParcel and ZyBean(Parcel) must stay in step.
     */
    public static class ZyBean implements Parcelable{

        private String title;
        private List<NodeArrBeanX> nodeArr;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<NodeArrBeanX> getNodeArr() {
            return nodeArr;
        }

        public void setNodeArr(List<NodeArrBeanX> nodeArr) {
            this.nodeArr = nodeArr;
        }

        @Override
        public String toString() {
            return "ZyBean{" +
                    "title='" + title + '\'' +
                    ", nodeArr=" + nodeArr +
                    '}';
        }

        /**
         * Writes title, then nodeArr through writeList. A null nodeArr is written as length -1.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeList(this.nodeArr);
        }

        /**
         * This explicit no-argument constructor is required because the Parcel constructor exists.
         * It lets callers build an empty instance and use the setters.
         */
        public ZyBean() {
        }

        /**
         * nodeArr is always a new ArrayList, so a null list that was written comes back empty
         * rather than null. The NodeArrBeanX class loader lets readList find the element CREATOR.
         */
        protected ZyBean(Parcel in) {
            this.title = in.readString();
            this.nodeArr = new ArrayList<NodeArrBeanX>();
            in.readList(this.nodeArr, NodeArrBeanX.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<ZyBean> CREATOR = new Parcelable.Creator<ZyBean>() {
            @Override
            public ZyBean createFromParcel(Parcel source) {
                return new ZyBean(source);
            }

            @Override
            public ZyBean[] newArray(int size) {
                return new ZyBean[size];
            }
        };

        /**
         * Unlike the title/detail items, this item pairs an int id with a detail string. The id
         * defaults to 0 when unset.
         */
        public static class NodeArrBeanX implements Parcelable {

            private int id;
            private String detail;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            @Override
            public String toString() {
                return "NodeArrBeanX{" +
                        "id=" + id +
                        ", detail='" + detail + '\'' +
                        '}';
            }

            /**
             * Writes the int before the string. NodeArrBeanX(Parcel) reads in the same order, and
             * reading the string first would misread both values.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.detail);
            }

            public NodeArrBeanX() {
            }

            /**
             * Reads id with readInt and then detail with readString, mirroring writeToParcel.
             */
            protected NodeArrBeanX(Parcel in) {
                this.id = in.readInt();
                this.detail = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Parcelable.Creator<NodeArrBeanX> CREATOR = new Parcelable.Creator<NodeArrBeanX>() {
                @Override
                public NodeArrBeanX createFromParcel(Parcel source) {
                    return new NodeArrBeanX(source);
                }

                @Override
                public NodeArrBeanX[] newArray(int size) {
                    return new NodeArrBeanX[size];
                }
            };
        }
    }

    /**
     * JzBean is not Parcelable. Its id and nian are ints that read 0 when unset, and its title
     * reads null.
     */
    public static class JzBean {

        private int id;
        private String title;
        private int nian;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getNian() {
            return nian;
        }

        public void setNian(int nian) {
            this.nian = nian;
        }

        @Override
        public String toString() {
            return "JzBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", nian=" + nian +
                    '}';
        }
    }
}
