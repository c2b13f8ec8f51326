/*
 * Binds the seventeen view fields of HomePageFragment to views found by id under a root view the
 * caller supplies, and nulls the same seventeen on unbind. Unlike the activity bindings, there is
 * no constructor that uses a window's decor view, so the source must be the fragment's own
 * inflated layout. Each lookup throws if the id is absent or the view is not of the requested
 * type, so a layout that lacks, for example, the news tip view fails as soon as it is bound.
 * unbind can run once; a repeat call throws IllegalStateException. Fields are assigned in a
 * different order from their declarations, which has no effect.
 */
package io.dcloud.H56D4982A.ui.homepagefunction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import io.dcloud.H56D4982A.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * The target and source must come from the same layout, or the required lookups below throw.
   */
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when the lookup fails.
    target.seach_Etimg = Utils.findRequiredViewAsType(source, R.id.seach_Etimg, "field 'seach_Etimg'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_voluntary_reporting = Utils.findRequiredViewAsType(source, R.id.ll_voluntary_reporting, "field 'll_voluntary_reporting'", LinearLayout.class);
    target.ll_university = Utils.findRequiredViewAsType(source, R.id.ll_university, "field 'll_university'", LinearLayout.class);
    target.ll_major = Utils.findRequiredViewAsType(source, R.id.ll_major, "field 'll_major'", LinearLayout.class);
    target.ll_occupation = Utils.findRequiredViewAsType(source, R.id.ll_occupation, "field 'll_occupation'", LinearLayout.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
    target.tv_video_tips = Utils.findRequiredViewAsType(source, R.id.tv_video_tips, "field 'tv_video_tips'", TextView.class);
    target.rl_news = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rl_news'", RelativeLayout.class);
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    target.tv_news_tips = Utils.findRequiredViewAsType(source, R.id.tv_news_tips, "field 'tv_news_tips'", TextView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    // Bound even though the fragment's shown code never uses it, so the layout must still contain
    // this id.
    target.scroll_bar = Utils.findRequiredViewAsType(source, R.id.scroll_bar, "field 'scroll_bar'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // The saved target is cleared just after this check, so the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to the views of a layout that has been
    // unbound.
    target.seach_Etimg = null;
    target.banner = null;
    target.ll_voluntary_reporting = null;
    target.ll_university = null;
    target.ll_major = null;
    target.ll_occupation = null;
    target.rl_video = null;
    target.rv_video = null;
    target.tv_video_tips = null;
    target.rl_news = null;
    target.rv_news = null;
    target.tv_news_tips = null;
    target.smart_refresh_layout = null;
    target.tv_home = null;
    target.iv_more = null;
    target.more = null;
    target.scroll_bar = null;
  }
}
