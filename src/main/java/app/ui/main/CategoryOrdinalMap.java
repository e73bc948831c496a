package app.ui.main;

import app.catalog.Publisher;

// Maps each Category ordinal to its branch index for switching over categories.
public final class CategoryOrdinalMap {
    /**
     * Categories not set below stay 0 and match none of branches 1 to 3.
     */
    public static final int[] $SwitchMap$app$catalog$Category = new int[Publisher.values().length];

    static {
        $SwitchMap$app$catalog$Category[Publisher.AVENGERS.ordinal()] = 1;
        $SwitchMap$app$catalog$Category[Publisher.MARVEL.ordinal()] = 2;
        $SwitchMap$app$catalog$Category[Publisher.DC.ordinal()] = 3;
    }
}
