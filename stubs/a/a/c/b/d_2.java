/** Stub: stands for Room's InvalidationTracker (renamed a.a.c.b.d_2): tells observers which tables changed. */
package a.a.c.b;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Observers are held weakly (a live data keeps its own observer in a field), so a forgotten
 * query does not stay registered. Nothing detects writes by itself: whoever changes a table
 * calls notifyObservers.
 */
public class d_2 {
    private final Set<String> tables = new HashSet<>();
    private final Set<b_2> observers = Collections.newSetFromMap(new WeakHashMap<>());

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
        synchronized (observers) {
            observers.add(observer);
        }
    }

    /** Calls each observer watching any of these tables with the changed tables it watches. */
    public void notifyObservers(String... changedTables) {
        b_2[] snapshot;
        synchronized (observers) {
            snapshot = observers.toArray(new b_2[0]);
        }
        for (b_2 observer : snapshot) {
            Set<String> changed = new HashSet<>();
            for (String table : changedTables) {
                for (String watched : observer.tables) {
                    if (watched.equalsIgnoreCase(table)) {
                        changed.add(watched);
                    }
                }
            }
            if (!changed.isEmpty()) {
                observer.a(Collections.unmodifiableSet(changed));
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
