/*
 * Replacement for youth banner 1.x (com.youth.banner:banner:1.4.10, not served by any registry): the page
 * transformers a Banner can use; Default is the plain slide.
 */
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {

    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    /** The plain slide: pages are left where the ViewPager puts them. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
