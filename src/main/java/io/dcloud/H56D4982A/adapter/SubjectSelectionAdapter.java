/*
 * Shows selectable subjects as rows with a checkbox and a name, taking each checkbox's checked
 * state from a map of position to Boolean. The map is static, so every instance shares it and
 * other code reads it through getIsSelected. Building a new adapter replaces it with an empty map,
 * which clears all selections.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.SubjectBean;

import java.util.HashMap;
import java.util.List;

/**
 * 选考科目多选适配器，选中状态按位置记在isSelected中
 */
public class SubjectSelectionAdapter extends BaseAdapter {
    /**
     * Keyed by list position, not by subject; a missing key counts as unchecked.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private List<SubjectBean> list;
    private Context context;

    public SubjectSelectionAdapter(List<SubjectBean> list, Context context) {
        this.list = list;
        this.context = context;
        isSelected = new HashMap<>();
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_subject_selection, null);
            holder = new ViewHold();
            holder.check_box = convertView.findViewById(R.id.check_box);
            holder.tv_kemu = convertView.findViewById(R.id.tv_kemu);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        holder.tv_kemu.setText(list.get(position).getSubjectName());
        // Each subject supplies its own drawable as the checkbox background.
        holder.check_box.setBackgroundResource(list.get(position).getImgId());
        // Boolean.TRUE.equals treats both a missing entry and false as unchecked, so an untouched
        // row at position 3 shows unchecked. The state is reapplied on every bind so a recycled
        // row doesn't keep another row's tick.
        holder.check_box.setChecked(Boolean.TRUE.equals(isSelected.get(position)));
        return convertView;
    }

    public static class ViewHold {
        public CheckBox check_box;
        TextView tv_kemu;
    }
}
