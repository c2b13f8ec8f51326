package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.SpercialityDetailBean;

import java.util.List;

public class KaiSheYuanXiaoAdapter extends BaseAdapter {
    private List<SpercialityDetailBean.DataBean.XuexiaoBean> xuexiaoBeanList;
    private Context context;

    public KaiSheYuanXiaoAdapter(List<SpercialityDetailBean.DataBean.XuexiaoBean> xuexiaoBeanList, Context context) {
        this.xuexiaoBeanList = xuexiaoBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return xuexiaoBeanList != null ? xuexiaoBeanList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return xuexiaoBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_all_college, null);
            viewHolder = new ViewHolder();
            viewHolder.college_icon = view.findViewById(R.id.college_icon);
            viewHolder.tv_collge_name = view.findViewById(R.id.tv_collge_name);
            viewHolder.tv_jianjie = view.findViewById(R.id.tv_jianjie);
            viewHolder.tv_paiming_luqu_jihua = view.findViewById(R.id.tv_paiming_luqu_jihua);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        String url = "http://media.campus-guide.example/" + xuexiaoBeanList.get(i).getLogo();
        Glide.with(context) .load(url).into(viewHolder.college_icon);
        viewHolder.tv_collge_name.setText(xuexiaoBeanList.get(i).getName());
        viewHolder.tv_jianjie.setText(xuexiaoBeanList.get(i).getS_nature());
        viewHolder.tv_paiming_luqu_jihua.setText("综合排名："+xuexiaoBeanList.get(i).getSorting()+"  "+xuexiaoBeanList.get(i).getNian()+"录取线："+xuexiaoBeanList.get(i).getFenshu());
        return view;
    }

    public static class ViewHolder{
        ImageView college_icon;
        TextView tv_collge_name;
        TextView tv_jianjie;
        TextView tv_paiming_luqu_jihua;
    }
}
