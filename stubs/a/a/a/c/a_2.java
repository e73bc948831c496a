/** Stub: stands for the arch core Function (renamed a.a.a.c.a_2), used by the switch map. */
package a.a.a.c;

public interface a_2<I, O> {
    O a(I input);
}
