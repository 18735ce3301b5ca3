/*
 * Draws a filled header shape: a rectangle down to arcHeight above the bottom, plus a quadratic
 * curve under it that bulges toward the bottom edge at the centre. Both parts use one paint whose
 * vertical gradient runs from bgColor at the top to lgColor at the measured height. The gradient
 * is rebuilt in onSizeChanged and setGradientColors.
 */
package c.plus.plan.clean.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import c.plus.plan.clean.R;

public class ArcView extends View {

    public final Paint paint;

    public final int arcHeight;
    public int measuredWidth, measuredHeight;

    public final Rect rect = new Rect(0, 0, 0, 0);
    public final Path path = new Path();
    public int lgColor;
    public int bgColor;

    public ArcView(Context context,
                   @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        //获取自定义属性集合
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        arcHeight = ta.getDimensionPixelSize(R.styleable.ArcView_arcHeight, 0);
        bgColor = ta.getColor(R.styleable.ArcView_bgColor, Color.parseColor("#303F9F"));
        // lgColor defaults to bgColor, which gives a solid fill when only one color is set.
        lgColor = ta.getColor(R.styleable.ArcView_lgColor, bgColor);
        paint = new Paint();
        paint.setAntiAlias(true);
        ta.recycle();
    }

    public final void setGradientColors(int bgColor, int lgColor) {
        this.bgColor = bgColor;
        this.lgColor = lgColor;
        LinearGradient lg = new LinearGradient(0, 0, 0, getMeasuredHeight(), bgColor, lgColor, Shader.TileMode.CLAMP);
        paint.setShader(lg);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        // Once a shader is set, the gradient fills the shapes and this color contributes only its
        // alpha.
        this.paint.setColor(this.bgColor);
        rect.set(0, 0, measuredWidth, measuredHeight - arcHeight);
        canvas.drawRect(rect, paint);

        path.reset();
        path.moveTo(0, measuredHeight - arcHeight);
        // With the control point at full height, the curve's lowest point lies halfway between the
        // edge height and the bottom. With height 200 and arcHeight 40, the curve runs from y 160
        // at both edges down to 180 at the centre, and the fill closes the path along the chord.
        path.quadTo(measuredWidth >> 1, measuredHeight, measuredWidth, measuredHeight - arcHeight);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only EXACTLY specs update the sizes. For other modes the previous values, zero at first,
        // are kept, so wrap_content measures as 0 unless an exact pass came before.
        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = width;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = height;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int old_w, int old_h) {
        super.onSizeChanged(w, h, old_w, old_h);
        // Rebuilt here because the gradient's end point depends on the measured height, which is
        // not known at construction.
        LinearGradient lg = new LinearGradient(0, 0, 0, getMeasuredHeight(), bgColor, lgColor, Shader.TileMode.CLAMP);
        paint.setShader(lg);
    }
}
