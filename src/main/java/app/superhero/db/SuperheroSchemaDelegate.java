package app.superhero.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.framework.FrameworkSQLiteDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tech.brinemex.shdb.data.db.SuperheroDatabase_Impl;

/**
 * Creates, drops and checks the Superhero table. The check throws when the table on disk differs
 * from the column list kept in validateMigration.
 */
public class SuperheroSchemaDelegate extends RoomOpenHelper.Delegate {
    public final SuperheroDatabase_Impl database;

    /**
     * version goes to RoomOpenHelper.Delegate. database is stored as given.
     */
    public SuperheroSchemaDelegate(SuperheroDatabase_Impl database,
            int version) {
        super(version);

        this.database = database;
    }

    /**
     * Creates the table and writes a fixed hash row. These column definitions must stay in step
     * with the expected columns in validateMigration, or every later check fails.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The cast throws ClassCastException for any other SupportSQLiteDatabase. Its delegate is
        // the wrapped database that runs the raw SQL.
        final FrameworkSQLiteDatabase frameworkDb = (FrameworkSQLiteDatabase) db;

        // Only rank, likes, fullName and thumbUrl may hold null here. In validateMigration they must be declared
        // with false, and every other column with true.
        frameworkDb.delegate.execSQL("CREATE TABLE IF NOT EXISTS `Superhero` (`id` TEXT NOT NULL, `rank` TEXT, `likes` INTEGER, `name` TEXT NOT NULL, `intelligence` TEXT NOT NULL, `strength` TEXT NOT NULL, `speed` TEXT NOT NULL, `durability` TEXT NOT NULL, `power` TEXT NOT NULL, `combat` TEXT NOT NULL, `fullName` TEXT, `alterEgos` TEXT NOT NULL, `aliases` TEXT NOT NULL, `placeOfBirth` TEXT NOT NULL, `firstAppearance` TEXT NOT NULL, `publisher` TEXT NOT NULL, `alignment` TEXT NOT NULL, `gender` TEXT NOT NULL, `race` TEXT NOT NULL, `height` TEXT NOT NULL, `weight` TEXT NOT NULL, `eyeColor` TEXT NOT NULL, `hairColor` TEXT NOT NULL, `occupation` TEXT NOT NULL, `base` TEXT NOT NULL, `groupAffiliation` TEXT NOT NULL, `relatives` TEXT NOT NULL, `url` TEXT NOT NULL, `thumbUrl` TEXT, PRIMARY KEY(`id`))");
        // IF NOT EXISTS makes a repeat call leave an existing table and its rows untouched.
        frameworkDb.delegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row that has the same id, so repeated creation keeps
        // one identity row instead of failing on the primary key.
        frameworkDb.delegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"304678e854074052df0384160c247707\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        final FrameworkSQLiteDatabase frameworkDb = (FrameworkSQLiteDatabase) db;
        // Only the Superhero table is dropped, and room_master_table stays. IF EXISTS makes the
        // call do nothing when the table is absent.
        frameworkDb.delegate.execSQL("DROP TABLE IF EXISTS `Superhero`");
    }

    @Override
    public void validateMigration(SupportSQLiteDatabase db) {
        final FrameworkSQLiteDatabase frameworkDb = (FrameworkSQLiteDatabase) db;
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(29);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        columns.put("rank", new TableInfo.Column("rank", "TEXT", false, 0));
        columns.put("likes", new TableInfo.Column("likes", "INTEGER", false, 0));
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        columns.put("intelligence", new TableInfo.Column("intelligence", "TEXT", true, 0));
        columns.put("strength", new TableInfo.Column("strength", "TEXT", true, 0));
        columns.put("speed", new TableInfo.Column("speed", "TEXT", true, 0));
        columns.put("durability", new TableInfo.Column("durability", "TEXT", true, 0));
        columns.put("power", new TableInfo.Column("power", "TEXT", true, 0));
        columns.put("combat", new TableInfo.Column("combat", "TEXT", true, 0));
        columns.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0));
        columns.put("alterEgos", new TableInfo.Column("alterEgos", "TEXT", true, 0));
        columns.put("aliases", new TableInfo.Column("aliases", "TEXT", true, 0));
        columns.put("placeOfBirth", new TableInfo.Column("placeOfBirth", "TEXT", true, 0));
        columns.put("firstAppearance", new TableInfo.Column("firstAppearance", "TEXT", true, 0));
        columns.put("publisher", new TableInfo.Column("publisher", "TEXT", true, 0));
        columns.put("alignment", new TableInfo.Column("alignment", "TEXT", true, 0));
        columns.put("gender", new TableInfo.Column("gender", "TEXT", true, 0));
        columns.put("race", new TableInfo.Column("race", "TEXT", true, 0));
        columns.put("height", new TableInfo.Column("height", "TEXT", true, 0));
        columns.put("weight", new TableInfo.Column("weight", "TEXT", true, 0));
        columns.put("eyeColor", new TableInfo.Column("eyeColor", "TEXT", true, 0));
        columns.put("hairColor", new TableInfo.Column("hairColor", "TEXT", true, 0));
        columns.put("occupation", new TableInfo.Column("occupation", "TEXT", true, 0));
        columns.put("base", new TableInfo.Column("base", "TEXT", true, 0));
        columns.put("groupAffiliation", new TableInfo.Column("groupAffiliation", "TEXT", true, 0));
        columns.put("relatives", new TableInfo.Column("relatives", "TEXT", true, 0));
        columns.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        columns.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0));
        // Both sets are empty, so the table on disk must have no foreign keys and no created
        // indices to pass.
        final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        final HashSet<TableInfo.Index> indices = new HashSet<>(0);
        final TableInfo expected = new TableInfo("Superhero", columns, foreignKeys, indices);

        // Read the columns of the table as it exists on disk
        final Cursor columnCursor = frameworkDb.query("PRAGMA table_info(`" + "Superhero" + "`)");
        final Map<String, TableInfo.Column> foundColumns = new HashMap<>();
        try {
            // When the result has no columns, foundColumns stays empty and differs from the 29
            // expected entries, so the check throws.
            if (columnCursor.getColumnCount() > 0) {
                final int nameIndex = columnCursor.getColumnIndex("name");
                final int typeIndex = columnCursor.getColumnIndex("type");
                final int notNullIndex = columnCursor.getColumnIndex("notnull");
                final int primaryKeyIndex = columnCursor.getColumnIndex("pk");
                while (columnCursor.moveToNext()) {
                    final String name = columnCursor.getString(nameIndex);
                    final String type = columnCursor.getString(typeIndex);
                    // SQLite reports notnull as 0 or 1, and any nonzero value counts as NOT NULL.
                    final boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                    // pk is the column's 1-based place in the primary key, or 0 when the column is
                    // not part of it. For this table, id reads 1.
                    final int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                    foundColumns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition));
                }
            }
        } finally {
            // Closed in finally, so the cursor is released even when a read throws.
            columnCursor.close();
        }

        final Set<TableInfo.ForeignKey> foundForeignKeys = new HashSet<>();
        final Cursor foreignKeyCursor = frameworkDb.query("PRAGMA foreign_key_list(`" + "Superhero" + "`)");
        try {
            final int idIndex = foreignKeyCursor.getColumnIndex("id");
            final int sequenceIndex = foreignKeyCursor.getColumnIndex("seq");
            final int tableIndex = foreignKeyCursor.getColumnIndex("table");
            final int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            final int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            // Mappings are read once for all rows. Each one pairs a key id with one from column
            // and one to column.
            final List<TableInfo.ForeignKeyWithSequence> mappings = TableInfo.readForeignKeyFieldMappings(foreignKeyCursor);
            final int count = foreignKeyCursor.getCount();
            for (int position = 0; position < count; position++) {
                // moveToPosition sets the row explicitly, so the loop does not depend on where the
                // cursor was left.
                foreignKeyCursor.moveToPosition(position);
                // Only the first row of each key starts a new foreign key
                if (foreignKeyCursor.getInt(sequenceIndex) == 0) {
                    // Example: a two-column key with id 0 yields rows with seq 0 and 1. Only the
                    // seq 0 row builds a ForeignKey, and its from and to lists gather both columns
                    // from the mappings with id 0.
                    final int id = foreignKeyCursor.getInt(idIndex);
                    final List<String> fromColumns = new ArrayList<>();
                    final List<String> toColumns = new ArrayList<>();
                    for (TableInfo.ForeignKeyWithSequence mapping : mappings) {
                        if (mapping.id == id) {
                            fromColumns.add(mapping.from);
                            toColumns.add(mapping.to);
                        }
                    }
                    foundForeignKeys.add(new TableInfo.ForeignKey(foreignKeyCursor.getString(tableIndex),
                            foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                            fromColumns, toColumns));
                }
            }
        } finally {
            foreignKeyCursor.close();
        }

        // Indices stay null when they cannot be read completely
        Set<TableInfo.Index> foundIndices = null;
        final Cursor indexCursor = frameworkDb.query("PRAGMA index_list(`" + "Superhero" + "`)");
        try {
            final int nameIndex = indexCursor.getColumnIndex("name");
            final int originIndex = indexCursor.getColumnIndex("origin");
            final int uniqueIndex = indexCursor.getColumnIndex("unique");
            // getColumnIndex returns -1 for a missing result column. In that case foundIndices
            // stays null and indices are left out of the comparison.
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                Set<TableInfo.Index> readIndices = new HashSet<>();
                while (indexCursor.moveToNext()) {
                    // Only origin "c", meaning indices made by CREATE INDEX, is read. SQLite's
                    // automatic index for the TEXT primary key has origin "pk" and is skipped, so
                    // it does not clash with the empty expected set.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    final TableInfo.Index index = TableInfo.readIndex(frameworkDb, indexCursor.getString(nameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    // One index that cannot be read discards the whole set, so a partial list is
                    // never compared against the expected one.
                    if (index == null) {
                        readIndices = null;
                        break;
                    }
                    readIndices.add(index);
                }
                foundIndices = readIndices;
            }
        } finally {
            indexCursor.close();
        }

        // Both sides carry the name Superhero, so the outcome rests on columns, foreign keys and
        // indices.
        final TableInfo found = new TableInfo("Superhero", foundColumns, foundForeignKeys, foundIndices);
        boolean matches;
        // Checks run in the order name, columns, foreign keys, indices, and the first difference
        // sets matches to false. Columns compare with Map.equals, so a column present on only one
        // side fails, for example an extra column left on disk.
        if (expected == found) {
            matches = true;
        } else if (expected.name != null ? !expected.name.equals(found.name) : found.name != null) {
            matches = false;
        } else if (expected.columns != null ? !expected.columns.equals(found.columns) : found.columns != null) {
            matches = false;
        } else if (expected.foreignKeys != null ? !expected.foreignKeys.equals(found.foreignKeys) : found.foreignKeys != null) {
            matches = false;
        } else {
            // Indices are only compared when both sides are known
            matches = expected.indices == null || found.indices == null || expected.indices.equals(found.indices);
        }
        if (!matches) {
            // The message prints both TableInfo values, so the differing column or key can be
            // found by comparing them.
            throw new IllegalStateException("Migration didn't properly handle Superhero(tech.brinemex.shdb.data.entity.Superhero).\n"
                    + " Expected:\n" + expected + "\n"
                    + " Found:\n" + found);
        }
    }
}
