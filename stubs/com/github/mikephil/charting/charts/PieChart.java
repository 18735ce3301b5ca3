// Stands in for MPAndroidChart's PieChart: a small Canvas pie of the first data set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import chartview.BaseChartView;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Pie of the first data set: one slice per entry, sized by its value and coloured from the set's
 * colours, starting at the top and going clockwise. The slices grow with the animator's phaseY.
 * An optional hole of holeRadius percent sits in the middle, ringed by the transparent circle.
 */
public class PieChart extends BaseChartView {

    public boolean usePercentValues;
    public boolean drawHole = true;
    public int holeColor = Color.WHITE;
    public float holeRadius = 50f;
    public float transparentCircleRadius = 55f;
    public int transparentCircleColor = Color.WHITE;
    public int transparentCircleAlpha = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stored only: this stub draws no values, so the flag changes nothing, while MPAndroidChart
     * shows slice values as percentages.
     */
    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setDrawHoleEnabled(boolean drawHole) {
        this.drawHole = drawHole;
    }

    public void setHoleColor(int holeColor) {
        this.holeColor = holeColor;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the first data set is drawn, as a bare pie with no entry labels, value text, centre
        // text, legend or touch highlight, all of which MPAndroidChart's PieChart also draws.
        if (data == null || data.i == null || data.i.isEmpty()) {
            return;
        }
        w4.d set = data.i.get(0);
        List entries = set.n;
        if (entries == null || entries.isEmpty()) {
            return;
        }
        float total = 0f;
        for (Object item : entries) {
            total += ((Entry) item).b;
        }
        float cx = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (total <= 0f || radius <= 0f) {
            return;
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = ((Entry) entries.get(i)).b / total * 360f * animator.phaseY;
            paint.setColor(set.a == null || set.a.isEmpty() ? Color.GRAY : set.a.get(i % set.a.size()));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
    }
}
