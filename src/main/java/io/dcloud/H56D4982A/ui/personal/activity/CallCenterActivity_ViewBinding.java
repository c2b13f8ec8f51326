/*
 * Binds the four chat-screen views of CallCenterActivity to its fields by resource id and clears
 * them in unbind. The one-argument constructor searches the window's decor view, so it must run
 * after the content view is set. A second unbind throws.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class CallCenterActivity_ViewBinding implements Unbinder {
  private CallCenterActivity target;

  public CallCenterActivity_ViewBinding(CallCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallCenterActivity_ViewBinding(CallCenterActivity target, View source) {
    this.target = target;

    target.lvChatList = Utils.findRequiredViewAsType(source, R.id.lv_chat_list, "field 'lvChatList'", ListView.class);
    // imgBtnKefu is bound as a TextView, which lets the activity swap its compound top drawable.
    // Each lookup throws, naming the field, if the id is missing or has another type.
    target.imgBtnKefu = Utils.findRequiredViewAsType(source, R.id.img_btn_kefu, "field 'imgBtnKefu'", TextView.class);
    target.edSend = Utils.findRequiredViewAsType(source, R.id.ed_send, "field 'edSend'", EditText.class);
    target.tvbtnSend = Utils.findRequiredViewAsType(source, R.id.tv_btn_send, "field 'tvbtnSend'", TextView.class);
  }

  @Override
  public void unbind() {
    CallCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChatList = null;
    target.imgBtnKefu = null;
    target.edSend = null;
    target.tvbtnSend = null;
  }
}
