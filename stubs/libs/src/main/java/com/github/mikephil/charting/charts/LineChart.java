/*
 * Stub of MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which is not in the build's repositories:
 * a line chart View that draws each data set's entries as a polyline, with the x axis, the left/right y axes,
 * the description and a legend line (data set colour + label). No touch gestures, no animation.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {

    private static final int Y_LABELS = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Description description = new Description();
    private LineData data;
    private boolean drawGridBackground = true;
    private boolean drawBorders = false;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    /** 不支持触摸手势，触摸、拖动、缩放的开关都不起作用 */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data or no data sets nothing at all is drawn, whereas MPAndroidChart paints its
        // no-data text in the view.
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        // Only the left axis's custom minimum is read, and it scales both y axes and all lines;
        // MPAndroidChart gives each y axis its own minimum and range.
        if (axisLeft.isAxisMinCustom()) {
            yMin = axisLeft.mAxisMinimum;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        float pad = 40 * density;
        float left = pad, top = pad / 2, right = getWidth() - pad / 2, bottom = getHeight() - pad;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.BLACK);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        // The data minimum and maximum map straight onto the plot edges, without the 10% top and
        // bottom space that MPAndroidChart's y axes add by default.
        float sx = (right - left) / (xMax - xMin), sy = (bottom - top) / (yMax - yMin);
        if (xAxis.isEnabled()) {
            boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float y = atBottom ? bottom : top;
            // A label, and a grid line if enabled, goes at every whole x from ceil(xMin) to xMax
            // however many there are, whereas MPAndroidChart limits the label count.
            for (int x = (int) Math.ceil(xMin); x <= xMax; x++) {
                float px = left + (x - xMin) * sx;
                if (xAxis.isDrawGridLinesEnabled()) {
                    linePaint(Color.GRAY, density);
                    canvas.drawLine(px, top, px, bottom, paint);
                }
                textPaint(xAxis.getTextColor(), xAxis.getTextSize(), Paint.Align.CENTER);
                canvas.drawText(xAxis.getFormattedLabel(x), px, atBottom ? y + paint.getTextSize() * 1.5f : y - paint.getTextSize() / 2, paint);
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                linePaint(Color.GRAY, xAxis.getAxisLineWidth() * density);
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        drawYAxis(canvas, axisLeft, left, Paint.Align.RIGHT, yMin, yMax, left, right, top, bottom);
        drawYAxis(canvas, axisRight, right, Paint.Align.LEFT, yMin, yMax, left, right, top, bottom);
        float legendX = left;
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = left + (e.getX() - xMin) * sx, py = bottom - (e.getY() - yMin) * sy;
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
                canvas.drawCircle(px, py, 3 * density, paint);
            }
            linePaint(set.getColor(), density);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(legendX, getHeight() - 12 * density, legendX + 8 * density, getHeight() - 4 * density, paint);
            textPaint(Color.BLACK, 10f, Paint.Align.LEFT);
            canvas.drawText(set.getLabel(), legendX + 12 * density, getHeight() - 4 * density, paint);
            legendX += 20 * density + paint.measureText(set.getLabel());
        }
        if (description.isEnabled()) {
            textPaint(description.getTextColor(), description.getTextSize(), description.getTextAlign());
            PointF p = description.getPosition();
            canvas.drawText(description.getText(), p != null ? p.x : right, p != null ? p.y : bottom - 4 * density, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align, float yMin, float yMax,
                           float left, float right, float top, float bottom) {
        if (!axis.isEnabled()) {
            return;
        }
        for (int i = 0; i <= Y_LABELS; i++) {
            float value = yMin + (yMax - yMin) * i / Y_LABELS;
            float py = bottom - (bottom - top) * i / Y_LABELS;
            if (axis.isDrawGridLinesEnabled()) {
                linePaint(Color.GRAY, density);
                canvas.drawLine(left, py, right, py, paint);
            }
            textPaint(axis.getTextColor(), axis.getTextSize(), align);
            canvas.drawText(axis.getFormattedLabel(value), align == Paint.Align.RIGHT ? x - 4 * density : x + 4 * density, py, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            linePaint(Color.GRAY, axis.getAxisLineWidth() * density);
            canvas.drawLine(x, top, x, bottom, paint);
        }
    }

    private void linePaint(int color, float width) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
    }

    private void textPaint(int color, float sizeDp, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(sizeDp * density);
        paint.setTextAlign(align);
    }
}
