/*
 * Shows a drop-down list of PopItem entries that starts a given distance below the top of the
 * screen and fills the rest of it. A tap on an item passes the item's content and index to the
 * listener and closes the list. A tap on the background view also closes it. The dismiss callback
 * is registered before the dialog is shown, so setClose has to be called before showDialog.
 */
package io.dcloud.H56D4982A.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.ClassifyAdapter;
import io.dcloud.H56D4982A.bean.PopItem;
import io.dcloud.H56D4982A.utils.StatusBarTextUtil;

import java.util.List;

public class ClassifyDialog {
    private AlertDialog dialog;
    private OnDialogClickListener listener;
    private onDialogClose close;

    public void setClose(onDialogClose close) {
        this.close = close;
    }

    public ClassifyDialog setListener(OnDialogClickListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * hight is the top offset in pixels. select is the index handed to ClassifyAdapter as the
     * current choice. typeList must not be null, because its size is read directly.
     */
    public ClassifyDialog showDialog(Context context, int hight, int select, List<PopItem> typeList) {
        //首先必须new一个AlertDialog.Builder,后面的设置都是基于这个来的
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogStyleNew);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_classify, null);
        builder.setView(view);
        // Attached to the builder before show(), so close.onDismiss runs on every way the dialog
        // can close: an item tap, a background tap, or the system's own cancel.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (close != null) {
                    close.onDismiss();
                }
            }
        });
        dialog = builder.show();


        // 设置Dialog的显示位置
        Window window = dialog.getWindow();

        window.setGravity(Gravity.TOP);
//        获得窗体的属性
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = window.getAttributes();
        // With Gravity.TOP, y moves the window down by hight pixels from the top.
        lp.y = hight;
        Display defaultDisplay = manager.getDefaultDisplay();
        //获得客户区窗口的属性设置
        WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
        //Point用来保存屏幕尺寸
        Point size = new Point();
        //获取屏幕尺寸
        defaultDisplay.getSize(size);
        //设置Dialog的宽度
        attrs.width = size.x;
        // Height is what remains below the offset and the status bar. With a 1920 px screen, hight
        // 300 and a 60 px status bar, it is 1920 - 300 - 60 = 1560.
        attrs.height = size.y - hight - StatusBarTextUtil.getStatusBarHeight(context);
        //重新设置客户区窗口的属性
        dialog.getWindow().setAttributes(attrs);

        View vbg = view.findViewById(R.id.v_bg);
        RecyclerView rvList = view.findViewById(R.id.rv_comment);
        // Caches one view per item, so scrolling rebinds none of them.
        rvList.setItemViewCacheSize(typeList.size());
        rvList.setLayoutManager(new LinearLayoutManager(context));
        ClassifyAdapter adapter = new ClassifyAdapter(typeList, select);
        rvList.setAdapter(adapter);
        // The listener is checked for null here. dismiss() then runs after the callback, so the
        // list closes even when no listener is set.
        adapter.setListener(position -> {
            if (listener != null) {
                listener.onClick(typeList.get(position).getContent(), position);
            }
            dialog.dismiss();
        });
        vbg.setOnClickListener(v -> dialog.dismiss());

        return this;
    }


    public interface OnDialogClickListener {
        void onClick(String text, int index);
    }

    public interface onDialogClose {
        void onDismiss();
    }
}
