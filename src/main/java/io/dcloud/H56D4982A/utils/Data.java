package io.dcloud.H56D4982A.utils;

import io.dcloud.H56D4982A.bean.PopItem;

import java.util.List;

/**
 * 院校筛选项：地区（按文字筛选，"全国" 为不限）、院校类型（id 为类型代码 1 综合 … 12 语言，0 为全部）、
 * 批次（按下标筛选：1 985，2 211，7 自主招生）、办学类型（按下标筛选：3 专科）
 */
public class Data {
    private static final String[] AREAS = {"全国", "北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江",
            "上海", "江苏", "浙江", "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南",
            "重庆", "四川", "贵州", "云南", "西藏", "陕西", "甘肃", "青海", "宁夏", "新疆"};
    private static final String[] TYPES = {"全部", "综合", "理工", "财经", "农林", "医药", "师范", "体育", "政法",
            "艺术", "民族", "军事", "语言"};
    private static final String[] BATCHES = {"全部", "985", "211", "双一流", "本科一批", "本科二批", "提前批", "自主招生"};
    private static final String[] RUN_TYPES = {"全部", "公办", "民办", "专科"};

    /**
     * 地区
     */
    public static void initFirstData(List<PopItem> list) {
        add(list, AREAS);
    }

    /**
     * 院校类型
     */
    public static void initSecondData(List<PopItem> list) {
        add(list, TYPES);
    }

    /**
     * 批次
     */
    public static void initThirdData(List<PopItem> list) {
        add(list, BATCHES);
    }

    /**
     * 办学类型
     */
    public static void initFourData(List<PopItem> list) {
        add(list, RUN_TYPES);
    }

    private static void add(List<PopItem> list, String[] names) {
        for (int i = 0; i < names.length; i++) {
            list.add(new PopItem(i, 0, names[i], i));
        }
    }
}
