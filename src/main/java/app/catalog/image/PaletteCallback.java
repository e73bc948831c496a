package app.catalog.image;

import a.b.i.e.e_2;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the target passed in so the palette callback can reach it.
 */
public final class PaletteCallback implements e_2.c_2 {
    public final Function1 target;

    public PaletteCallback(Function1 target) {
        this.target = target;
    }

    /**
     * Hands the generated palette to the target.
     */
    @Override
    public void a(e_2 palette) {
        this.target.invoke(palette);
    }
}
