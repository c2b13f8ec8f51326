/*
 * Lets the user reorder groups of an ExpandableListView by dragging. A down event is intercepted
 * only when a listener is set and startDrag accepts the touched group; startDrag then snapshots
 * the group's row into a bitmap, collapses that group and records where the finger sits inside the
 * row. Later move events shift the snapshot, which dispatchDraw paints over the list, and ask the
 * listener whether the dragged group may swap with the group under the finger. Up or cancel ends
 * the drag.
 */
package io.dcloud.H56D4982A.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * 可拖动分组排序的 ExpandableListView：按下处 canDrag 为 true 时开始拖动该分组（收起它并画出它的截图跟随手指），
 * 拖到另一分组上时由 canExchange 交换两组
 */
public class DragExpandableListView extends ExpandableListView {
    private SimpleAnimationDragItemListener dragItemListener;
    private Bitmap dragBitmap;
    /**
     * The snapshot is drawn at alpha 180 of 255, so the list shows through the dragged copy.
     */
    private final Paint dragPaint = new Paint();
    /**
     * Index of the group being dragged, or -1 when idle; onTouchEvent hands events to the base
     * class only while it is -1.
     */
    private int dragGroup = -1;
    private int dragTop;
    private int touchOffsetY;

    public DragExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragPaint.setAlpha(180);
    }

    public void setDragItemListener(SimpleAnimationDragItemListener dragItemListener) {
        this.dragItemListener = dragItemListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && dragItemListener != null && startDrag(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragGroup == -1) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Keeps the finger at the same spot in the snapshot: with the row top at 300 and a
                // press at 340, touchOffsetY is 40, so a move to 500 draws the snapshot from 460.
                dragTop = (int) ev.getY() - touchOffsetY;
                int group = groupAt((int) ev.getY());
                // When the listener agrees, the drag takes on the target group's index, so later
                // swaps are asked relative to that new position.
                if (group != -1 && group != dragGroup && dragItemListener.canExchange(dragGroup, group)) {
                    dragGroup = group;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragGroup = -1;
                dragBitmap = null;
                invalidate();
                break;
        }
        // Every event is consumed during a drag, so the list does not scroll or click underneath.
        return true;
    }

    private boolean startDrag(MotionEvent ev) {
        int group = groupAt((int) ev.getY());
        if (group == -1) {
            return false;
        }
        // Converts the group index to a flat list position and then to a child index relative to
        // the first visible row; the result is null when that row is not attached.
        View itemView = getChildAt(getFlatListPosition(getPackedPositionForGroup(group)) - getFirstVisiblePosition());
        if (itemView == null || !dragItemListener.canDrag(itemView, (int) ev.getRawX(), (int) ev.getRawY())) {
            return false;
        }
        dragItemListener.beforeDrawingCache(itemView);
        // Math.max(1, ...) keeps the bitmap at least 1x1, because createBitmap rejects a zero
        // width or height, as a row that has not been laid out would have.
        Bitmap cache = Bitmap.createBitmap(Math.max(1, itemView.getWidth()), Math.max(1, itemView.getHeight()), Bitmap.Config.ARGB_8888);
        itemView.draw(new Canvas(cache));
        dragBitmap = dragItemListener.afterDrawingCache(itemView, cache);
        dragTop = itemView.getTop();
        touchOffsetY = (int) ev.getY() - itemView.getTop();
        dragGroup = group;
        // Collapsing the group hides its children, so only the group row moves.
        collapseGroup(group);
        return true;
    }

    /**
     * @return y 处的分组下标，不是分组时为 -1
     */
    private int groupAt(int y) {
        // Hit-tests at the horizontal centre, so only the vertical position decides the row.
        int position = pointToPosition(getWidth() / 2, y);
        if (position == INVALID_POSITION) {
            return -1;
        }
        long packed = getExpandableListPosition(position);
        return getPackedPositionType(packed) == PACKED_POSITION_TYPE_GROUP ? getPackedPositionGroup(packed) : -1;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragBitmap != null) {
            canvas.drawBitmap(dragBitmap, 0, dragTop, dragPaint);
        }
    }

    /**
     * 拖动回调：是否可从按下处拖动、两组能否交换，以及截图前后对条目的处理
     */
    public abstract static class SimpleAnimationDragItemListener {

        public abstract boolean canExchange(int srcPosition, int position);

        /**
         * @param x 按下处在屏幕上的横坐标
         * @param y 按下处在屏幕上的纵坐标
         */
        public abstract boolean canDrag(View itemView, int x, int y);

        public abstract void beforeDrawingCache(View itemView);

        public abstract Bitmap afterDrawingCache(View itemView, Bitmap cache);
    }
}
