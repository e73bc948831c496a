/** Stub: stands for RoundCornerProgressBar: a View drawing a rounded track and a filled part of
 *  progress/max in progressColor (max 100). */
package com.akexorcist.roundcornerprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundCornerProgressBar extends View {
    /**
     * Max is fixed at 100 with no setMax, unlike the library's bar, whose max can be set.
     */
    private static final float MAX = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private int progressColor = 0xFF757575;
    private int trackColor = 0xFFE0E0E0;

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        // The library's rc-prefixed layout attributes such as rcProgressColor are not read here;
        // attrs go only to View.
        super(context, attrs);
        setMinimumHeight((int) (8 * getResources().getDisplayMetrics().density));
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /** Sets the progress, kept within 0..100. */
    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(MAX, value));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float radius = (bottom - top) / 2f;
        paint.setColor(trackColor);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float filled = (right - left) * progress / MAX;
        if (filled > 0f) {
            paint.setColor(progressColor);
            float r = Math.min(radius, filled / 2f);
            rect.set(left, top, left + filled, bottom);
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
