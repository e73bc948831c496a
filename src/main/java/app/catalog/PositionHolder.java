/*
 * Holds a scrolledLeft flag and an observable integer position delegate starting at 0;
 * PROPERTIES[0] is a Kotlin reflection reference named currentPosition with an int getter, of the
 * kind passed to the delegate's getValue and setValue.
 */
package app.catalog;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PositionHolder {
    public static final KProperty[] PROPERTIES;
    public boolean scrolledLeft;
    public final ReadWriteProperty positionDelegate = new PositionDelegate(Integer.valueOf(0), Integer.valueOf(0), this);

    static {
        PropertyReference1Impl currentPositionProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PositionHolder.class), "currentPosition", "getCurrentPosition()I");
        Reflection.property1(currentPositionProperty);
        PROPERTIES = new KProperty[]{currentPositionProperty};
    }
}
