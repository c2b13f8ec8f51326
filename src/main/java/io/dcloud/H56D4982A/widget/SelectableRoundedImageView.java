/*
 * Image view that clips its content either to an oval filling the view or to a rounded rectangle,
 * chosen by XML attributes read once in the constructor. The clip path is rebuilt on every draw,
 * so it follows size changes.
 */
package io.dcloud.H56D4982A.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import io.dcloud.H56D4982A.R;

/**
 * 圆角图片：圆角半径由 sri_corner_radius 指定，sri_oval 为 true 时显示为椭圆（圆形头像）
 */
public class SelectableRoundedImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float cornerRadius;
    private final boolean oval;

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectableRoundedImageView);
        // Both attributes have defaults when absent: a radius of 0 gives square corners, and the
        // oval shape is off.
        cornerRadius = a.getDimension(R.styleable.SelectableRoundedImageView_sri_corner_radius, 0);
        oval = a.getBoolean(R.styleable.SelectableRoundedImageView_sri_oval, false);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (oval) {
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            // The same radius is used on both axes for all four corners; cornerRadius is ignored
            // when oval is true.
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
