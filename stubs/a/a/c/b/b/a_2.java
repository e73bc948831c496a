/** Stub: stands for Room's TableInfo (renamed a.a.c.b.b.a_2): a table's columns, foreign keys and indices. */
package a.a.c.b.b;

import android.arch.persistence.db.framework.FrameworkSQLiteDatabase;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class a_2 {
    /** Name, columns by name, foreign keys, indices (null when they could not be read). */
    public final String a;
    public final Map<String, a_3> b;
    public final Set<b_2> c_4;
    public final Set<d_2> d;

    public a_2(String name, Map<String, a_3> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        a = name;
        b = columns;
        c_4 = foreignKeys;
        d = indices;
    }

    /** Reads PRAGMA foreign_key_list rows (id, seq, from, to) into mappings sorted by id, then seq. */
    public static List<c_2> a(Cursor cursor) {
        int id = cursor.getColumnIndex("id");
        int seq = cursor.getColumnIndex("seq");
        int from = cursor.getColumnIndex("from");
        int to = cursor.getColumnIndex("to");
        List<c_2> mappings = new ArrayList<>();
        for (int position = 0; position < cursor.getCount(); position++) {
            cursor.moveToPosition(position);
            mappings.add(new c_2(cursor.getInt(id), cursor.getInt(seq), cursor.getString(from), cursor.getString(to)));
        }
        Collections.sort(mappings);
        return mappings;
    }

    /** Reads an index's key columns, in order, from PRAGMA index_xinfo; null when unreadable. */
    public static d_2 a(FrameworkSQLiteDatabase db, String indexName, boolean unique) {
        try (Cursor cursor = db.query("PRAGMA index_xinfo(`" + indexName + "`)")) {
            int seq = cursor.getColumnIndex("seqno");
            int cid = cursor.getColumnIndex("cid");
            int name = cursor.getColumnIndex("name");
            int key = cursor.getColumnIndex("key");
            if (seq == -1 || cid == -1 || name == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            while (cursor.moveToNext()) {
                // Skips the rowid and other auxiliary columns, and expressions (cid -2).
                if (cursor.getInt(cid) >= 0 && (key == -1 || cursor.getInt(key) != 0)) {
                    columns.put(cursor.getInt(seq), cursor.getString(name));
                }
            }
            return new d_2(indexName, unique, new ArrayList<>(columns.values()));
        }
    }

    @Override
    public String toString() {
        return "TableInfo{name=" + a + ", columns=" + b + ", foreignKeys=" + c_4 + ", indices=" + d + "}";
    }

    /** Column; equal when name, type affinity, not-null and primary key position agree. */
    public static class a_3 {
        public final String name;
        public final String type;
        public final String affinity;
        public final boolean notNull;
        public final int primaryKeyPosition;

        public a_3(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            // SQLite's rules for the affinity of a declared type, in this order.
            String upper = type == null ? "" : type.toUpperCase(Locale.US);
            if (upper.contains("INT")) {
                affinity = "INTEGER";
            } else if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                affinity = "TEXT";
            } else if (upper.contains("BLOB") || upper.isEmpty()) {
                affinity = "BLOB";
            } else if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                affinity = "REAL";
            } else {
                affinity = "NUMERIC";
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_3 && Objects.equals(name, ((a_3) other).name)
                    && affinity.equals(((a_3) other).affinity) && notNull == ((a_3) other).notNull
                    && primaryKeyPosition == ((a_3) other).primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{" + name + " " + type + " (" + affinity + ")" + (notNull ? " NOT NULL" : "")
                    + (primaryKeyPosition > 0 ? " pk " + primaryKeyPosition : "") + "}";
        }
    }

    /** Foreign key: referenced table, ON DELETE / ON UPDATE actions and the column lists. */
    public static class b_2 {
        public final List<Object> parts;

        public b_2(String table, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            parts = Arrays.asList(table, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b_2 && parts.equals(((b_2) other).parts);
        }

        @Override
        public int hashCode() {
            return parts.hashCode();
        }

        @Override
        public String toString() {
            return "ForeignKey{table, onDelete, onUpdate, columns, referenced columns = " + parts + "}";
        }
    }

    /** One column pair of a foreign key: a key id, b sequence within the key, c from, d to. */
    public static class c_2 implements Comparable<c_2> {
        public final int a;
        public final int b;
        public final String c;
        public final String d;

        public c_2(int id, int sequence, String from, String to) {
            a = id;
            b = sequence;
            c = from;
            d = to;
        }

        @Override
        public int compareTo(c_2 other) {
            return a != other.a ? Integer.compare(a, other.a) : Integer.compare(b, other.b);
        }
    }

    /** Index: name, uniqueness and its columns in order. */
    public static class d_2 {
        public final List<Object> parts;

        public d_2(String name, boolean unique, List<String> columns) {
            parts = Arrays.asList(name, unique, columns);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof d_2 && parts.equals(((d_2) other).parts);
        }

        @Override
        public int hashCode() {
            return parts.hashCode();
        }

        @Override
        public String toString() {
            return "Index{name, unique, columns = " + parts + "}";
        }
    }
}
