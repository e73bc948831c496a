/** Stub: stands for the lifecycle library's Observer (renamed a.a.b.s); a(value) receives each value. */
package a.a.b;

public interface s<T> {
    void a(T t);
}
