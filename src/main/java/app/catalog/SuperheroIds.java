/*
 * Holds a fixed array of 25 integer IDs; getIds returns that same array, so a write through it is
 * seen by every caller.
 */
package app.catalog;

public final class SuperheroIds {
    public static final SuperheroIds INSTANCE;
    public static final int[] ids;

    static {
        INSTANCE = null;
        ids = new int[]{489, 346, 149, 659, 332, 226, 107, 157, 620, 106, 30, 313, 579, 697, 630, 566, 303, 234, 275, 487, 714, 703, 414, 655, 550};
    }

    public static final int[] getIds() {
        return ids;
    }
}
