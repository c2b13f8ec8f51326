/*
 * Serves a fixed list of fragments to a ViewPager and gives each page its tab title from a
 * parallel array indexed by the same position.
 */
package io.dcloud.H56D4982A.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的Fragment页卡适配器，配合TabLayout使用
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /**
     * Must hold at least as many entries as there are fragments, because getPageTitle indexes it
     * by page position; setTitles can swap in a longer array.
     */
    private String[] titles;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Passes the behavior flag through to FragmentPagerAdapter, while the other constructor uses
     * its default.
     */
    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles, int behavior) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * 换上新的标题数组（调用方扩容标题数组后）
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
