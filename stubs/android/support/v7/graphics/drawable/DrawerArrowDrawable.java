/** Stub: stands for the support library's DrawerArrowDrawable, a plain android Drawable. */
package android.support.v7.graphics.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Three bars (progress 0, drawer closed) that fold into a left-pointing arrow (progress 1, drawer open).
 * Drawn in the theme's colorControlNormal, white if the theme has none.
 */
public class DrawerArrowDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        size = Math.round(24 * density);
        // Reads only colorControlNormal, while the library takes color, sizes and spin from the
        // theme's drawerArrowStyle.
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorControlNormal});
        int color = a.getColor(0, 0xFFFFFFFF);
        a.recycle();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeWidth(2 * density);
    }

    /** 0 = three bars, 1 = arrow. */
    public void setProgress(float progress) {
        float p = Math.max(0f, Math.min(1f, progress));
        if (p != this.progress) {
            this.progress = p;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float unit = Math.min(b.width(), b.height()) / 24f;
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float half = 9 * unit; // half the bar length
        float gap = 6 * unit;  // bar spacing
        // Always points left and never rotates the bars, while the library's drawable by default
        // spins them with progress and mirrors the arrow in right-to-left layouts.
        float p = progress;
        // middle bar: unchanged
        canvas.drawLine(cx - half, cy, cx + half, cy, paint);
        // top and bottom bars: their right ends move to the arrow tip's side, left ends to the tip
        float leftX = cx - half;
        float rightX = cx + half - p * half;
        float y = gap - p * gap;
        float yEnd = gap + p * (half - gap);
        canvas.drawLine(leftX, cy - y, rightX, cy - yEnd, paint);
        canvas.drawLine(leftX, cy + y, rightX, cy + yEnd, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
