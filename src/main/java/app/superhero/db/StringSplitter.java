/*
 * Turns one stored text value back into a list of strings for the DAO's list fields.
 */
package app.superhero.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringSplitter {

    // Splits on ", " and keeps empty parts.
    public final List<String> split(String string) {
        String delimiter = ", ";
        int index = string.indexOf(delimiter);
        // With no delimiter the whole input is the single element, in an immutable list: "x" gives
        // ["x"].
        if (index == -1) {
            return Collections.singletonList(string);
        }
        List<String> result = new ArrayList<>(10);
        int start = 0;
        do {
            result.add(string.substring(start, index));
            start = delimiter.length() + index;
            index = string.indexOf(delimiter, start);
        } while (index != -1);
        // The text after the last delimiter is always added, so "a, " gives ["a", ""].
        result.add(string.substring(start));
        return result;
    }

}
