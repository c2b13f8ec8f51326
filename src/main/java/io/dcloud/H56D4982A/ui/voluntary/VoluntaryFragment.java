/*
 * Fragment with two tabs on a ViewPager, for simulated and precise reporting. initView is left
 * empty, and the pager is set up in onViewCreated once the view exists.
 */
package io.dcloud.H56D4982A.ui.voluntary;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.MyFragmentPagerAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.ui.voluntary.subfragment.PreciseReportingFragment;
import io.dcloud.H56D4982A.ui.voluntary.subfragment.SimulatedReportingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 志愿填报页：模拟填报、精准填报两个页卡
 */
public class VoluntaryFragment extends BaseFragment {

    @Override
    public int setLayoutId() {
        return R.layout.fragment_voluntary;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list order must match the titles array: index 0 is "模拟填报" and index 1 is "精准填报".
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SimulatedReportingFragment());
        fragments.add(new PreciseReportingFragment());
        ViewPager viewPager = view.findViewById(R.id.vp_voluntary);
        // The child fragment manager makes the pages belong to this fragment, not to the activity.
        // setupWithViewPager on the next line builds the tabs from the adapter's titles, so it has
        // to run after setAdapter.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, new String[]{"模拟填报", "精准填报"}));
        ((TabLayout) view.findViewById(R.id.tab_voluntary)).setupWithViewPager(viewPager);
    }
}
