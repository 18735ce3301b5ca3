/*
 * Custom view that draws a gauge. It draws a 275-degree track starting at 135 degrees, then a
 * second arc from the same start whose sweep is the share progress/max of those 275 degrees, then
 * the progress number with a smaller % sign near the centre. The constructor reads colors and
 * stroke widths from the ArcProgressView styleable and builds four paints. onMeasure makes the
 * view square, and setProgress requests a redraw.
 */
package c.plus.plan.clean.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import c.plus.plan.clean.R;

import com.blankj.utilcode.util.SizeUtils;

public class ArcProgressView extends View {

    public final Paint outPaint, innerPaint, textPaint, percentPaint;
    public int max = 100;
    public int progress = 20;
    public final int outWidth;

    public ArcProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressView);
        int outColor = ta.getColor(R.styleable.ArcProgressView_outColor, this.getResources().getColor(R.color.black));
        // Stroke widths default to 10 and 5 pixels. outWidth is kept in a field because onDraw
        // insets both arcs by half of it.
        this.outWidth = ta.getDimensionPixelSize(R.styleable.ArcProgressView_outWidth, 10);
        int innerColor = ta.getColor(R.styleable.ArcProgressView_innerColor, this.getResources().getColor(R.color.blue));
        int innerWidth = ta.getDimensionPixelSize(R.styleable.ArcProgressView_innerWidth, 5);
        ta.recycle();
        this.outPaint = new Paint();
        this.outPaint.setAntiAlias(true);
        this.outPaint.setColor(outColor);
        this.outPaint.setStyle(Paint.Style.STROKE);
        this.outPaint.setStrokeWidth(this.outWidth);
        this.outPaint.setStrokeCap(Paint.Cap.ROUND);
        this.innerPaint = new Paint();
        this.innerPaint.setAntiAlias(true);
        this.innerPaint.setColor(innerColor);
        this.innerPaint.setStrokeWidth(innerWidth);
        this.innerPaint.setStrokeCap(Paint.Cap.ROUND);
        this.innerPaint.setStyle(Paint.Style.STROKE);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(this.getResources().getColor(R.color.blue));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the number is 70sp and the % sign below is
        // 16sp, both scaled by the user's font size.
        this.textPaint.setTextSize(TypedValue.applyDimension(2, 70f, this.getResources().getDisplayMetrics()));
        this.percentPaint = new Paint();
        this.percentPaint.setAntiAlias(true);
        this.percentPaint.setColor(this.getResources().getColor(R.color.blue));
        this.percentPaint.setTextSize(TypedValue.applyDimension(2, 16f, this.getResources().getDisplayMetrics()));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Spec modes are not consulted: the side is the smaller of the two spec sizes, so a 300 by
        // 200 spec measures 200 by 200.
        if (widthSize >= heightSize) {
            widthSize = heightSize;
        }

        this.setMeasuredDimension(widthSize, widthSize);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF mRectFBigCircle = new RectF();
        // Inset by half the stroke, using integer division, so the outer edge of the stroke stays
        // inside the view. outWidth 10 gives a 5-pixel inset, and outWidth 11 also gives 5.
        mRectFBigCircle.left = (float) (this.outWidth / 2);
        mRectFBigCircle.right = (float) (this.getWidth() - this.outWidth / 2);
        mRectFBigCircle.top = (float) (this.outWidth / 2);
        mRectFBigCircle.bottom = (float) (this.getHeight() - this.outWidth / 2);
        canvas.drawArc(mRectFBigCircle, 135.0F, 275.0F, false, this.outPaint);
        RectF rectFBigCircle = new RectF();
        rectFBigCircle.left = (float) (this.outWidth / 2);
        rectFBigCircle.right = (float) (this.getWidth() - this.outWidth / 2);
        rectFBigCircle.top = (float) (this.outWidth / 2);
        rectFBigCircle.bottom = (float) (this.getHeight() - this.outWidth / 2);
        // Float division: progress 20 of max 100 gives 275 × 0.2 = 55 degrees. A progress above
        // max sweeps past the end of the track.
        float sweepAngel = 275.0F * ((float) this.progress / (float) this.max);
        Log.d("ArcProgressView", "sweepAngle" + sweepAngel);
        canvas.drawArc(rectFBigCircle, 135.0F, sweepAngel, false, this.innerPaint);
        Rect symbolBound = new Rect();
        this.percentPaint.getTextBounds("%", 0, 1, symbolBound);
        String str = this.progress + "";
        Rect textBound = new Rect();
        this.textPaint.getTextBounds(str, 0, str.length(), textBound);
        // The number is shifted left by the full width of the % sign, so the number and the sign
        // together sit near the centre.
        float startX = (float) (this.getWidth() / 2 - textBound.width() / 2 - symbolBound.width());
        Paint.FontMetricsInt fontMetricsInt = this.textPaint.getFontMetricsInt();
        // dy moves the baseline off the centre line so the text's top-to-bottom extent is centred
        // vertically. With top -60 and bottom 15, dy = 75 / 2 - 15 = 22, so the baseline sits 22
        // pixels below the middle.
        int dy = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
        int baseLine = this.getHeight() / 2 + dy;
        canvas.drawText(str, startX, baseLine, this.textPaint);
        // The number ends at centre + textWidth/2 - symbolWidth. Starting the % at centre +
        // textWidth/2 - symbolWidth/2 leaves a gap of half the sign's width.
        startX = (float) (this.getWidth() / 2 + textBound.width() / 2 - symbolBound.width() / 2);
        // The "%" baseline mirrors the number's offset above the centre, and is then moved down by
        // SizeUtils.dp2px(16.0F).
        baseLine = this.getHeight() / 2 - dy;
        canvas.drawText("%", startX, (float) baseLine + SizeUtils.dp2px(16.0F), this.percentPaint);
    }

    /**
     * Only stores the value. The new max shows at the next redraw, such as the one setProgress
     * requests.
     */
    public synchronized void setMax(int max) {
        this.max = max;
    }

    public synchronized void setProgress(int progress) {
        // postInvalidate schedules the redraw and may be called from a non-UI thread.
        this.progress = progress;
        this.postInvalidate();
    }
}
