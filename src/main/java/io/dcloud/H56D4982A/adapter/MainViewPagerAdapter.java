/*
 * Supplies the pages of a tabbed main screen to a ViewPager from a fragment list built by the
 * caller, and builds the icon-and-label view for each tab. getItem only indexes into that list,
 * while getCount always reports four, so the list passed in must hold at least four fragments.
 * getCustomView is separate from paging: it is called with a tab index and returns a tab_item view
 * whose drawable and text are chosen by that index.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.dcloud.H56D4982A.R;

import java.util.List;

public class MainViewPagerAdapter extends FragmentPagerAdapter {
    final int PAGE_COUNT = 4;
    private Context context;
    // 页卡标题集合
    private String [] tabTitles = new String[] {"主页", "志愿填报", "教育资讯", "个人中心"};
    private List<Fragment> fragmentList;

    public MainViewPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList) {
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
    }

    /**
     * The behavior flag goes straight to FragmentPagerAdapter, which uses it to decide the
     * lifecycle state of fragments that are off screen.
     */
    public MainViewPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, int behavior) {
        super(fm, behavior);
        this.context = context;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    //此方法用来显示tab上的图片和文字
    public View getCustomView(int index) {
        // Inflated with a null parent, so the layout parameters of tab_item's root are not applied
        // here.
        View v = LayoutInflater.from(context).inflate(R.layout.tab_item, null);
        ImageView iv = v.findViewById(R.id.tab_iv);
        TextView tv = v.findViewById(R.id.tab_tv);
        // Indices 0 to 3 map to the four tab icons and labels in page order; any other index
        // matches no case, which leaves the inflated layout's default image and text.
        switch (index){
            case 0:
                iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_home));
                tv.setText("首页");
                break;
            case 1:
                iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_voluntary));
                tv.setText("志愿填报");
                break;
            case 2:
                iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_course));
                tv.setText("在线课程");
                break;
            case 3:
                iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_personal));
                tv.setText("个人中心");
                break;
        }
        return v;
    }


}
