/*
 * Runs the college search screen: a keyword box above one container that switches between a
 * history/hot-keyword fragment and a results fragment. A search starts from the keyboard's search
 * action or from a tapped hot keyword, and both paths reach getListFragment, which hides the
 * history fragment and shows or reuses the results fragment. The results fragment calls add to
 * record a keyword, and this class passes it on to the history fragment. Back navigation, from the
 * title button or the system key, first returns from results to history before it leaves.
 */
package io.dcloud.H56D4982A.ui.search.collegesearch;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseActivity;
import io.dcloud.H56D4982A.utils.FragmentUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;

public class CollegeSearchActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.title_public_back)
    ImageButton titlePublicBack;
    @BindView(R.id.et_main_search)
    EditText etMainSearch;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.search_content)
    FrameLayout searchContent;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_college_search;
    }

    @Override
    protected void initView() {
        titlePublicBack.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        // Created here, so add, removeHistory, getBack and onBackPressed all need initView to have
        // run before they are called.
        fragment = new SearchFragment();
        FragmentUtil.addFragment(R.id.search_content, getSupportFragmentManager(), fragment);
        etMainSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search key is handled. Returning true consumes it; any other action
                // returns false so the default handling goes ahead.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    getSearch(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        etMainSearch.requestFocus();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_public_back:
                getBack();
                break;
            case R.id.search_btn:
                finish();
                break;
        }
    }


    private SearchFragment fragment;
    /**
     * Stays null until the first search. getBack reads it only after the history fragment is
     * hidden, and that only happens once a results fragment has been shown.
     */
    public SearchListFragment listFragment;

    public void add(String key) {
        fragment.add(key);
    }

    public void removeHistory(String key) {
        fragment.removeHistory(key);
    }

    public void setEditText(String key) {
        etMainSearch.setText(key);
    }


    private void getSearch(String key) {
        // A key made only of spaces, such as " ", is not empty and still runs a search.
        if (key.isEmpty()) {
            ToastUtils.showShort(this, "请输入搜索关键字");
            return;
        }
        getListFragment(key);

    }

    public void getListFragment(String key) {
        // The results fragment is looked up by its class simple name. Repeat searches reuse that
        // one instance and pass the new key through setKey instead of creating another.
        listFragment = (SearchListFragment) getSupportFragmentManager().findFragmentByTag(SearchListFragment.class.getSimpleName());
        if (listFragment == null) {
            listFragment = new SearchListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("searchKey", key);
            listFragment.setArguments(bundle);
            FragmentUtil.hideAndShowNewFragment(R.id.search_content, getSupportFragmentManager(), fragment, listFragment);
        } else {
            listFragment.setKey(key);
            FragmentUtil.hideAndShowNewFragment(getSupportFragmentManager(), fragment, listFragment);
        }
    }


    public void getBack() {
        // A hidden history fragment means results are on screen, so this swaps back to history
        // instead of closing the activity.
        if (fragment.isHidden()) {
            FragmentUtil.hideAndShowNewFragment(getSupportFragmentManager(), listFragment, fragment);
        } else {
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        if (fragment.isHidden()) {
            getBack();
        } else {
            super.onBackPressed();
        }
    }
}
