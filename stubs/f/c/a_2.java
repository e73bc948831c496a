/**
 * Stub: stands for the Kotlin runtime's observable property delegate (ObservableProperty, renamed
 * f.c.a_2), whose value field the shrunk callers read and write directly.
 */
package f.c;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class a_2<T> implements ReadWriteProperty<Object, T> {
    /** The current value. */
    public T a;

    public a_2(T initialValue) {
        this.a = initialValue;
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        return a;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        this.a = value;
    }
}
