/*
 * Gives the Robolectric-hosted app a command-line entry point. main runs the start test through
 * JUnitCore, prints the trace of each failure and exits with 0 on success or 1 otherwise. start
 * waits for the hero pager and for background work, then prints what the main screen shows. Each
 * stat appears either as its bar value or as the text of its unknown label.
 */
package tech.brinemex.shdb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import app.model.Superhero;
import app.resources.ViewIds;
import app.ui.main.SuperheroPagerAdapter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tech.brinemex.shdb.ui.MainActivity;

/**
 * The start: Robolectric plays Android, the host of this app. It creates the application from the
 * manifest, starts MainActivity, waits for the hero list, prints the main screen and saves a
 * screenshot to target/main-screen.png. Run by the README's start command; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h780dp-xhdpi")
public class AppLauncher {

    public static void main(String[] args) {
        // Running through JUnitCore lets the Robolectric runner build its Android sandbox, which
        // calling start directly would not do.
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code lets a shell command tell success from failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(ViewIds.viewPager);
        // The adapter appears only after asynchronous loading. settle then lets images and
        // palettes finish so that the printout and the screenshot are complete.
        Waits.until(() -> pager.getAdapter() != null);
        Waits.settle();
        SuperheroPagerAdapter adapter = (SuperheroPagerAdapter) pager.getAdapter();
        // superHeroes is indexed by pager position, so the current item gives the card on screen.
        Superhero hero = adapter.superHeroes.get(pager.getCurrentItem());
        System.out.println("Toolbar: " + activity.getActionBar().getTitle());
        System.out.println("Cards: " + adapter.getCount());
        System.out.println("Selected card: " + hero.name);
        // These names must match the layout's ids, which are looked up by name as progressBar plus
        // the stat and textView plus the stat plus Unknown.
        String[] stats = {"Intelligence", "Strength", "Speed", "Durability", "Power", "Combat"};
        for (String stat : stats) {
            int bar = activity.getResources().getIdentifier("progressBar" + stat, "id", activity.getPackageName());
            int unknown = activity.getResources().getIdentifier("textView" + stat + "Unknown", "id", activity.getPackageName());
            View barView = activity.findViewById(bar);
            // A visible bar means the value is known. Otherwise the label shown in its place
            // supplies the text.
            String shown = barView.getVisibility() == View.VISIBLE
                    ? String.valueOf(((com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) barView).getProgress())
                    : ((TextView) activity.findViewById(unknown)).getText().toString();
            System.out.println("  " + stat + ": " + shown);
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size under the configured qualifiers, and
        // drawing the decor view renders the whole window, toolbar included.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory, which must already contain a
        // target directory.
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
