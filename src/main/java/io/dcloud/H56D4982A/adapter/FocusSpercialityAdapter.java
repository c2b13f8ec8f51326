/*
 * Reuses the occupation adapter for followed majors, since FocusSpercialityBean.DataBean is the
 * inherited FocusOccupationBean.DataBean type.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;

import io.dcloud.H56D4982A.bean.FocusSpercialityBean;

import java.util.List;

/**
 * 我关注的专业列表适配器（与我关注的职业同样显示名称）
 */
public class FocusSpercialityAdapter extends FocusOccupationAdapter {

    public FocusSpercialityAdapter(List<FocusSpercialityBean.DataBean> dataBeanList, Context context) {
        super(dataBeanList, context);
    }
}
