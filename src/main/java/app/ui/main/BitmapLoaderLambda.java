/*
 * Chooses, for each loaded card bitmap, between the palette cache and fresh palette generation.
 * The SuperheroFragment and imageUrl it holds are read again by BitmapLoaderCallback when
 * generation finishes.
 */
package app.ui.main;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import app.catalog.PaletteCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Given a card bitmap, takes the title color from a cached palette with a swatch, else passes the
 * bitmap to PaletteCache.generatePalette with BitmapLoaderCallback.
 */
public final class BitmapLoaderLambda extends Lambda implements Function1 {
    public final SuperheroFragment fragment;
    public final String imageUrl;

    public BitmapLoaderLambda(SuperheroFragment fragment, String imageUrl) {
        super(1);
        this.fragment = fragment;
        this.imageUrl = imageUrl;
    }

    @Override
    public Object invoke(Object o) {
        Bitmap bitmap = (Bitmap) o;
        Palette palette = PaletteCache.getPalette(this.imageUrl);
        Palette.Swatch it;
        // The cache is checked before the bitmap, so a cached swatch colors the title even when
        // the bitmap is null.
        if (palette != null && (it = palette.getVibrantSwatch()) != null) {
            SuperheroFragment superheroFragment = this.fragment;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            SuperheroFragment.applyTitleColor(superheroFragment, it);
        } else if (bitmap != null) {
            PaletteCache.generatePalette(bitmap, new BitmapLoaderCallback(this));
        }
        return Unit.INSTANCE;
    }
}
