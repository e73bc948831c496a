package app.catalog.image;

import a.b.i.e.e_2;

/**
 * Keeps the target passed in so the palette callback can reach it.
 */
public final class PaletteCallback implements e_2.c_2 {
    public final f.b.a.a_2 target;

    public PaletteCallback(f.b.a.a_2 target) {
        this.target = target;
    }

    /**
     * Hands the generated palette to the target.
     */
    @Override
    public void a(e_2 palette) {
        this.target.a(palette);
    }
}
