/*
 * Shows video comments, each with a nested RecyclerView of its replies, built on BaseQuickAdapter
 * with item_video_comment_details. A reply list starts folded to its first two entries. tv_switch
 * appears only when there are more than two replies and switches between showing all of them and
 * showing two. Tapping the comment row or one of its replies sends the comment id, the id being
 * replied to and a user name through the OnItemClickListener set with setOnItemClickListener, so
 * the host can address its reply.
 */
package io.dcloud.H56D4982A.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.VideoCommentBean;

import java.util.List;

public class CommentDetailsAdapter extends BaseQuickAdapter<VideoCommentBean.DataBean.CommentBean , BaseViewHolder> {

    /**
     * This is separate from BaseQuickAdapter's own item click listener, because the setter below
     * is an overload taking this file's interface. While it is null, taps are ignored.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CommentDetailsAdapter(List<VideoCommentBean.DataBean.CommentBean > list) {
        super(R.layout.item_video_comment_details, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCommentBean.DataBean.CommentBean item) {
        Glide.with(mContext).load(item.getUser().getImage()).error(R.mipmap.personal).into((ImageView) helper.getView(R.id.iv_comment_person_icon));
        // setGone with true makes tv_switch visible and with false hides it. So a comment with
        // three replies shows the toggle, and one with two or fewer, or with null replies, does
        // not.
        helper.setText(R.id.tv_comment_name, item.getUser().getName())
                .setText(R.id.tv_comment_text, item.getContent())
                .setText(R.id.tv_comment_time, item.getTime())
                .setText(R.id.tv_switch, "— 展开")
                .setGone(R.id.tv_switch, item.getReply() != null
                        && item.getReply().size() > 2);
        // A one-element array lets the lambda below flip the flag, since captured locals must be
        // effectively final. A new flag and a new InnerAdapter are made on each bind, so a rebound
        // row always starts folded.
        boolean[] folded = {true};
        RecyclerView view = helper.getView(R.id.rv_comment);
        // A new layout manager and adapter are created on every bind because the recycled nested
        // list now shows a different comment's replies.
        view.setLayoutManager(new LinearLayoutManager(mContext));
        InnerAdapter innerAdapter = new InnerAdapter(item.getReply());
        innerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d("12", "收到: 点嵌套RecycleView item 击了第 " + position + " 一次");
                if (listener != null) {
                    // The position indexes getReply() directly, because InnerAdapter shows the
                    // first count entries in list order. Tapping the second reply sends the
                    // comment id, reply 1's id and reply 1's author name.
                    listener.onClick(item.getId(), item.getReply().get(position).getId(), item.getReply().get(position).getUser().getName());
                }
            }
        });
        view.setAdapter(innerAdapter);
        innerAdapter.openLoadAnimation();

        // Trace with 5 replies: while folded, a tap labels the switch 收起, sets count to 5 and
        // clears the flag. The next tap labels it 展开 again, sets count back to 2 and sets the
        // flag.
        helper.getView(R.id.tv_switch).setOnClickListener(v -> {
            helper.setText(R.id.tv_switch, folded[0] ? "— 收起" : "— 展开");
            if (folded[0]) {
                innerAdapter.count = item.getReply().size();
                innerAdapter.notifyDataSetChanged();
            } else {
                innerAdapter.count = 2;
                innerAdapter.notifyDataSetChanged();
            }
            folded[0] = !folded[0];
        });

        helper.getView(R.id.ll_video_comment).setOnClickListener(v -> {
            if (listener != null) {
                // Tapping the comment itself sends the comment's own id as both commentId and
                // replyToId.
                listener.onClick(item.getId(), item.getId(), item.getUser().getName());
            }
        });


    }


    /**
     * Shows a reply list limited by count rather than by the list's size, which is how folding
     * hides the later replies.
     */
    private static class InnerAdapter extends BaseQuickAdapter<VideoCommentBean.DataBean.CommentBean.ReplyBean, BaseViewHolder> {
        /**
         * The number of reply rows to show. It must stay no larger than the list size and stays 0
         * when the list is null.
         */
        int count;
        public InnerAdapter(List<VideoCommentBean.DataBean.CommentBean.ReplyBean> data) {
            super(R.layout.item_video_details, data);
            if (data != null) {
                // Caps the starting count at 2: five replies show 2, and one reply shows 1.
                count = data.size() > 2 ? 2 : data.size();
            }
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoCommentBean.DataBean.CommentBean.ReplyBean item) {
            Glide.with(mContext).load(item.getUser().getImage()).into((ImageView) helper.getView(R.id.iv_comment_person_icon));
            //评论正文
            helper.setText(R.id.tv_comment_text, item.getContent());
            helper.getView(R.id.tv_comment_text).getWindowSystemUiVisibility();
            //拼接文字和日期
            SpannableString spannable = new SpannableString(item.getContent() + " " + item.getTime());
            //日期显示10dp
            AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(10, true);
            // The size span starts right after the content and runs to the end. With 4 content
            // characters and a 5-character time the text is 10 characters long, so this span
            // covers 4 to 10, space included.
            spannable.setSpan(textSize, item.getContent().length(), spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //日期字体颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.video_switch_no));
            // The color span starts after the separating space: with the numbers above it covers 5
            // to 10, so only the time itself is recolored.
            spannable.setSpan(colorSpan, spannable.length() - item.getTime().length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // tv_be and tv_be_name are visible only when the reply is aimed at another user. Their
            // name text is filled in only in that case.
            helper.setText(R.id.tv_comment_name, item.getUser().getName())
                    .setText(R.id.tv_comment_text, spannable)
                    .setGone(R.id.tv_be,item.getBe_user()!=null)
                    .setGone(R.id.tv_be_name,item.getBe_user()!=null)
                    .setChecked(R.id.ll_comment, true);
            if(item.getBe_user()!=null){
                helper.setText(R.id.tv_be_name,item.getBe_user().getName());
            }
        }
    }


    /**
     * commentId is the top-level comment. replyToId is the tapped reply's id, or the comment's own
     * id when the comment itself is tapped. username is the author of the tapped item.
     */
    public interface OnItemClickListener {
        void onClick(int commentId, int replyToId, String username);
    }

}
