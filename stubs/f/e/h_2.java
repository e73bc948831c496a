/** Stub: stands for the Kotlin runtime's property interface (KProperty, renamed f.e.h_2). */
package f.e;

public interface h_2 {
}
