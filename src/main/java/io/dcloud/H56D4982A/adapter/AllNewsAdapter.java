/*
 * Backs a ListView of news rows. The caller builds it with a Context and hands it a list through
 * setDataBeanList. getView then fills one item_news_info row per entry with the title, add time,
 * an image loaded by Glide and the getDianji value. Rows are reused through a ViewHolder kept in
 * the view's tag. setDataBeanList only swaps the reference and does not call notifyDataSetChanged
 * itself.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.AllNewsBean;
import io.dcloud.H56D4982A.widget.SelectableRoundedImageView;

import java.util.List;

public class AllNewsAdapter extends BaseAdapter {

    private Context context;
    /**
     * Null until setDataBeanList is called, and getCount reports 0 rows in the meantime.
     */
    private List<AllNewsBean.DataBean> dataBeanList;

    public AllNewsAdapter(Context context) {
        this.context = context;
    }

    public void setDataBeanList(List<AllNewsBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }



    @Override
    public int getCount() {
        return dataBeanList != null ? dataBeanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id, so an id follows the slot, not the item, when the
        // data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is on offer, so one is inflated and its views
        // are looked up once and cached in the tag.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.item_news_info,null);
            viewHolder = new ViewHolder();
            viewHolder.tv_news_title = convertView.findViewById(R.id.tv_news_title);
            viewHolder.tv_news_time = convertView.findViewById(R.id.tv_news_time);
            viewHolder.tv_news_liulan = convertView.findViewById(R.id.tv_news_liulan);
            viewHolder.img_news_icon = convertView.findViewById(R.id.img_news_icon);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_news_title.setText(dataBeanList.get(position).getTitle());
        viewHolder.tv_news_time.setText(dataBeanList.get(position).getAdd_time());
        // The full image address is a fixed host prefix followed by the bean's getImg value
        // exactly as it is returned.
        String img = "http://news-host.example/" + dataBeanList.get(position).getImg();
        Glide.with(context).load(img).into(viewHolder.img_news_icon);
        // Concatenating with an empty string turns the value into a String, so the CharSequence
        // overload of setText is used whatever type getDianji returns.
        viewHolder.tv_news_liulan.setText(dataBeanList.get(position).getDianji()+"");
        return convertView;
    }

    public static class ViewHolder {
        TextView tv_news_title, tv_news_time, tv_news_liulan;
        SelectableRoundedImageView img_news_icon;
    }
}
