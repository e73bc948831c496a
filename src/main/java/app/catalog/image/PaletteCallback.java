/*
 * Adapts a Kotlin one-argument function to Palette's asynchronous listener; each generated palette
 * is forwarded unchanged, and whatever the function returns is discarded.
 */
package app.catalog.image;

import android.support.v7.graphics.Palette;

import kotlin.jvm.functions.Function1;

public final class PaletteCallback implements Palette.PaletteAsyncListener {
    public final Function1 target;

    public PaletteCallback(Function1 target) {
        this.target = target;
    }

    /**
     * Hands the generated palette to the target.
     */
    @Override
    public void onGenerated(Palette palette) {
        this.target.invoke(palette);
    }
}
