/** Stub: stands for the support library's Palette: the vibrant swatch worked out
 *  from a bitmap's pixels (quantised colours kept if saturated and mid-light, the most populous wins). */
package android.support.v7.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Palette {
    private static final int MAX_SAMPLES = 112 * 112;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "palette");
        t.setDaemon(true);
        return t;
    });

    private final Swatch vibrant;

    public Palette(Swatch vibrant) {
        this.vibrant = vibrant;
    }

    /** The vibrant swatch, or null. */
    public Swatch getVibrantSwatch() {
        return vibrant;
    }

    /** Works the palette out from the bitmap (on the calling thread). */
    public static Palette generate(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int step = Math.max(1, (int) Math.ceil(Math.sqrt((double) width * height / MAX_SAMPLES)));
        // 4 bits per channel: count and colour sums per box
        int[] count = new int[4096];
        long[][] sums = new long[3][4096];
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                int c = bitmap.getPixel(x, y);
                if (Color.alpha(c) < 128) {
                    continue;
                }
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                int box = (r >> 4) << 8 | (g >> 4) << 4 | (b >> 4);
                count[box]++;
                sums[0][box] += r;
                sums[1][box] += g;
                sums[2][box] += b;
            }
        }
        Swatch best = null;
        float[] hsl = new float[3];
        for (int box = 0; box < 4096; box++) {
            int n = count[box];
            // The most populous qualifying box wins here; the support library's Palette scores
            // swatches by their closeness to the target saturation and lightness as well as by
            // population.
            if (n == 0 || (best != null && n <= best.population)) {
                continue;
            }
            int rgb = Color.rgb((int) (sums[0][box] / n), (int) (sums[1][box] / n), (int) (sums[2][box] / n));
            toHsl(rgb, hsl);
            if (hsl[1] >= 0.35f && hsl[2] >= 0.3f && hsl[2] <= 0.7f) {
                best = new Swatch(rgb, n);
            }
        }
        return new Palette(best);
    }

    /** RGB to saturation and lightness (0..1) in out[1] and out[2] (HSL). */
    static void toHsl(int rgb, float[] out) {
        float r = Color.red(rgb) / 255f, g = Color.green(rgb) / 255f, b = Color.blue(rgb) / 255f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float l = (max + min) / 2f;
        float d = max - min;
        out[1] = d == 0f ? 0f : Math.min(1f, d / (1f - Math.abs(2f * l - 1f)));
        out[2] = l;
    }

    /** A colour of the palette. */
    public static class Swatch {
        /** The colour (opaque RGB). */
        public final int rgb;
        /** How many sampled pixels fell in it. */
        public final int population;

        public Swatch(int rgb, int population) {
            this.rgb = rgb;
            this.population = population;
        }

        public int getRgb() {
            return rgb;
        }
    }

    /** Receives a palette once it is made. */
    public interface PaletteAsyncListener {
        void onGenerated(Palette palette);
    }

    /** Builds a palette from a bitmap off the main thread. */
    public static class Builder {
        private final Bitmap bitmap;

        public Builder(Bitmap bitmap) {
            if (bitmap == null || bitmap.isRecycled()) {
                throw new IllegalArgumentException("Bitmap is not valid");
            }
            this.bitmap = bitmap;
        }

        /** Works the palette out on a background thread and hands it to the listener on the main thread. */
        public void generate(PaletteAsyncListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            // Returns nothing, where the support library's Builder.generate returns the AsyncTask
            // it starts.
            EXECUTOR.execute(() -> {
                Palette palette = Palette.generate(bitmap);
                main.post(() -> listener.onGenerated(palette));
            });
        }
    }
}
