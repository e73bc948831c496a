package app.catalog;

import kit.collections.i_2;
import kit.collections.l;
import f.e.h_2;
import f.c.b_2;

public final class PositionHolder {
    /**
     * Holds one property reference, currentPosition, read through getCurrentPosition().
     */
    public static final h_2[] PROPERTIES;
    public boolean dirty;
    /**
     * Starts at zero, and the delegate keeps this holder in its owner field.
     */
    public final b_2 positionDelegate = new PositionDelegate(Integer.valueOf(0), Integer.valueOf(0), this);

    static {
        i_2 currentPositionProperty = new i_2(l.a.a(PositionHolder.class), "currentPosition", "getCurrentPosition()I");
        l.a.a(currentPositionProperty);
        PROPERTIES = new h_2[]{currentPositionProperty};
    }
}
