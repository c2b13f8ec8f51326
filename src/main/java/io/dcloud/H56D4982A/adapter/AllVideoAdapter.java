/*
 * Feeds a RecyclerView of course video cards built from CurriculumsBean items. onCreateViewHolder
 * inflates item_home_video and caches its views in ViewHolder. onBindViewHolder fills the title,
 * author name, time, author avatar and a cover whose height is set from its measured width. A card
 * tap either opens OnlineCourseVideoActivity with the item id or, when the adapter was built with
 * isRefresh true, passes the id to the hosting OnlineCourseVideoActivity through setViewUp. The
 * list is held by reference, so changes to it show only after the caller notifies the adapter.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.CurriculumsBean;
import io.dcloud.H56D4982A.ui.course.activity.OnlineCourseVideoActivity;
import io.dcloud.H56D4982A.utils.ClickInterval;
import io.dcloud.H56D4982A.widget.RoundImageView;
import io.dcloud.H56D4982A.widget.SelectableRoundedImageView;

import java.util.List;

public class AllVideoAdapter extends RecyclerView.Adapter {

    private List<CurriculumsBean> data;
    private Context context;
    /**
     * Picks the click behaviour. When true, the Context given to the constructor must be an
     * OnlineCourseVideoActivity, or the cast in the click handler throws ClassCastException.
     */
    private boolean isRefresh = false;

    public AllVideoAdapter(List<CurriculumsBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public AllVideoAdapter(List<CurriculumsBean> data, Context context,boolean isRefresh) {
        this.data = data;
        this.context = context;
        this.isRefresh = isRefresh;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the row take the parent's
        // layout params while the RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_video, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder) viewHolder;
        CurriculumsBean curriculumsBean = data.get(position);
        holder.tv_video_name.setText(curriculumsBean.getTitle());
        // getUser must not return null here, since the bind reads it for both the name and the
        // avatar.
        holder.tv_user_name.setText(curriculumsBean.getUser().getName());
        holder.tv_time.setText(curriculumsBean.getTime());
        holder.cv_video.setOnClickListener(v->{
            // When ClickInterval.isFastClick reports a fast click for this tag, the tap is
            // ignored, so a quick double tap does not act twice.
            if (ClickInterval.isFastClick("AllVideoAdapter")) {
                return;
            }
            if (!isRefresh){
                Intent intent = new Intent(context, OnlineCourseVideoActivity.class);
                intent.putExtra("videoId",curriculumsBean.getId());
                context.startActivity(intent);
            }else {
                ((OnlineCourseVideoActivity)context).setViewUp(curriculumsBean.getId());
            }

        });

        // If the avatar cannot be loaded, the personal mipmap is shown in its place.
        Glide.with(context).load(curriculumsBean.getUser().getImage()).error(context.getDrawable(R.mipmap.personal)).into(holder.iv_person_icon);
        FrameLayout frameLayout = holder.frame_layout;
        // Size the cover to 0.72 of its width once the layout is measured
        frameLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on its first call, so the resize and cover load run
                // once for each registration. Returning true lets that draw pass go ahead.
                frameLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                double width = frameLayout.getWidth();
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                // Example: a measured width of 500 px gives (int) (500 × 0.72) = 360 px of height.
                layoutParams.height = (int) (width * 0.72);
                frameLayout.setLayoutParams(layoutParams);
                // The cover is requested only after the height is set. If it fails, the test_6
                // mipmap is shown instead.
                Glide.with(context).load(curriculumsBean.getImg()).error(context.getDrawable(R.mipmap.test_6)).into(holder.iv_video);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return data != null ? data.size() : 0;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        private SelectableRoundedImageView iv_video;
        private TextView tv_video_name;
        private RoundImageView iv_person_icon;
        private CardView cv_video;
        private TextView tv_time;
        private TextView tv_user_name;
        private FrameLayout frame_layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_video = itemView.findViewById(R.id.iv_video);
            tv_video_name = itemView.findViewById(R.id.tv_video_name);
            iv_person_icon = itemView.findViewById(R.id.iv_person_icon);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            cv_video = itemView.findViewById(R.id.cv_video);
            tv_time = itemView.findViewById(R.id.tv_time);
            frame_layout = itemView.findViewById(R.id.frame_layout);
        }
    }
}
