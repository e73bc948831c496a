/*
 * Checks both toArray functions against collections whose size() does not match what they iterate,
 * plus the caller-array rules of the two-argument form. sized builds such a collection from fixed
 * elements and a reported size.
 */
package f.b.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class ToArrayTest {
    /** Iterates its elements but reports another size. */
    private static AbstractCollection<Object> sized(int size, Object... elements) {
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                // List.of rejects null elements, so sized is suitable only for non-null inputs.
                return List.of(elements).iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Test
    public void resultHoldsExactlyTheIteratedElements() {
        Object[] elements = {"a", "b", "c", "d"};
        // A reported size of 2 with four elements forces the array to grow, and a size of 9 forces
        // a trim.
        assertArrayEquals(elements, CollectionToArray.toArray(sized(2, elements)));
        assertArrayEquals(elements, CollectionToArray.toArray(sized(9, elements)));
        // A zero-length String target is always too small, so a new String array is made from it.
        assertArrayEquals(elements, CollectionToArray.toArray(sized(2, elements), new String[0]));
        assertArrayEquals(elements, CollectionToArray.toArray(sized(9, elements), new String[0]));
    }

    @Test
    public void targetArrayIsReplacedWhenTooSmallAndEndMarkedWhenTooLarge() {
        Object[] small = CollectionToArray.toArray(List.of("a", "b"), new String[1]);
        assertSame(String[].class, small.getClass());
        assertArrayEquals(new Object[] {"a", "b"}, small);

        String[] large = {"x", "x", "x", "x"};
        assertSame(large, CollectionToArray.toArray(List.of("a", "b"), large));
        // Two elements in four slots: slot 2 gets the null end marker and slot 3 keeps its old
        // "x".
        assertArrayEquals(new Object[] {"a", "b", null, "x"}, large);
    }
}
