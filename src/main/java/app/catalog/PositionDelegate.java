/*
 * Observable Integer property that starts from the given initial value and keeps a reference to
 * its owning PositionHolder; no change callbacks are overridden.
 */
package app.catalog;

import kotlin.properties.ObservableProperty;

public final class PositionDelegate extends ObservableProperty<Integer> {
    public final PositionHolder owner;

    public PositionDelegate(Object obj, Object obj2, PositionHolder positionHolder) {
        super((Integer) obj2);
        this.owner = positionHolder;
    }
}
