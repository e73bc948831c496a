/** Stub: stands for the Kotlin runtime's read-write property delegate interface (ReadWriteProperty, renamed f.c.b_2). */
package f.c;

public interface b_2<T> {
}
