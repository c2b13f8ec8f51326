/*
 * Shows video comments in a RecyclerView, with each row's avatar, name, text and time taken from a
 * VideoCommentBean.DataBean.CommentBean. Tapping a row opens OnlineCourseCommentActivity with the
 * video id given at construction. That id is the same for every row, so each tap leads to the same
 * screen whichever comment was tapped.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.VideoCommentBean;
import io.dcloud.H56D4982A.ui.course.activity.OnlineCourseCommentActivity;
import io.dcloud.H56D4982A.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 简述: 录播课程评论适配器
 */
public class CommentAdapter extends RecyclerView.Adapter{
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * to that list show after the caller notifies the adapter.
     */
    private List<VideoCommentBean.DataBean.CommentBean> data = new ArrayList<>();
    private Context context;
    /**
     * Sent as the "videoId" extra when any row is tapped.
     */
    private int videoId;

    public CommentAdapter(List<VideoCommentBean.DataBean.CommentBean> data, int videoId, Context context) {
        this.data = data;
        this.context = context;
        this.videoId=videoId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        VideoCommentBean.DataBean.CommentBean item=data.get(position);
        // Glide loads the avatar asynchronously and shows the personal mipmap if the load fails.
        // Loading into the same view replaces a recycled row's earlier request, so an old avatar
        // never lands on a new comment.
        Glide.with(context).load(item.getUser().getImage()).error(R.mipmap.personal).into(viewHolder.iv_comment_person_icon);
        viewHolder.tv_comment_name.setText(item.getUser().getName());
        viewHolder.tv_comment_text.setText(item.getContent());
        viewHolder.tv_comment_time.setText(item.getTime());

        // The listener is set again on each bind. The lambda uses no position, so every row starts
        // the same screen with the same extra.
        viewHolder.ll_video_comment.setOnClickListener(v -> {
            Intent intent = new Intent(context, OnlineCourseCommentActivity.class);
            intent.putExtra("videoId", videoId);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Looks up the row's views once, when the holder is created, so later binds reuse them.
     */
    private class ViewHolder extends RecyclerView.ViewHolder{
        private SelectableRoundedImageView iv_comment_person_icon;
        private TextView tv_comment_name,tv_comment_text,tv_comment_time;
        private LinearLayout ll_video_comment;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_comment_person_icon = itemView.findViewById(R.id.iv_comment_person_icon);
            tv_comment_name = itemView.findViewById(R.id.tv_comment_name);
            tv_comment_text = itemView.findViewById(R.id.tv_comment_text);
            tv_comment_time = itemView.findViewById(R.id.tv_comment_time);
            ll_video_comment = itemView.findViewById(R.id.ll_video_comment);
        }
    }
}
