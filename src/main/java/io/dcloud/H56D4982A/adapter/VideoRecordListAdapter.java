/*
 * RecyclerView adapter whose view holders wrap views inflated from the fragment_approve layout.
 */
package io.dcloud.H56D4982A.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.VideoRecordBean;

import java.util.List;

public class VideoRecordListAdapter extends RecyclerView.Adapter {
    private List<VideoRecordBean.BannersBean> bannersBeans;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is passed only so layout params resolve.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_approve,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
    private class ViewHolder extends  RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
