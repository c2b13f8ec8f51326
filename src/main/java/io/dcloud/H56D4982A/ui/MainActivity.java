/*
 * Hosts the app's four-tab main screen and runs its start-up work in initView. That work registers
 * a connectivity receiver, opens the login screen when no user id is stored, builds the tab pager,
 * refreshes cached profile fields from the server and checks for a newer app version. A newer
 * version leads to showUpdateDialog, which hands the download URL to AppDownloadManager and feeds
 * its byte progress to a progress dialog; onResume and onPause forward lifecycle calls to that
 * manager. The pager is held statically so currentItem can switch tabs from outside, and back must
 * be pressed twice within two seconds to leave.
 */
package io.dcloud.H56D4982A.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.MainViewPagerAdapter;
import io.dcloud.H56D4982A.base.BaseActivity;
import io.dcloud.H56D4982A.bean.UpdateInfo;
import io.dcloud.H56D4982A.dialog.AppUpdateDialog;
import io.dcloud.H56D4982A.dialog.UpdateProgressDialog;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.course.OnlineCourseFragment;
import io.dcloud.H56D4982A.ui.homepagefunction.HomePageFragment;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.ui.personal.PersonalFragment;
import io.dcloud.H56D4982A.ui.voluntary.VoluntaryFragment;
import io.dcloud.H56D4982A.utils.APKVersionCodeUtils;
import io.dcloud.H56D4982A.utils.AppDownloadManager;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;
import io.dcloud.H56D4982A.view.NoScrollViewPage;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private NetworkChangeReceiver networkChangeReceiver;
    private IntentFilter intentFilter;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always falls outside the two-second window.
     */
    private long firstPressedTime;
    /**
     * Static so currentItem can reach it without an instance; it points at the pager of whichever
     * instance ran initView last.
     */
    private static NoScrollViewPage viewPager;
    private TabLayout tabLayout;
    private MainViewPagerAdapter viewPagerAdapter;
    /**
     * Installed version code, compared with the server's code2 in getAppVersion.
     */
    private int versionCode;
    private AppDownloadManager appDownloadManager;
    /**
     * Latest version info from the server; showUpdateDialog reads its code, href and must fields
     * from here.
     */
    private UpdateInfo mupdateInfo;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        // Registered here and unregistered in onDestroy; each connectivity broadcast in between
        // runs NetworkChangeReceiver.
        registerReceiver(networkChangeReceiver, intentFilter);

        int userid = (int) SPUtil.get(this, "userid", 0);
        // 0 is the SPUtil default and means no stored login. The login screen opens on top, but
        // this screen still builds its tabs behind it.
        if (userid == 0) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        initViewPager();

        getUserInfo();
        getAppVersion();

        versionCode = APKVersionCodeUtils.getVersionCode(this);
        appDownloadManager = new AppDownloadManager(this);
    }

    /**
     * Switches the main tab by index, 0 to 3 in the fragment order of initViewPager (home,
     * voluntary, online course, personal); it only works after initView has assigned viewPager.
     */
    public static void currentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    private void initViewPager() {
        String[] mTabTitles = getResources().getStringArray(R.array.tab_titles);
        List<Fragment> fragments = new ArrayList<>();
        HomePageFragment homePageFragment = new HomePageFragment();
        VoluntaryFragment voluntaryFragment = new VoluntaryFragment();
        OnlineCourseFragment onlineCourseFragment = new OnlineCourseFragment();
        PersonalFragment personalFragment = new PersonalFragment();
        fragments.add(homePageFragment);
        fragments.add(voluntaryFragment);
        fragments.add(onlineCourseFragment);
        fragments.add(personalFragment);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab's fragment in the
        // resumed state.
        viewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), this, fragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(viewPagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
        viewPager.setScroll(false);
        // The count 4 matches the four fragments added above. getTabAt returns null for an index
        // without a tab, so this count must track the fragment list.
        for (int i = 0; i < 4; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(viewPagerAdapter.getCustomView(i));
            // The first tab is marked selected here because the listener below is added after
            // setup and does not run for the initial selection.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_iv).setSelected(true);
                tab.getCustomView().findViewById(R.id.tab_tv).setSelected(true);
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_iv).setSelected(true);
                tab.getCustomView().findViewById(R.id.tab_tv).setSelected(true);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_iv).setSelected(false);
                tab.getCustomView().findViewById(R.id.tab_tv).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void getUserInfo() {
        // Reads the id again and sends no request when no user is stored.
        int userid = (int) SPUtil.get(this, "userid", 0);
        if (userid != 0) {
            DataLoader dataLoader = new DataLoader();
            dataLoader.getUserInfo(userid)
                    .subscribe(userInfoBean -> {
                                //保存数据
                                Log.e("UserInfoBean", "==" + userInfoBean.toString());
                                SPUtil.putAndApply(MainActivity.this, "usericon", userInfoBean.getData().getImg());
                                SPUtil.putAndApply(MainActivity.this, "xuankao", userInfoBean.getData().getXuankao());
                                SPUtil.putAndApply(MainActivity.this, "km4", userInfoBean.getData().getKm4());
                                SPUtil.putAndApply(MainActivity.this, "username", userInfoBean.getData().getUsername());
                                SPUtil.putAndApply(MainActivity.this, "sheng", userInfoBean.getData().getSheng());
                                SPUtil.putAndApply(MainActivity.this, "piciname", userInfoBean.getData().getPname());
                                SPUtil.putAndApply(MainActivity.this, "phone", userInfoBean.getData().getPhone());
                                SPUtil.putAndApply(MainActivity.this, "money", userInfoBean.getData().getMoney());
                                SPUtil.putAndApply(MainActivity.this, "registertime", userInfoBean.getData().getAdd_time());

                                // When K0 is filled, only K0 is kept, as xuankao1. Otherwise K1 to
                                // K4 fill xuankao1 to xuankao4 one to one, and empty ones are
                                // skipped. For example, K0 empty, K2 = "x" and the rest empty
                                // leave only xuankao2 set. Both branches first remove all four
                                // keys, so no slot from an earlier profile remains.
                                if (userInfoBean.getData().getK0() != null && !userInfoBean.getData().getK0().equals("") && !TextUtils.isEmpty(userInfoBean.getData().getK0())) {
                                    SPUtil.remove(this, "xuankao1");
                                    SPUtil.remove(this, "xuankao2");
                                    SPUtil.remove(this, "xuankao3");
                                    SPUtil.remove(this, "xuankao4");
                                    SPUtil.putAndApply(MainActivity.this, "xuankao1", userInfoBean.getData().getK0());
                                } else {
                                    SPUtil.remove(this, "xuankao1");
                                    SPUtil.remove(this, "xuankao2");
                                    SPUtil.remove(this, "xuankao3");
                                    SPUtil.remove(this, "xuankao4");

                                    if (!userInfoBean.getData().getK1().equals("") && !TextUtils.isEmpty(userInfoBean.getData().getK1())) {
                                        SPUtil.putAndApply(MainActivity.this, "xuankao1", userInfoBean.getData().getK1());
                                    }
                                    if (!userInfoBean.getData().getK2().equals("") && !TextUtils.isEmpty(userInfoBean.getData().getK2())) {
                                        SPUtil.putAndApply(MainActivity.this, "xuankao2", userInfoBean.getData().getK2());
                                    }
                                    if (!userInfoBean.getData().getK3().equals("") && !TextUtils.isEmpty(userInfoBean.getData().getK3())) {
                                        SPUtil.putAndApply(MainActivity.this, "xuankao3", userInfoBean.getData().getK3());
                                    }
                                    if (!userInfoBean.getData().getK4().equals("") && !TextUtils.isEmpty(userInfoBean.getData().getK4())) {
                                        SPUtil.putAndApply(MainActivity.this, "xuankao4", userInfoBean.getData().getK4());
                                    }
                                }

                                // jiashi1 and jiashi2 are written only when the value is non-empty
                                // and not the text "null"; otherwise the value stored before stays
                                // as it is.
                                if (!userInfoBean.getData().getX1().equals("") && !TextUtils.isEmpty(userInfoBean.getData().getX1()) && !userInfoBean.getData().getX1().equals("null")) {
                                    SPUtil.putAndApply(MainActivity.this, "jiashi1", userInfoBean.getData().getX1());
                                }

                                if (!userInfoBean.getData().getX2().equals("") && !TextUtils.isEmpty(userInfoBean.getData().getX2()) && !userInfoBean.getData().getX2().equals("null")) {
                                    SPUtil.putAndApply(MainActivity.this, "jiashi2", userInfoBean.getData().getX2());
                                }


                            }
                            , throwable -> {
                                // Failures are only logged, and the cached profile keeps its
                                // earlier values.
                                Log.e("UserInfoBean", "==" + throwable.toString());
                            });
        }
    }

    private void getAppVersion() {
        DataLoader dataLoader = new DataLoader();
        dataLoader.getAppVersion()
                .subscribe(updateInfo -> {
                    mupdateInfo = updateInfo;
                    // An update is offered only when the server's code2 is strictly greater than
                    // the installed code. For example, 12 against 11 shows the dialog, and equal
                    // codes show nothing. code2 must be a numeric string for Integer.valueOf.
                    if (versionCode < Integer.valueOf(mupdateInfo.getCode2())) {
                        Log.e("updateInfo", "" + updateInfo);
                        showUpdateDialog();
                    }
                }
                , throwable -> {

                });

    }

    private void showUpdateDialog() {
        UpdateProgressDialog updateProgressDialog = new UpdateProgressDialog(this, R.style.wait_progress_dialog);
        // getCode is passed to the dialog for display, while code2 drives the version comparison
        // in getAppVersion.
        AppUpdateDialog appUpdateDialog = new AppUpdateDialog(this, R.style.style_dialog, mupdateInfo.getCode());
        appUpdateDialog.setOnUpdateClickListener(new AppUpdateDialog.OnUpdateClickListener() {
            @Override
            public void update(AppUpdateDialog dialog) {
                // Download progress arrives as current and total bytes and is passed straight to
                // the progress dialog.
                appDownloadManager.setUpdateListener(new AppDownloadManager.OnUpdateListener() {
                    @Override
                    public void update(int currentByte, int totalByte) {
                        Log.e("update", "currentByte==" + currentByte + "totalByte" + totalByte);
                        updateProgressDialog.setProgress(currentByte, totalByte);
                    }
                });
                // The download starts from the server's href, and the prompt closes right after.
                appDownloadManager.downloadApk(mupdateInfo.getHref(), "app name", "版本更新");
                dialog.dismiss();
            }
        });
        appUpdateDialog.setOnCancelClickListener(new AppUpdateDialog.OnCancelClickListener() {
            @Override
            public void Cancel(AppUpdateDialog dialog) {
                // When must is 1, cancel only shows a toast and the dialog stays open. Together
                // with the two non-cancelable settings below, this leaves the user no way to
                // dismiss a forced update.
                if (mupdateInfo.getMust() == 1) {
                    ToastUtils.showShort(getBaseContext(), "当前版本必须更新");
                } else {
                    dialog.dismiss();
                }
            }
        });
        appUpdateDialog.setCanceledOnTouchOutside(false);
        appUpdateDialog.setCancelable(false);
        appUpdateDialog.show();
    }

    class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every connectivity broadcast is checked against the current active network. Only a
            // missing or unavailable network produces the toast; reconnecting is silent.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isAvailable()) {
                ToastUtils.showShort(context, "当前网络不可用");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // appDownloadManager is assigned only at the end of initView, so it is null-checked before
        // lifecycle calls are forwarded.
        if (appDownloadManager != null) {
            appDownloadManager.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (appDownloadManager != null) {
            appDownloadManager.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView.
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    public void onBackPressed() {
        long secondPressedTime = System.currentTimeMillis();
        // For example, a press at time t followed by one at t+1500 ms exits. A second press at
        // t+2500 ms shows the toast again and restarts the window.
        if (secondPressedTime - firstPressedTime < 2000) {
            super.onBackPressed();
        } else {
            Toast.makeText(getBaseContext(), "再点一次退出", Toast.LENGTH_SHORT).show();
            firstPressedTime = System.currentTimeMillis();
        }
    }

}
