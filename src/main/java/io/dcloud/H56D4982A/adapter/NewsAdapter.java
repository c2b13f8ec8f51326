/*
 * Shows news items in RecyclerView cards, each with a title, view count, date and image, and opens
 * a detail screen when a card is tapped. onBindViewHolder takes the item at the position, fills
 * the holder's views and sets a click listener that starts NewsDetailActivity with the item's id
 * under the extra key "zixunId", so the detail screen must read the same key. A null list gives
 * zero items.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.HomeNewsBean;
import io.dcloud.H56D4982A.ui.allnews.NewsDetailActivity;
import io.dcloud.H56D4982A.widget.SelectableRoundedImageView;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HomeNewsBean.DataBean.NewsBean>  data;

    public NewsAdapter(List<HomeNewsBean.DataBean.NewsBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vHolder = (ViewHolder) holder;
        HomeNewsBean.DataBean.NewsBean newsBean = data.get(position);
        vHolder.tv_title.setText(newsBean.getTitle());
        // The browse count is followed by a text suffix; for example, 37 shows as 37 and then the
        // suffix.
        vHolder.tv_num.setText(newsBean.getBrowseCount() + "次浏览");
        vHolder.tv_time.setText(newsBean.getDate());
        // The image path is appended to a fixed host prefix; if loading fails, Glide shows the
        // no_login_head mipmap instead.
        String url = "http://media.campus-guide.example/" + newsBean.getImageUrl();
        Glide.with(context).load(url).error(context.getDrawable(R.mipmap.no_login_head)).into(vHolder.iv_news);
        // The lambda captures the newsBean from this bind, so a tap opens the item bound to this
        // card; a later bind replaces the listener.
        vHolder.cv_news.setOnClickListener(v -> {
            Intent intent = new Intent(context, NewsDetailActivity.class);
            intent.putExtra("zixunId", newsBean.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * The holder looks up all five views once when it is created, so binding needs no
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private SelectableRoundedImageView iv_news;
        private CardView cv_news;
        private TextView tv_title;
        private TextView tv_num;
        private TextView tv_time;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_news = itemView.findViewById(R.id.iv_news);
            cv_news = itemView.findViewById(R.id.cv_news);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
