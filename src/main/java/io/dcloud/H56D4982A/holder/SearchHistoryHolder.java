/*
 * Binds one search history entry and forwards taps to the hosting search screen, which must be a
 * SpercialitySearchActivity or a CollegeSearchActivity. A tap on the delete icon removes the
 * entry. A tap on the text searches for the entry and copies it into the search box.
 */
package io.dcloud.H56D4982A.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseHolder;
import io.dcloud.H56D4982A.ui.search.collegesearch.CollegeSearchActivity;
import io.dcloud.H56D4982A.ui.search.spercialitysearch.SpercialitySearchActivity;

public class SearchHistoryHolder extends BaseHolder<String> implements View.OnClickListener {
    @BindView(R.id.search_historylist_text)
    TextView historyName;
    @BindView(R.id.search_history_delete)
    ImageView historyImage;
    private Context context;
    /**
     * The entry text last bound; each tap acts on this value.
     */
    private String historykey;

    /**
     * Takes the context before the view, the reverse of the other holders.
     */
    public SearchHistoryHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void setData(String data) {
        historyName.setText(data);
        this.historykey = data;
        historyName.setOnClickListener(this);
        historyImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The speciality screen is tested first. Any other context is cast to
        // CollegeSearchActivity, which throws ClassCastException if it is neither screen.
        if (context instanceof SpercialitySearchActivity) {
            SpercialitySearchActivity activity = (SpercialitySearchActivity) context;
            if (v.getId() == R.id.search_history_delete) {
                activity.removeHistory(historykey);
            } else {
                // Any view other than the delete icon, in practice the text, runs the search and
                // then fills the search box.
                activity.getListFragment(historykey);
                activity.setEditText(historykey);
            }
            // The return keeps this tap from reaching the college branch below.
            return;
        }
        switch (v.getId()) {
            case R.id.search_history_delete:
                ((CollegeSearchActivity) context).removeHistory(historykey);
                break;
            case R.id.search_historylist_text:
                ((CollegeSearchActivity) context).getListFragment(historykey);
                ((CollegeSearchActivity) context).setEditText(historykey);
                break;
        }
    }
}
