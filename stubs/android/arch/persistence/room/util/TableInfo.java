/** Stub: stands for Room's TableInfo: a table's columns, foreign keys and indices. */
package android.arch.persistence.room.util;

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

/**
 * Unlike Room's TableInfo, this has no equals or hashCode, so two instances are equal only when
 * they are the same object, and there is no read(database, table).
 */
public class TableInfo {
    /** Name, columns by name, foreign keys, indices (null when they could not be read). */
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads PRAGMA foreign_key_list rows (id, seq, from, to) into mappings sorted by id, then seq. */
    public static List<ForeignKeyWithSequence> readForeignKeyFieldMappings(Cursor cursor) {
        int id = cursor.getColumnIndex("id");
        int seq = cursor.getColumnIndex("seq");
        int from = cursor.getColumnIndex("from");
        int to = cursor.getColumnIndex("to");
        List<ForeignKeyWithSequence> mappings = new ArrayList<>();
        for (int position = 0; position < cursor.getCount(); position++) {
            cursor.moveToPosition(position);
            mappings.add(new ForeignKeyWithSequence(cursor.getInt(id), cursor.getInt(seq), cursor.getString(from), cursor.getString(to)));
        }
        Collections.sort(mappings);
        return mappings;
    }

    /** Reads an index's key columns, in order, from PRAGMA index_xinfo; null when unreadable. */
    public static Index readIndex(FrameworkSQLiteDatabase db, String indexName, boolean unique) {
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
                    // Room's readIndex skips only rows with a negative cid. The added key check
                    // here also drops the auxiliary primary-key columns that index_xinfo lists
                    // with key 0 for a WITHOUT ROWID table.
                    columns.put(cursor.getInt(seq), cursor.getString(name));
                }
            }
            return new Index(indexName, unique, new ArrayList<>(columns.values()));
        }
    }

    @Override
    public String toString() {
        return "TableInfo{name=" + name + ", columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    /** Column; equal when name, type affinity, not-null and primary key position agree. */
    public static class Column {
        public final String name;
        public final String type;
        public final String affinity;
        public final boolean notNull;
        public final int primaryKeyPosition;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition) {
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
            // Below API 20, Room compares only whether each column is in the primary key; this
            // always compares the position.
            return other instanceof Column && Objects.equals(name, ((Column) other).name)
                    && affinity.equals(((Column) other).affinity) && notNull == ((Column) other).notNull
                    && primaryKeyPosition == ((Column) other).primaryKeyPosition;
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
    public static class ForeignKey {
        public final List<Object> parts;

        public ForeignKey(String table, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            parts = Arrays.asList(table, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ForeignKey && parts.equals(((ForeignKey) other).parts);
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

    /** One column pair of a foreign key: key id, sequence within the key, from and to columns. */
    public static class ForeignKeyWithSequence implements Comparable<ForeignKeyWithSequence> {
        public final int id;
        public final int sequence;
        public final String from;
        public final String to;

        public ForeignKeyWithSequence(int id, int sequence, String from, String to) {
            this.id = id;
            this.sequence = sequence;
            this.from = from;
            this.to = to;
        }

        @Override
        public int compareTo(ForeignKeyWithSequence other) {
            return id != other.id ? Integer.compare(id, other.id) : Integer.compare(sequence, other.sequence);
        }
    }

    /** Index: name, uniqueness and its columns in order. */
    public static class Index {
        public final List<Object> parts;

        public Index(String name, boolean unique, List<String> columns) {
            parts = Arrays.asList(name, unique, columns);
        }

        @Override
        public boolean equals(Object other) {
            // Room treats two names that both start with its generated-index prefix as equal; this
            // compares names exactly.
            return other instanceof Index && parts.equals(((Index) other).parts);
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
