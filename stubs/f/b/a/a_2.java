/** Stub: stands for the Kotlin runtime's function of one argument (Function1, renamed f.b.a.a_2). */
package f.b.a;

public interface a_2 {
    Object a(Object argument);
}
