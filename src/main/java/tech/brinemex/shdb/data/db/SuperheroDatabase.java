/*
 * Room database for superhero data, opened as one shared instance that is seeded from a prebuilt
 * file in the app's assets. Under a static lock, getInstance copies the asset to the database path
 * when that file is missing. It then builds Room on top of the file with main-thread queries
 * allowed and the version 1 to 2 migration registered. installDatabase streams the asset into
 * place and removes a half-written file on failure, so the next call retries.
 */
package tech.brinemex.shdb.data.db;

import android.app.Application;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import app.superhero.db.SuperheroDao;
import app.superhero.db.SuperheroMigration;


import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public abstract class SuperheroDatabase extends RoomDatabase {
    /**
     * Registered in getInstance so that an existing version 1 file is upgraded rather than
     * rebuilt.
     */
    public static final Migration MIGRATION_1_2 = new SuperheroMigration(1, 2);
    public static final Object lock = new Object();
    public static final SuperheroDatabase INSTANCE = null;
    /**
     * Set lazily inside the lock; every getInstance call after the first returns this object.
     */
    public static SuperheroDatabase instance;

    public abstract SuperheroDao getDao();

    public static final Migration getMigration() {
        return MIGRATION_1_2;
    }

    public static final SuperheroDatabase getInstance(Application application) {
        if (application == null) {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
        SuperheroDatabase superheroDatabase;
        // The whole check-and-build runs under lock, so two threads cannot both copy the asset or
        // build two databases.
        synchronized (lock) {
            if (instance == null) {
                File databasePath = application.getDatabasePath("Superhero.db");
                Intrinsics.checkNotNullExpressionValue(databasePath, "application.getDatabasePath(DB_NAME)");
                File file = new File(databasePath.getPath());
                // Copies only when no file exists; an existing file, even an older version, is
                // left for Room to open and migrate.
                if (!file.exists()) {
                    String path = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "databaseFile.path");
                    installDatabase(application, path);
                }
                if ("Superhero.db".trim().length() == 0) {
                    throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                }
                RoomDatabase.Builder databaseBuilder = new RoomDatabase.Builder<>(application, SuperheroDatabase.class, "Superhero.db");
                // Allows DAO calls on the main thread; without it, Room throws when a query runs
                // there.
                databaseBuilder.allowMainThreadQueries = true;
                Migration[] migrationArr = new Migration[1];
                migrationArr[0] = getMigration();
                databaseBuilder.addMigrations(migrationArr);
                // With requireMigration off, a version change that no registered migration covers
                // makes Room drop and recreate the tables instead of throwing.
                databaseBuilder.requireMigration = false;
                instance = (SuperheroDatabase) databaseBuilder.build();
            }
            if (instance != null) {
                superheroDatabase = instance;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        return superheroDatabase;
    }

    public static final void installDatabase(Context context, String databasePath) {
        try {
            // The asset is opened before any output file is created, so a missing asset leaves the
            // database path untouched.
            InputStream inputStream = context.getAssets().open("Superhero.db");
            try (FileOutputStream outputStream = new FileOutputStream(new File(databasePath))) {
                Intrinsics.checkNotNullExpressionValue(inputStream, "inputStream");
                ByteStreamsKt.copyTo(inputStream, outputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                outputStream.flush();
            } catch (Throwable e) {
                // A failure while writing closes the output, drops the partial file (so the next
                // start copies again) and is wrapped with the asset name; the input stream is
                // still closed.
                new File(databasePath).delete();
                throw new RuntimeException("Failed to install existing Superhero.db", e);
            } finally {
                inputStream.close();
            }
        } catch (Throwable e) {
            // sneakyThrow throws e unchanged, including the RuntimeException built above; the
            // outer throw only satisfies Java's flow rules.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, including checked I/O exceptions, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
