/*
 * Feeds a ListView with chat messages and picks a left or right row layout for each message.
 * getItemViewType maps each message's type to one of two view types. getView uses that same value
 * both to inflate the matching layout and to choose the text view id, so a recycled row always
 * comes from the layout whose text id it looks up.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.ChatData;

import java.util.List;

/**
 * 在线客服的聊天列表：type 1 为对方（机器人或人工客服）的消息，显示在左边；type 2 为自己发出的消息，显示在右边
 */
public class ChatListAdapter extends BaseAdapter {

    private Context context;
    private List<ChatData> mList;

    public ChatListAdapter(Context context, List<ChatData> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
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
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A message type of 2 maps to view type 1 (right row). Every other type, including 1, maps
        // to 0 (left row), which fits the view type count of 2 above.
        return mList.get(position).getType() == 2 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean right = getItemViewType(position) == 1;
        if (convertView == null) {
            convertView = View.inflate(context, right ? R.layout.item_chat_right : R.layout.item_chat_left, null);
        }
        TextView text = convertView.findViewById(right ? R.id.tv_chat_right : R.id.tv_chat_left);
        text.setText(mList.get(position).getText());
        return convertView;
    }
}
