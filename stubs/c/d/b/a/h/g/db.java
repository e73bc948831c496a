/** Stub: stands for remote config's values container (renamed c.d.b.a.h.g.db); equal when the values are equal. */
package c.d.b.a.h.g;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class db {
    /** The values, by key (read-only). */
    public final Map<String, String> d;

    public db(Map<String, String> values) {
        this.d = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof db && d.equals(((db) other).d);
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    @Override
    public String toString() {
        return "db" + d;
    }
}
