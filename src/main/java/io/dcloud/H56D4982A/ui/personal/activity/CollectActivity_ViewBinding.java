/*
 * Binds CollectActivity's list and empty-state panel to their fields and clears them again. The
 * one-argument constructor searches the activity window's decor view. unbind works once; a second
 * call throws IllegalStateException because target is already null. The two empty-state text views
 * are not bound here; the activity looks them up itself.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    target.listCollect = Utils.findRequiredViewAsType(source, R.id.list_collect, "field 'listCollect'", ListView.class);
    target.NoColetion = Utils.findRequiredViewAsType(source, R.id.nocolletion, "field 'NoColetion'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listCollect = null;
    target.NoColetion = null;
  }
}
