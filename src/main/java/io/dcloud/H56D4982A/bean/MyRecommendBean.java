/*
 * Referral data holding an invite url and a list of recommended-user entries, each with a detail
 * string and a list of titled details. All three levels implement Parcelable, so the whole tree
 * can travel in an Intent or Bundle. Each level's writeToParcel writes its fields, and its parcel
 * constructor reads them back in the same order.
 */
package io.dcloud.H56D4982A.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的推荐：邀请链接和推荐的用户
 */
public class MyRecommendBean implements Parcelable {

    private String url;
    private List<DataBean> data;

    public MyRecommendBean() {
    }

    /**
     * Reads url first and then the list, the same order writeToParcel writes them; reordering
     * either side would misread the parcel. The class loader lets readList rebuild the DataBean
     * elements through their CREATOR.
     */
    protected MyRecommendBean(Parcel in) {
        url = in.readString();
        data = new ArrayList<>();
        in.readList(data, DataBean.class.getClassLoader());
    }

    public String getUrl() {
        return url;
    }

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // writeList writes each element along with its class name, so DataBean must stay
        // Parcelable for the list to be written.
        dest.writeList(data);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are embedded in the parcel.
        return 0;
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<MyRecommendBean> CREATOR = new Creator<MyRecommendBean>() {
        @Override
        public MyRecommendBean createFromParcel(Parcel source) {
            return new MyRecommendBean(source);
        }

        @Override
        public MyRecommendBean[] newArray(int size) {
            return new MyRecommendBean[size];
        }
    };

    public static class DataBean implements Parcelable {

        private String detail;
        private List<HodeArrBean> hodeArr;

        public DataBean() {
        }

        /**
         * Mirrors writeToParcel below: detail first, then hodeArr read into a new list using
         * HodeArrBean's class loader.
         */
        protected DataBean(Parcel in) {
            detail = in.readString();
            hodeArr = new ArrayList<>();
            in.readList(hodeArr, HodeArrBean.class.getClassLoader());
        }

        public String getDetail() {
            return detail;
        }

        public List<HodeArrBean> getHodeArr() {
            return hodeArr;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(detail);
            dest.writeList(hodeArr);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public static class HodeArrBean implements Parcelable {

            private String title;
            private String detail;

            public HodeArrBean() {
            }

            /**
             * Two strings are read in the order they were written, title then detail. Adding a
             * field means adding it at the same place in both methods.
             */
            protected HodeArrBean(Parcel in) {
                title = in.readString();
                detail = in.readString();
            }

            public String getTitle() {
                return title;
            }

            public String getDetail() {
                return detail;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(detail);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<HodeArrBean> CREATOR = new Creator<HodeArrBean>() {
                @Override
                public HodeArrBean createFromParcel(Parcel source) {
                    return new HodeArrBean(source);
                }

                @Override
                public HodeArrBean[] newArray(int size) {
                    return new HodeArrBean[size];
                }
            };
        }
    }
}
