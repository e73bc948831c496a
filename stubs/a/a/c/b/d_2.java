/** Stub: stands for Room's InvalidationTracker (renamed a.a.c.b.d_2): the database's tables, against which
 *  an added observer's tables are checked. */
package a.a.c.b;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Nothing here reports table changes, so an added observer's a(tables) is not called.
 */
public class d_2 {
    private final Set<String> tables = new HashSet<>();

    public d_2(e_2 database, String... tableNames) {
        for (String table : tableNames) {
            tables.add(table.toLowerCase(Locale.US));
        }
    }

    /** Adds an observer; its tables must be tables of this database. */
    public void b(b_2 observer) {
        for (String table : observer.tables) {
            if (!tables.contains(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
    }

    /** Table observer: watches one or more tables; a(tables) is told which of them changed. */
    public abstract static class b_2 {
        public final String[] tables;

        public b_2(String table, String... moreTables) {
            tables = Arrays.copyOf(moreTables, moreTables.length + 1);
            tables[moreTables.length] = table;
        }

        public abstract void a(Set<String> tables);
    }
}
