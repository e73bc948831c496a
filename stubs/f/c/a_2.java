/** Stub: stands for the Kotlin runtime's observable property delegate (ObservableProperty, renamed f.c.a_2). */
package f.c;

public class a_2<T> implements b_2<T> {
    /** The current value. */
    public T a;

    public a_2(T initialValue) {
        this.a = initialValue;
    }
}
