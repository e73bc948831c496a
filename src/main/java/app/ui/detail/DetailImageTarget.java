/*
 * Picasso target for the detail screen's hero image. Once the bitmap arrives, it is put into the
 * fragment's image view. The fragment's text color is then taken from the vibrant swatch of the
 * palette cached for imageUrl. Without such a swatch, the bitmap goes to
 * PaletteCache.generatePalette with a DetailPaletteCallback, which colors the text and caches the
 * palette when it is ready.
 */
package app.ui.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.graphics.Palette;
import android.widget.ImageView;

import app.resources.ViewIds;
import app.catalog.PaletteCache;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import kotlin.jvm.internal.Intrinsics;

import tech.brinemex.shdb.ui.detail.DetailFragment;

public final class DetailImageTarget implements Target {
    public final DetailFragment fragment;
    public final String imageUrl;

    public DetailImageTarget(DetailFragment fragment, String imageUrl) {
        this.fragment = fragment;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        // A null bitmap leaves both the image and the text color unchanged.
        if (bitmap != null) {
            ImageView view = (ImageView) this.fragment._$_findCachedViewById(ViewIds.imageViewSuperhero);
            if (view != null) {
                view.setImageBitmap(bitmap);
            }
            Palette palette = PaletteCache.getPalette(this.imageUrl);
            if (palette != null) {
                Palette.Swatch swatch = palette.getVibrantSwatch();
                if (swatch != null) {
                    DetailFragment detailFragment = this.fragment;
                    Intrinsics.checkNotNullExpressionValue(swatch, "vibrantSwatch");
                    DetailFragment.setTextColor(detailFragment, swatch);
                    // Only a cached palette with a swatch ends here; a miss, or a cached palette
                    // without a swatch, sends the bitmap to PaletteCache.generatePalette again.
                    return;
                }
            }
            PaletteCache.generatePalette(bitmap, new DetailPaletteCallback(this, bitmap));
        }
    }

    /**
     * A failed load leaves the image view and text color as they were; the drawable is ignored
     * here and in onPrepareLoad.
     */
    @Override
    public void onBitmapFailed(Drawable drawable) {
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
    }
}
