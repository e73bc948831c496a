/*
 * Keeps one process-wide map from image URL to Palette, where the first palette stored for a URL
 * stays and later ones are dropped. Also starts asynchronous palette generation whose result goes
 * only to the given callback. Two helpers launch VIEW intents: one for any URL, and one for a
 * store page built from a string resource and this app's package name.
 */
package app.catalog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.graphics.Palette;

import app.catalog.image.PaletteCallback;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import tech.brinemex.shdb.R;

public final class PaletteCache {
    public static final PaletteCache INSTANCE;
    /**
     * Keyed by image URL, shared by every caller through the static methods, and never cleared
     * here.
     */
    public static final HashMap<String, Palette> palettes;

    static {
        INSTANCE = null;
        palettes = new HashMap<>();
    }

    public static final Palette getPalette(String imageUrl) {
        if (imageUrl == null) {
            Intrinsics.checkNotNullParameter(null, "imageUrl");
            throw null;
        }
        // Returns null for a URL that was never stored.
        return palettes.get(imageUrl);
    }

    public static final void putPalette(String imageUrl, Palette palette) {
        if (imageUrl == null) {
            Intrinsics.checkNotNullParameter(null, "imageUrl");
            throw null;
        }
        if (palette == null) {
            Intrinsics.checkNotNullParameter(null, "palette");
            throw null;
        }
        // First write wins: after putPalette(u, p1), a later putPalette(u, p2) leaves p1 cached.
        if (!palettes.containsKey(imageUrl)) {
            palettes.put(imageUrl, palette);
        }
    }

    /** Starts making the bitmap's palette; the callback gets it on the main thread. */
    public static final void generatePalette(Bitmap bitmap, Function1 callback) {
        // Nothing is cached here; storing the result with putPalette is left to the callback.
        new Palette.Builder(bitmap).generate(new PaletteCallback(callback));
    }

    public static final void openUrl(Context context, String url) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (url == null) {
            Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        }
        // If no app handles the parsed URI, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    public static final void openPlayStore(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        String googlePlayPrefix = context.getString(R.string.google_play_prefix);
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // The resource prefix is joined directly to the package name, with nothing added between
        // them.
        intent.setData(Uri.parse(new StringBuilder(String.valueOf(googlePlayPrefix)).append(applicationContext.getPackageName()).toString()));
        // Restricts the intent to one package, so if that app is not installed startActivity
        // throws rather than letting another app handle it.
        intent.setPackage("com.android.vending");
        context.startActivity(intent);
    }
}
