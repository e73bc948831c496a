/*
 * Receives the palette generated for a card bitmap. When that palette has a vibrant swatch, it
 * sets the card title color through SuperheroFragment.applyTitleColor and caches the palette under
 * the loader's imageUrl.
 */
package app.ui.main;

import android.support.v7.graphics.Palette;

import app.catalog.PaletteCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapLoaderCallback extends Lambda implements Function1 {
    public final BitmapLoaderLambda bitmapLoader;

    public BitmapLoaderCallback(BitmapLoaderLambda bitmapLoader) {
        super(1);
        this.bitmapLoader = bitmapLoader;
    }

    @Override
    public Object invoke(Object o) {
        Palette palette = (Palette) o;
        if (palette != null) {
            Palette.Swatch swatch = palette.getVibrantSwatch();
            if (swatch != null) {
                SuperheroFragment fragment = this.bitmapLoader.fragment;
                Intrinsics.checkNotNullExpressionValue(swatch, "vibrantSwatch");
                SuperheroFragment.applyTitleColor(fragment, swatch);
                // Caching only inside the swatch check means a palette without a vibrant swatch is
                // never stored, so each load of that image generates it again.
                PaletteCache.putPalette(this.bitmapLoader.imageUrl, palette);
            }
        }
        return Unit.INSTANCE;
    }
}
