/*
 * Looks up the views that CollegesActivity needs by resource id, stores them in that activity's
 * package-visible fields, and sets those fields back to null on unbind. Either constructor does
 * all the lookups at once: the one-argument form searches the activity window's decor view, and
 * the two-argument form searches any given root. Each lookup goes through
 * Utils.findRequiredViewAsType, so a missing id or a view of another class fails at binding time,
 * with the quoted field name in the message, rather than later as a null or cast error. unbind may
 * run only once per instance.
 */
package io.dcloud.H56D4982A.ui.colleges;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class CollegesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private CollegesActivity target;

  /**
   * Uses the whole window as the search root, so it must be called after the activity's layout has
   * been set on the window.
   */
  public CollegesActivity_ViewBinding(CollegesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root that contains all the listed ids, such as an inflated layout. Binding stops
   * with an exception at the first id that is not found.
   */
  public CollegesActivity_ViewBinding(CollegesActivity target, View source) {
    this.target = target;

    // The search box is typed as EditText, and every other view bound here is cast to
    // LinearLayout. Changing any of these views in the layout to another class makes its line
    // throw.
    target.etCollegeSearch = Utils.findRequiredViewAsType(source, R.id.et_college_search, "field 'etCollegeSearch'", EditText.class);
    target.llQuanbuDaxue = Utils.findRequiredViewAsType(source, R.id.ll_quanbu_daxue, "field 'llQuanbuDaxue'", LinearLayout.class);
    target.llBenshengDaxue = Utils.findRequiredViewAsType(source, R.id.ll_bensheng_daxue, "field 'llBenshengDaxue'", LinearLayout.class);
    target.llBaishangguang = Utils.findRequiredViewAsType(source, R.id.ll_baishangguang, "field 'llBaishangguang'", LinearLayout.class);
    target.llQuanguo = Utils.findRequiredViewAsType(source, R.id.ll_quanguo, "field 'llQuanguo'", LinearLayout.class);
    target.ll985 = Utils.findRequiredViewAsType(source, R.id.ll_985, "field 'll985'", LinearLayout.class);
    target.ll211 = Utils.findRequiredViewAsType(source, R.id.ll_211, "field 'll211'", LinearLayout.class);
    target.llZhuankepi = Utils.findRequiredViewAsType(source, R.id.ll_zhuankepi, "field 'llZhuankepi'", LinearLayout.class);
    target.llZizhuZhaosheng = Utils.findRequiredViewAsType(source, R.id.ll_zizhu_zhaosheng, "field 'llZizhuZhaosheng'", LinearLayout.class);
    target.llQian50 = Utils.findRequiredViewAsType(source, R.id.ll_qian50, "field 'llQian50'", LinearLayout.class);
    target.ll5shi1bai = Utils.findRequiredViewAsType(source, R.id.ll_5shi_1bai, "field 'll5shi1bai'", LinearLayout.class);
    target.ll1bai2bai = Utils.findRequiredViewAsType(source, R.id.ll_1bai_2bai, "field 'll1bai2bai'", LinearLayout.class);
    target.ll2bai4bai = Utils.findRequiredViewAsType(source, R.id.ll_2bai_4bai, "field 'll2bai4bai'", LinearLayout.class);
    target.ll4bai6bai = Utils.findRequiredViewAsType(source, R.id.ll_4bai_6bai, "field 'll4bai6bai'", LinearLayout.class);
    target.ll6bai1qian = Utils.findRequiredViewAsType(source, R.id.ll_6bai_1qian, "field 'll6bai1qian'", LinearLayout.class);
    target.ll1qian2qian = Utils.findRequiredViewAsType(source, R.id.ll_1qian_2qian, "field 'll1qian2qian'", LinearLayout.class);
    target.llQuanbu = Utils.findRequiredViewAsType(source, R.id.ll_quanbu, "field 'llQuanbu'", LinearLayout.class);
    target.llZonghe = Utils.findRequiredViewAsType(source, R.id.ll_zonghe, "field 'llZonghe'", LinearLayout.class);
    target.llShifan = Utils.findRequiredViewAsType(source, R.id.ll_shifan, "field 'llShifan'", LinearLayout.class);
    target.llLigong = Utils.findRequiredViewAsType(source, R.id.ll_ligong, "field 'llLigong'", LinearLayout.class);
    target.llNenglin = Utils.findRequiredViewAsType(source, R.id.ll_nenglin, "field 'llNenglin'", LinearLayout.class);
    target.llYiyao = Utils.findRequiredViewAsType(source, R.id.ll_yiyao, "field 'llYiyao'", LinearLayout.class);
    target.llFazheng = Utils.findRequiredViewAsType(source, R.id.ll_fazheng, "field 'llFazheng'", LinearLayout.class);
    target.llCaijing = Utils.findRequiredViewAsType(source, R.id.ll_caijing, "field 'llCaijing'", LinearLayout.class);
    target.llMinzu = Utils.findRequiredViewAsType(source, R.id.ll_minzu, "field 'llMinzu'", LinearLayout.class);
    target.llYuyan = Utils.findRequiredViewAsType(source, R.id.ll_yuyan, "field 'llYuyan'", LinearLayout.class);
    target.llYishu = Utils.findRequiredViewAsType(source, R.id.ll_yishu, "field 'llYishu'", LinearLayout.class);
    target.llTiyu = Utils.findRequiredViewAsType(source, R.id.ll_tiyu, "field 'llTiyu'", LinearLayout.class);
    target.llJunshi = Utils.findRequiredViewAsType(source, R.id.ll_junshi, "field 'llJunshi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollegesActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this instance drops its reference to the activity while the
    // fields are cleared through the local copy.
    this.target = null;

    // Nulling every bound field lets the views be garbage collected. Any code in the activity that
    // reads these fields after unbind gets null.
    target.etCollegeSearch = null;
    target.llQuanbuDaxue = null;
    target.llBenshengDaxue = null;
    target.llBaishangguang = null;
    target.llQuanguo = null;
    target.ll985 = null;
    target.ll211 = null;
    target.llZhuankepi = null;
    target.llZizhuZhaosheng = null;
    target.llQian50 = null;
    target.ll5shi1bai = null;
    target.ll1bai2bai = null;
    target.ll2bai4bai = null;
    target.ll4bai6bai = null;
    target.ll6bai1qian = null;
    target.ll1qian2qian = null;
    target.llQuanbu = null;
    target.llZonghe = null;
    target.llShifan = null;
    target.llLigong = null;
    target.llNenglin = null;
    target.llYiyao = null;
    target.llFazheng = null;
    target.llCaijing = null;
    target.llMinzu = null;
    target.llYuyan = null;
    target.llYishu = null;
    target.llTiyu = null;
    target.llJunshi = null;
  }
}
