package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.EnrollmentGuideBean;

import java.util.List;

public class EnrollmentGuidAdapter extends BaseAdapter {

    private Context context;
    private List<EnrollmentGuideBean.JzBean> jzBeanList;

    public EnrollmentGuidAdapter(Context context) {
        this.context = context;
    }

    public void setJzBeanList(List<EnrollmentGuideBean.JzBean> jzBeanList) {
        this.jzBeanList = jzBeanList;
    }

    @Override
    public int getCount() {
        return jzBeanList != null ? jzBeanList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return jzBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_enrollment_guide, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_jianzhang = view.findViewById(R.id.tv_jianzhang);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_jianzhang.setText(jzBeanList.get(i).getTitle());
        return view;
    }

    public static class ViewHolder{
        TextView tv_jianzhang;
    }
}
