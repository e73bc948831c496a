package app.ui.main;

import a.b.i.e.e_2;

import app.catalog.PaletteCache;

import kit.collections.f_2;
import kit.collections.g_2;

/**
 * Receives the palette for a card image, colors the card title and caches the palette under the
 * card's image URL.
 */
public final class BitmapLoaderCallback extends g_2 implements f.b.a.a_2 {
    public final BitmapLoaderLambda bitmapLoader;

    public BitmapLoaderCallback(BitmapLoaderLambda bitmapLoader) {
        super(1);
        this.bitmapLoader = bitmapLoader;
    }

    @Override
    public Object a(Object o) {
        e_2 palette = (e_2) o;
        if (palette != null) {
            e_2.d_2 swatch = palette.a();
            // Caching happens only with a swatch, so a URL whose palette lacks one is processed
            // again on every load.
            if (swatch != null) {
                SuperheroFragment fragment = this.bitmapLoader.fragment;
                f_2.a(swatch, "vibrantSwatch");
                SuperheroFragment.applyTitleColor(fragment, swatch);
                PaletteCache cache = PaletteCache.INSTANCE;
                PaletteCache.putPalette(this.bitmapLoader.imageUrl, palette);
            }
        }
        return f.f_2.a;
    }
}
