/*
 * Replacement for youth banner 1.x (com.youth.banner:banner:1.4.10, not served by any registry): the page click
 * callback, given the clicked image's position in the image list.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
