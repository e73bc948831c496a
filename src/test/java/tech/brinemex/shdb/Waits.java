/*
 * Helpers that the tests share. until polls a condition while moving the main looper's clock
 * forward. settle repeats empty polls for a fixed stretch of real time. resetApp clears static app
 * state and is called in setUp before any activity is built.
 */
package tech.brinemex.shdb;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.catalog.PaletteCache;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import tech.brinemex.shdb.data.db.SuperheroDatabase;

/**
 * Runs the main looper until background work (database, images, palettes) has come back. The
 * clock moves on as it waits, so delayed messages (Picasso batches its results) are delivered.
 */
public final class Waits {
    private Waits() {
    }

    public static void until(BooleanSupplier done) {
        // Real time, not looper time, limits the wait to 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Each round moves the looper clock 20 ms and runs whatever falls due, then checks the
            // condition. The real sleep below gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Static state outlives a test in Robolectric's sandbox: starts each test as a first start
     * (no installed database, no cached palettes, remote config fetched anew from the console).
     */
    public static void resetApp() {
        // With the singleton gone, the next getInstance builds the database object anew.
        SuperheroDatabase.instance = null;
        PaletteCache.palettes.clear();
        FirebaseRemoteConfig.resetForTests();
        ((SuperheroDatabaseApp) RuntimeEnvironment.getApplication()).initRemoteConfig();
    }

    /** Lets pending background work finish, then runs what it posted. */
    public static void settle() {
        // Loops for 400 ms of real time, however many rounds that takes.
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) {
            // A condition that is always true runs exactly one idle round and returns at once.
            until(() -> true);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last round runs anything posted during the final sleep.
        until(() -> true);
    }
}
