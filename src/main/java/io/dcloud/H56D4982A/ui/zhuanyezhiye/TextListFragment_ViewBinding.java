/*
 * Assigns the fragment's ListView field from the view with id text_list under the given root, and
 * clears it in unbind.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class TextListFragment_ViewBinding implements Unbinder {

    private TextListFragment target;

    public TextListFragment_ViewBinding(TextListFragment target, View source) {
        this.target = target;

        target.textList = Utils.findRequiredViewAsType(source, R.id.text_list, "field 'textList'", ListView.class);
    }

    @Override
    public void unbind() {
        TextListFragment target = this.target;
        // A repeated unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textList = null;
    }
}
