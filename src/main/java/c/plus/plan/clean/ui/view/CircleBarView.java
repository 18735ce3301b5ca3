/*
 * Circular progress bar. onDraw strokes a background arc from startAngle over sweepAngle, then the
 * progress arc from the same start over progressAngle, both with round caps and barWidth
 * thickness. onMeasure sizes the view as a square and computes bounds, the rectangle both arcs are
 * drawn in, so a measure pass must set bounds before anything visible is drawn.
 */
package c.plus.plan.clean.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import c.plus.plan.clean.R;

import com.blankj.utilcode.util.SizeUtils;

import support.CircleBarAnimation;
import support.OnAnimationListener;

public class CircleBarView extends View {
    public final Paint progressPaint, bgPaint;
    public final CircleBarAnimation barAnimation;
    public final RectF bounds;
    public float progress;
    public float maxNum;
    /**
     * Sweep of the progress arc in degrees, read by onDraw; it starts at 0.
     */
    public float progressAngle;
    public final int progressColor;
    public final int bgColor;
    public final float startAngle;
    public final float sweepAngle;
    public final float barWidth;
    public final int size;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleBarView);
        progressColor = a.getColor(R.styleable.CircleBarView_progress_color, Color.GREEN);
        bgColor = a.getColor(R.styleable.CircleBarView_bg_color, Color.GRAY);
        // The defaults draw a full circle starting at the 3 o'clock position, since Canvas angles
        // start on the positive x axis and grow clockwise.
        startAngle = a.getFloat(R.styleable.CircleBarView_start_angle, 0f);
        sweepAngle = a.getFloat(R.styleable.CircleBarView_sweep_angle, 360f);
        barWidth = a.getDimension(R.styleable.CircleBarView_bar_width, SizeUtils.dp2px(10.0F));
        a.recycle();

        progress = 0;
        maxNum = 100f;
        // Preferred side of 100dp, used when a spec does not fix the size.
        size = SizeUtils.dp2px(100f);

        bounds = new RectF();
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(barWidth);

        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(barWidth);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);

        barAnimation = new CircleBarAnimation(this);
    }

    public void setMaxNum(float val) {
        this.maxNum = val;
    }

    public void setTextView(TextView tv) {
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background arc is drawn first, so the progress arc paints over it.
        canvas.drawArc(bounds, startAngle, sweepAngle, false, bgPaint);
        canvas.drawArc(bounds, startAngle, progressAngle, false, progressPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // EXACTLY takes the spec size, AT_MOST caps the 100dp default, and UNSPECIFIED keeps the
        // default. The square's side is the smaller of the width and height results.
        int desiredHeight = size;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            desiredHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            desiredHeight = Math.min(desiredHeight, heightSize);
        }

        int desiredWidth = size;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            desiredWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            desiredWidth = Math.min(desiredWidth, widthSize);
        }

        final int realWidth = Math.min(desiredWidth, desiredHeight);
        setMeasuredDimension(realWidth, realWidth);

        // Bounds are inset by half the stroke so the bar stays inside the view; with barWidth 30
        // and side 300 they run from 15 to 285. A side below twice the bar width leaves bounds
        // unchanged, which means empty if they were never set.
        if (realWidth >= barWidth * 2) {
            bounds.set(barWidth / 2, barWidth / 2, realWidth - barWidth / 2, realWidth - barWidth / 2);
        }
    }
}
