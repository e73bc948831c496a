/** Stub: stands for the ads SDK's AdView banner; no ad network: once loaded it draws a plain amber banner saying "Ad". */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private static final int BANNER_HEIGHT_DP = 50;
    private final Paint fill = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private volatile boolean loaded;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(0xFFFFC107);
        text.setColor(Color.BLACK);
        text.setFakeBoldText(true);
        text.setTextAlign(Paint.Align.CENTER);
    }

    /** Loads a banner: marks it loaded and redraws. */
    public void loadAd(AdRequest request) {
        if (request == null) {
            throw new IllegalArgumentException("request is null");
        }
        // No ad size or ad unit id is checked here, unlike the SDK's AdView, which throws
        // IllegalStateException when either is unset before loadAd.
        loaded = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(BANNER_HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!loaded || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), fill);
        text.setTextSize(getHeight() * 0.5f);
        float baseline = getHeight() / 2f - (text.descent() + text.ascent()) / 2f;
        canvas.drawText("Ad", getWidth() / 2f, baseline, text);
    }
}
