/*
 * Wraps common fragment switches. Each method opens one transaction on the given FragmentManager,
 * applies hide, show, add, remove or replace, and commits with commitAllowingStateLoss. That
 * commit does not throw after the host has saved its state, but the change may be lost on restore,
 * and it is scheduled rather than applied at once. Fragments added here are tagged with their
 * class simple name. Hide-based switches keep the previous fragment attached so it can be shown
 * again, while remove-based ones destroy it.
 */
package io.dcloud.H56D4982A.utils;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtil {
    /**
     * 切换Fragment，隐藏一个并添加另一个
     *
     * @param fragmentManager 管理类
     * @param from            从哪个Fragment切换
     * @param to              切换到Fragment
     */
    public static void hideAndShowNewFragment(int container, FragmentManager fragmentManager,
                                              Fragment from, Fragment to) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //添加到事务
        fragmentTransaction.hide(from);
        // The tag is the class simple name, so two added instances of one class share the same
        // tag.
        fragmentTransaction.add(container, to, to.getClass().getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    public static void hideAndShowNewFragment(FragmentManager fragmentManager,
                                              Fragment from, Fragment to) {
        // Both fragments must already be added; this only flips visibility, so no fragment is
        // created or destroyed.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //添加到事务
        fragmentTransaction.hide(from);
        fragmentTransaction.show(to);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public static void hideAndShowNewFragment(int container, FragmentManager fragmentManager,
                                              String tag, Fragment to) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The lookup matches the class simple name tags that the add methods here assign.
        Fragment from = fragmentManager.findFragmentByTag(tag);
        fragmentTransaction.hide(from);

        Log.e("获取当前Fragment的名称：", "" + fragmentManager.findFragmentByTag(tag));
        fragmentTransaction.add(container, to, to.getClass().getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 为了在fragment中套Fragment
     * 切换时移出切换的Fragmetn
     *
     * @param fragmentManager
     */
    public static void removeAndShowNewFragment(int container, FragmentManager fragmentManager,
                                                Fragment from, Fragment to) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //添加到事务
        fragmentTransaction.remove(from);
        // Removing destroys from's view and state, unlike the hide variant, so switching back
        // needs a new instance.
        fragmentTransaction.add(container, to, to.getClass().getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 用于Fragment中套Fragmenr时，切换，为了返回时切换回去
     *
     * @param fragmentManager
     * @param from
     * @param to
     */
    public static void removeCurrentAndShowPreFragment(FragmentManager fragmentManager,
                                                       Fragment from, Fragment to) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Reverses a hide-and-add: from is destroyed and the hidden to becomes visible again, so
        // to must still be attached.
        fragmentTransaction.remove(from);
        fragmentTransaction.show(to);
        fragmentTransaction.commitAllowingStateLoss();
    }

    //删除当前Fragment
    public static void removeFragment(FragmentManager fragmentManager, Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 添加Fragment
     *
     * @param fragmentManager
     * @param to
     */
    public static void addFragment(int container, FragmentManager fragmentManager,
                                   Fragment to) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // replace removes every fragment currently in container before adding to, so none of them
        // can be shown again afterwards.
        fragmentTransaction.replace(container, to, to.getClass().getSimpleName());
        Log.e("", "" + to.getClass().getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }
}
