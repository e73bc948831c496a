package c.d.b.a.h.i;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import app.catalog.image.PaletteCallback;

import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

import tech.brinemex.shdb.ui.main.MainFragment;
import tech.brinemex.shdb.ui.main.SuperheroFragmentViewModel;

/**
 * Static helpers the app calls: injection of activities and fragments, null checks, stream copy
 * and palette generation.
 */
public final class dc {
    private dc() {
    }

    /** Injects the activity with the application's activity injector. */
    public static void a(Activity activity) {
        a(activity, "activity");
        Application application = activity.getApplication();
        if (!(application instanceof HasActivityInjector)) {
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement " + HasActivityInjector.class.getCanonicalName());
        }
        ((HasActivityInjector) application).activityInjector().inject(activity);
    }

    /** Injects the fragment from the nearest parent fragment, else the activity, else the app, that has a fragment injector. */
    public static void a(android.support.v4.app.Fragment fragment) {
        a(fragment, "fragment");
        Object owner = fragment.getParentFragment();
        while (owner != null && !(owner instanceof HasSupportFragmentInjector)) {
            owner = ((Fragment) owner).getParentFragment();
        }
        if (owner == null) {
            Activity activity = fragment.getActivity();
            owner = activity instanceof HasSupportFragmentInjector ? activity : activity != null ? activity.getApplication() : null;
        }
        if (!(owner instanceof HasSupportFragmentInjector)) {
            throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
        }
        ((HasSupportFragmentInjector) owner).supportFragmentInjector().inject(fragment);
    }

    /** Returns the value, or throws NullPointerException with the message when it is null. */
    public static <T> T a(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void a(MainFragment fragment, SuperheroFragmentViewModel viewModel) {
        fragment.setSuperheroFragmentViewModel(viewModel);
    }

    /** Copies the whole input to the output; bit 2 of the mask selects the default buffer size. */
    public static long a(InputStream input, OutputStream output, int bufferSize, int mask) throws IOException {
        byte[] buffer = new byte[(mask & 2) != 0 || bufferSize <= 0 ? 8192 : bufferSize];
        long copied = 0;
        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
            copied += read;
        }
        return copied;
    }

    /** Starts making the bitmap's palette; the callback gets it on the main thread. */
    public static void a(Bitmap bitmap, Function1 callback) {
        new Palette.Builder(bitmap).generate(new PaletteCallback(callback));
    }
}
