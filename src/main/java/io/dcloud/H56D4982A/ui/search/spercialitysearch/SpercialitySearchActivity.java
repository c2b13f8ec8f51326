/*
 * Hosts the speciality search: a back button, a search EditText with a search key action, a search
 * button, and a container holding either the home fragment (hot keywords and history) or the
 * result list fragment. A search from the keyboard, the button or a hot keyword chip ends in
 * getListFragment. That method creates the list fragment when none is found, and otherwise passes
 * it the new key. Back from the list shows the home fragment again, while back from home closes
 * the activity. add and removeHistory forward history changes to the home fragment.
 */
package io.dcloud.H56D4982A.ui.search.spercialitysearch;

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
import io.dcloud.H56D4982A.adapter.SpercialitySearchAdapter;
import io.dcloud.H56D4982A.base.BaseActivity;
import io.dcloud.H56D4982A.bean.SpercialitySearchBean;
import io.dcloud.H56D4982A.utils.FragmentUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.List;

/**
 * 搜索
 */
public class SpercialitySearchActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.title_public_back)
    ImageButton titlePublicBack;
    @BindView(R.id.et_main_search)
    EditText etMainSearch;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.sperciality_search_content)
    FrameLayout spercialitySearchContent;
    private SpercalitySearchFragment fragment;
    /**
     * Public and set by getListFragment; getBack reads it, so it must be set before the home
     * fragment is hidden.
     */
    public SpercialitySearchListFragment listFragment;

    private SpercialitySearchAdapter spercialitySearchAdapter;
    private List<SpercialitySearchBean.DataBean> dataBeanList;

    @Override
    protected void initView() {
        titlePublicBack.setOnClickListener(this);
        searchBtn.setOnClickListener(this);

        fragment = new SpercalitySearchFragment();
        // The home fragment is placed in the container at start; later swaps only hide and show
        // it.
        FragmentUtil.addFragment(R.id.sperciality_search_content, getSupportFragmentManager(), fragment);

        etMainSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Only the search IME action is handled; other actions return false so the editor
                // handles them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) view.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(
                                view.getApplicationWindowToken(),
                                0);
                    }
                    // Takes the text as typed, while the button path trims it first.
                    getSearch(view.getText().toString());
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
            case R.id.search_btn:
                // Trimming makes spaces-only input count as empty, which triggers the prompt
                // toast.
                getSearch(etMainSearch.getText().toString().trim());
                break;
            case R.id.title_public_back:
                getBack();
                break;
            default:
                break;
        }

    }

    public void add(String text) {
        fragment.add(text);
    }

    public void removeHistory(String key) {
        fragment.removeHistory(key);
    }

    public void setEditText(String text) {
        etMainSearch.setText(text);
    }

    private void getSearch(String text) {
        // Empty text only shows a toast, and no fragment change happens.
        if (text.isEmpty()) {
            ToastUtils.showShort(this, "请输入搜索关键字");
        } else {
            getListFragment(text);
        }
    }

    public void getListFragment(String text) {
        // Looks for an existing list fragment tagged with its simple class name. The first search
        // creates one with the key in its "searchKey" argument. Later searches call setKey, which
        // reloads at once.
        listFragment = (SpercialitySearchListFragment) getSupportFragmentManager().findFragmentByTag(SpercialitySearchListFragment.class.getSimpleName());
        if (listFragment == null) {
            listFragment = new SpercialitySearchListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("searchKey", text);
            listFragment.setArguments(bundle);
            FragmentUtil.hideAndShowNewFragment(R.id.sperciality_search_content, getSupportFragmentManager(), fragment, listFragment);
        } else {
            listFragment.setKey(text);
            FragmentUtil.hideAndShowNewFragment(getSupportFragmentManager(), fragment, listFragment);
        }
    }

    public void getBack() {

        // A hidden home fragment means the list is showing, so back returns to home instead of
        // finishing.
        if (fragment.isHidden()) {
            FragmentUtil.hideAndShowNewFragment(getSupportFragmentManager(), listFragment, fragment);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through getBack only while the list is showing; otherwise the
        // default back handling applies.
        if (fragment.isHidden()) {
            getBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sperciality_search;
    }
}
