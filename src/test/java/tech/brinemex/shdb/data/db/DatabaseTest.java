/*
 * Covers the asset-backed database on first and second start, schema validation, the findByName
 * query, and Dagger injection into an activity with no binding. setUp resets app state and deletes
 * the database file, so every test begins as a first start. await observes a LiveData until it
 * holds a non-null value. openFile opens the installed file directly, beside the app's own
 * connection, so a test can inspect or alter it.
 */
package tech.brinemex.shdb.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.database.sqlite.SQLiteDatabase;

import app.model.Superhero;
import app.superhero.db.SuperheroDao;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.brinemex.shdb.Waits;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private Application app;

    @Before
    public void setUp() {
        Waits.resetApp();
        app = RuntimeEnvironment.getApplication();
        // Removes the file that getInstance would otherwise find and keep.
        app.deleteDatabase("Superhero.db");
    }

    /**
     * Only a non-null value ends the wait, so a query that emits nothing but null fails by timing
     * out.
     */
    static <T> T await(LiveData<T> live) {
        AtomicReference<T> value = new AtomicReference<>();
        live.observe(null, value::set);
        Waits.until(() -> value.get() != null);
        return value.get();
    }

    /**
     * OPEN_READWRITE without a create flag requires the file to exist already.
     */
    private SQLiteDatabase openFile() {
        return SQLiteDatabase.openDatabase(app.getDatabasePath("Superhero.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    private List<String> names(List<Superhero> heroes) {
        List<String> names = new ArrayList<>();
        heroes.forEach(hero -> names.add(hero.name));
        return names;
    }

    @Test
    public void firstStartInstallsAssetAndMigratesToVersion2() {
        // At this point the file holds the asset as copied, at version 1. The test expects the
        // migration to happen only once a query opens the database.
        SuperheroDao dao = SuperheroDatabase.getInstance(app).getDao();
        long rows;
        try (SQLiteDatabase db = openFile()) {
            assertEquals(1, db.getVersion());
            // The row count read straight from the file is the size findAll must return.
            rows = db.compileStatement("SELECT count(*) FROM Superhero").simpleQueryForLong();
        }
        List<Superhero> heroes = await(dao.findAll());
        assertEquals(rows, heroes.size());
        for (Superhero hero : heroes) {
            assertNull(hero.rank);
            assertNull(hero.likes);
            assertNull(hero.image.thumbUrl);
        }
        try (SQLiteDatabase db = openFile()) {
            assertEquals(2, db.compileStatement("PRAGMA user_version").simpleQueryForLong());
        }
    }

    @Test
    public void secondStartKeepsTheInstalledDatabase() {
        await(SuperheroDatabase.getInstance(app).getDao().findAll());
        try (SQLiteDatabase db = openFile()) {
            // Marks the installed file in a way that copying the asset again would erase.
            db.execSQL("UPDATE Superhero SET name = 'Kept' WHERE id = '346'");
        }
        // Dropping the singleton imitates a new process, and getInstance must then reuse the
        // existing file.
        SuperheroDatabase.instance = null;
        List<String> names = names(await(SuperheroDatabase.getInstance(app).getDao().findAll()));
        assertTrue(names.toString(), names.contains("Kept"));
    }

    @Test
    public void tableThatDiffersFromSchemaFailsValidation() {
        // The version-1 asset with one change: name may hold null.
        app.getDatabasePath("Superhero.db").getParentFile().mkdirs();
        // Installs the asset without the app opening it, so the table can be rewritten before
        // validation runs.
        SuperheroDatabase.installDatabase(app, app.getDatabasePath("Superhero.db").getPath());
        try (SQLiteDatabase db = openFile()) {
            // The stored CREATE statement is reused with only NOT NULL removed, so nullability is
            // the one difference.
            String sql = db.compileStatement("SELECT sql FROM sqlite_master WHERE name = 'Superhero'")
                    .simpleQueryForString();
            db.execSQL("DROP TABLE Superhero");
            db.execSQL(sql.replace("`name` TEXT NOT NULL", "`name` TEXT"));
        }
        // The observer does nothing. Observing only makes the query run, and that opens the
        // database.
        SuperheroDatabase.getInstance(app).getDao().findAll().observe(null, heroes -> { });
        try {
            // A condition that is never true can end only by an exception. A timeout raises
            // AssertionError, which is not a RuntimeException, so the catch below sees only other
            // failures.
            Waits.until(() -> false);
            fail();
        } catch (RuntimeException e) {
            Throwable cause = e;
            // The validation error may arrive wrapped, so the cause chain is walked to the first
            // IllegalStateException.
            while (!(cause instanceof IllegalStateException)) {
                cause = cause.getCause();
            }
            assertTrue(cause.getMessage(), cause.getMessage().contains("Expected"));
            assertTrue(cause.getMessage(), cause.getMessage().contains("Found"));
        }
    }

    @Test
    public void findByNameBindsItsArgumentAsAValue() {
        SuperheroDao dao = SuperheroDatabase.getInstance(app).getDao();
        // Partial, case-insensitive match: an uppercase fragment finds exactly one hero.
        assertEquals(List.of("Spider-Man"), names(await(dao.findByName("SPIDER"))));
        // A fragment containing an apostrophe must match like any other text. That holds only when
        // the argument is bound as a value rather than spliced into the SQL.
        assertEquals(List.of("J'onn J'onzz"), names(await(dao.findByName("n J'o"))));
        // A wildcard inside the bound value still acts as one: '%' returns as many heroes as
        // findAll.
        assertEquals(await(dao.findAll()).size(), await(dao.findByName("%")).size());
        // await returns only non-null values, so null must produce an empty list, not a missing
        // one.
        assertTrue(await(dao.findByName(null)).isEmpty());
    }

    @Test
    public void injectingAnUnboundActivityFails() {
        // get() without setup only creates the activity and never takes it through its lifecycle.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        try {
            AndroidInjection.inject(activity);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("android.app.Activity"));
        }
    }
}
