/*
 * Hosts three search pages in swipeable tabs. Each page is an ApproveFragment built with type 1, 2
 * or 3, and the pager adapter pairs each page with a tab title by position.
 */
package io.dcloud.H56D4982A.ui.personal.approve;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.MyFragmentPagerAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

public class ApproveActivity extends BaseTitleActivity {

    @BindView(R.id.tab_labyout5)
    TabLayout tabLabyout5;
    @BindView(R.id.view_pager5)
    ViewPager viewPager5;
    private List<Fragment> fragmentList;
    private MyFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * The order must match the fragments added in initContentView: title index 0 labels type 1,
     * index 1 labels type 2, and index 2 labels type 3.
     */
    private String[] tabTitles = {"身份证号查找", "手机号搜索", "工作证编号搜索"};

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_approve;
    }

    @Override
    protected int setTitleText() {
        return R.string.approve;
    }

    @Override
    protected void initContentView() {

        fragmentList = new ArrayList<>();
        fragmentList.add(new ApproveFragment(1));
        fragmentList.add(new ApproveFragment(2));
        fragmentList.add(new ApproveFragment(3));

        // The adapter receives the fragments and titles together, and the pager gets it before
        // being linked to the tab strip, which builds its tabs from the pager.
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        viewPager5.setAdapter(fragmentPagerAdapter);
        tabLabyout5.setupWithViewPager(viewPager5);
    }

    @Override
    protected void clickView(int id) {

    }
}
