package app.catalog.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import c.e.b.C;
import c.e.b.O;

public final class ImageTarget implements O {
    public final ImageView imageView;
    public final f.b.a.a_2 target;

    public ImageTarget(ImageView imageView, f.b.a.a_2 target) {
        this.imageView = imageView;
        this.target = target;
    }

    /**
     * Placeholder and error drawables are ignored, so the view keeps its current image.
     */
    @Override
    public void a(Drawable placeHolderDrawable) {
    }

    @Override
    public void a(Bitmap bitmap, C.b_2 loadedFrom) {
        // A null bitmap is ignored, and the view and target are left untouched.
        if (bitmap != null) {
            // The view shows the bitmap before the target is handed that same bitmap.
            this.imageView.setImageBitmap(bitmap);
            this.target.a(bitmap);
        }
    }

    @Override
    public void b(Drawable errorDrawable) {
    }
}
