/*
 * Completion step for palette generation on the detail screen, run with the generated palette as
 * the sole argument of invoke.
 */
package app.ui.detail;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import app.catalog.PaletteCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.brinemex.shdb.ui.detail.DetailFragment;

/**
 * Callback handed to PaletteCache.generatePalette with the detail bitmap; it colors the detail
 * text and caches the palette under the target's image URL.
 */
public final class DetailPaletteCallback extends Lambda implements Function1 {
    public final DetailImageTarget target;

    public DetailPaletteCallback(DetailImageTarget target, Bitmap bitmap) {
        super(1);
        this.target = target;
    }

    @Override
    public Object invoke(Object o) {
        Palette palette = (Palette) o;
        if (palette != null) {
            Palette.Swatch swatch = palette.getVibrantSwatch();
            if (swatch != null) {
                DetailFragment fragment = this.target.fragment;
                Intrinsics.checkNotNullExpressionValue(swatch, "vibrantSwatch");
                DetailFragment.setTextColor(fragment, swatch);
            }
            // The palette is cached even without a vibrant swatch, so a later DetailImageTarget
            // load finds it but still regenerates. The card path in BitmapLoaderCallback caches
            // only palettes that have one.
            PaletteCache.putPalette(this.target.imageUrl, palette);
        }
        return Unit.INSTANCE;
    }
}
