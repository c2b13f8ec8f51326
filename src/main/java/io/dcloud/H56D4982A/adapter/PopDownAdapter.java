/*
 * Supplies the rows of a pop-up list of PopItem entries and marks one row as selected through the
 * view's activated state. getView reuses rows through a tagged ViewHolder and sets the activated
 * flag on every bind. setSelectedPosition changes which row is marked and redraws the list.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.PopItem;

import java.util.List;

public class PopDownAdapter extends BaseAdapter {
        private Context mContext;
        private List<PopItem> mList;
        /**
         * Starts at 0, so the first row is shown as selected until setSelectedPosition is called.
         */
        private int selectedPosition;// 选中的位置

        public PopDownAdapter(Context mContext, List<PopItem> mList) {
            this.mContext = mContext;
            this.mList = mList;

        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();

                convertView = LayoutInflater.from(mContext)
                        .inflate(R.layout.popup_item, null);
                holder.tv_item = convertView.findViewById(R.id.tv_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_item.setText(mList.get(position).getContent());
            // Both branches set the flag because a recycled row may still carry the activated
            // state of the row it showed before.
            if (position == selectedPosition) {
                convertView.setActivated(true);
            } else {
                convertView.setActivated(false);
            }
            return convertView;
        }

        private class ViewHolder {

            TextView tv_item;
        }

        /**
         * @describe 设置选中的position,并通知列表刷新
         */
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            // Redrawing makes getView run again, so the old row loses the activated state and the
            // new row gains it.
            notifyDataSetChanged();
        }
    }
