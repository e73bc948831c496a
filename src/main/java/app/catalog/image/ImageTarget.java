/*
 * Picasso target that, on a successful load, puts the bitmap into the ImageView and then passes
 * the same bitmap to the target function. Preparation and failure do nothing, so the view keeps
 * whatever it showed before.
 */
package app.catalog.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import kotlin.jvm.functions.Function1;

public final class ImageTarget implements Target {
    public final ImageView imageView;
    public final Function1 target;

    public ImageTarget(ImageView imageView, Function1 target) {
        this.imageView = imageView;
        this.target = target;
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        // A null bitmap is ignored, so the function is not called.
        if (bitmap != null) {
            this.imageView.setImageBitmap(bitmap);
            this.target.invoke(bitmap);
        }
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
    }
}
