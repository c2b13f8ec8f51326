/*
 * Binds a list of UserRecordBean.BannersBean entries into RecyclerView cards, each showing a
 * Glide-loaded image, a title and a watched-until time. onCreateViewHolder inflates
 * item_personal_record, and the inner ViewHolder caches the child views once. onBindViewHolder
 * then only fills those views for the given position.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.UserRecordBean;
import io.dcloud.H56D4982A.widget.SelectableRoundedImageView;

import java.util.List;

public class PersonalRecordAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<UserRecordBean.BannersBean> list;

    public PersonalRecordAdapter(Context context, List<UserRecordBean.BannersBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout parameters from
        // the RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_personal_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns this inner ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        UserRecordBean.BannersBean bannersBean = list.get(position);
        Glide.with(context).load(bannersBean.getImg()).into(viewHolder.image_view);
        viewHolder.tv_name.setText(bannersBean.getTitle());
        // The time is prefixed with the label for watched up to, so a time of 12:30 shows as
        // 观看至12:30.
        viewHolder.tv_time.setText("观看至" + bannersBean.getTime());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items.
        return list == null ? 0 : list.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private SelectableRoundedImageView image_view;
        private TextView tv_time;
        private TextView tv_name;
        private CardView cv_video_record;

        public ViewHolder(View view) {
            super(view);
            image_view = view.findViewById(R.id.image_view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_name = view.findViewById(R.id.tv_name);
            cv_video_record = view.findViewById(R.id.cv_video_record);
        }
    }
}
