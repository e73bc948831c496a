/** Stub: stands for Room's InvalidationTracker: the database's tables, against which
 *  an added observer's tables are checked. */
package android.arch.persistence.room;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Nothing here reports table changes, so an added observer's onInvalidated(tables) is not called.
 */
public class InvalidationTracker {
    private final Set<String> tables = new HashSet<>();

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        for (String table : tableNames) {
            tables.add(table.toLowerCase(Locale.US));
        }
    }

    /** Adds an observer; its tables must be tables of this database. */
    public void addObserver(Observer observer) {
        // This only checks the names and does not store the observer, whereas Room registers it.
        for (String table : observer.tables) {
            if (!tables.contains(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
    }

    /** Table observer: watches one or more tables; onInvalidated(tables) is told which of them changed. */
    public abstract static class Observer {
        public final String[] tables;

        public Observer(String table, String... moreTables) {
            tables = Arrays.copyOf(moreTables, moreTables.length + 1);
            tables[moreTables.length] = table;
        }

        public abstract void onInvalidated(Set<String> tables);
    }
}
