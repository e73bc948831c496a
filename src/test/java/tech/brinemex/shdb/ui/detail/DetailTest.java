/*
 * Tests the hero detail screen. It covers opening it from a main-screen card, the field values it
 * shows, section title colors taken from the image palette, the up button, parceling, the blank
 * full-name fallback and recreation. showDetails builds DetailActivity from an intent and waits
 * until its fields are inflated. input reads the text of a TextInputLayout's edit text. heroes
 * loads the bundled list from the database. roundTrip writes a hero to a Parcel and reads it back
 * through CREATOR.
 */
package tech.brinemex.shdb.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.content.Intent;
import android.os.Parcel;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.catalog.PaletteCache;
import app.model.Biography;
import app.model.Superhero;
import app.resources.ViewIds;
import app.ui.main.SuperheroPagerAdapter;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import tech.brinemex.shdb.R;
import tech.brinemex.shdb.Waits;
import tech.brinemex.shdb.data.db.SuperheroDatabase;
import tech.brinemex.shdb.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Before
    public void setUp() {
        Waits.resetApp();
    }

    @Test
    public void tappingACardShowsTheHeroDetailsAndUpLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(ViewIds.viewPager);
        // The wait needs both the adapter and the first page's views, because the click below
        // needs a child to exist.
        Waits.until(() -> pager.getAdapter() != null && ((ViewGroup) pager.getChildAt(0)).getChildCount() > 0);
        // The test pairs index 0 of superHeroes with the first child view of the pager.
        Superhero hero = ((SuperheroPagerAdapter) pager.getAdapter()).superHeroes.get(0);
        ((ViewGroup) pager.getChildAt(0)).getChildAt(0).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // The hero travels as a parcelable extra and must equal the one in the adapter.
        assertEquals(hero, intent.getParcelableExtra("KEY_SUPERHERO"));

        // Robolectric only records started intents, so the captured intent is started here by
        // hand.
        DetailActivity detail = showDetails(intent);
        assertEquals(hero.name, detail.getActionBar().getTitle().toString());
        Biography bio = hero.biography;
        int[] ids = {ViewIds.textInputPublisher, ViewIds.textInputFirstAppearance, ViewIds.textInputLayoutFullName,
            ViewIds.textInputLayoutAliases, ViewIds.textInputLayoutAlterEgos, ViewIds.textInputAlignment,
            ViewIds.textInputPlaceOfBirth, ViewIds.textInputLayoutGender, ViewIds.textInputLayoutRace,
            ViewIds.textInputLayoutHeight, ViewIds.textInputLayoutWeight, ViewIds.textInputLayoutEyeColor,
            ViewIds.textInputHairColor, ViewIds.textInputLayoutOccupation, ViewIds.textInputLayoutBase,
            ViewIds.textInputGroupAffiliation, ViewIds.textInputRelatives};
        // Parallel to ids. List fields are shown joined with a comma and a space, so aliases a and
        // b appear as "a, b".
        String[] expected = {bio.publisher, bio.firstAppearance, bio.fullName, String.join(", ", bio.aliases),
            bio.alterEgos, bio.alignment, bio.placeOfBirth, hero.appearance.gender, hero.appearance.race,
            String.join(", ", hero.appearance.height), String.join(", ", hero.appearance.weight),
            hero.appearance.eyeColor, hero.appearance.hairColor, hero.work.occupation, hero.work.base,
            hero.connections.groupAffiliation, hero.connections.relatives};
        for (int k = 0; k < ids.length; k++) {
            assertEquals(expected[k], input(detail, ids[k]));
        }

        int[] titles = {ViewIds.textViewBiography, ViewIds.textViewAppearance, ViewIds.textViewWork,
            ViewIds.textViewConnections};
        TextView biography = detail.findViewById(titles[0]);
        // Palette extraction runs in the background. The wait ends when the palette is cached and
        // the first title already uses its vibrant swatch color.
        Waits.until(() -> PaletteCache.getPalette(hero.image.url) != null
                && biography.getCurrentTextColor() == PaletteCache.getPalette(hero.image.url).getVibrantSwatch().getRgb());
        int vibrant = biography.getCurrentTextColor();
        // A freshly inflated layout shows the default color. A differing value proves the color
        // was set at run time, not in the layout.
        View fresh = LayoutInflater.from(detail).inflate(R.layout.fragment_detail, null);
        assertNotEquals(((TextView) fresh.findViewById(titles[0])).getCurrentTextColor(), vibrant);
        // All four section titles must share the one vibrant color.
        for (int id : titles) {
            assertEquals(vibrant, ((TextView) detail.findViewById(id)).getCurrentTextColor());
        }

        ViewGroup toolBar = detail.findViewById(ViewIds.toolBar);
        // The up button is found by type among the toolbar's children, and clicking it must finish
        // the activity.
        for (int k = 0; k < toolBar.getChildCount(); k++) {
            if (toolBar.getChildAt(k) instanceof ImageButton) {
                toolBar.getChildAt(k).performClick();
            }
        }
        assertTrue("up button leaves the details", detail.isFinishing());
    }

    @Test
    public void parcelRoundTripKeepsTheHeroWithAndWithoutLikes() {
        // The first bundled hero is used as stored, with no likes and no thumbnail.
        Superhero hero = heroes().get(0);
        assertNull(hero.likes);
        assertNull(hero.image.thumbUrl);
        assertEquals(hero, roundTrip(hero));
        hero.likes = 42;
        // Round-trips once with likes null and once with 42, covering both states of that field.
        assertEquals(hero, roundTrip(hero));
    }

    @Test
    public void blankFullNameShowsTheHeroName() {
        Superhero groot = null;
        // There is no break, so the loop keeps the last hero whose full name is null or only
        // whitespace.
        for (Superhero hero : heroes()) {
            if (hero.biography.fullName == null || hero.biography.fullName.trim().isEmpty()) {
                groot = hero;
            }
        }
        assertNotNull("a bundled hero has a blank full name", groot);
        DetailActivity detail = showDetails(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("KEY_SUPERHERO", groot));
        // For such a hero, the full-name field falls back to the hero's name.
        assertEquals(groot.name, input(detail, ViewIds.textInputLayoutFullName));
    }

    @Test
    public void recreatedDetailsShowTheHeroAgain() {
        Superhero hero = heroes().get(0);
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("KEY_SUPERHERO", hero)).setup();
        // recreate destroys the activity and builds a new one from the same intent, and
        // controller.get() then returns the new instance.
        controller.recreate();
        // controller.get() is called inside the lambda so that the wait follows the recreated
        // instance.
        Waits.until(() -> controller.get().findViewById(ViewIds.textInputPublisher) != null);
        assertEquals(hero.biography.publisher, input(controller.get(), ViewIds.textInputPublisher));
    }

    private static DetailActivity showDetails(Intent intent) {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        Waits.until(() -> detail.findViewById(ViewIds.textInputPublisher) != null);
        return detail;
    }

    private static String input(Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getEditText().getText().toString();
    }

    private static List<Superhero> heroes() {
        LiveData<List<Superhero>> all = SuperheroDatabase.getInstance(RuntimeEnvironment.getApplication())
                .getDao().findAll();
        // The LiveData runs its query only while observed. The empty observer makes it load, and
        // getValue then returns the latest list.
        all.observe(null, list -> { });
        Waits.until(() -> all.getValue() != null);
        return all.getValue();
    }

    private static Superhero roundTrip(Superhero hero) {
        // Parcel.obtain takes a parcel from a pool, and recycle below returns it once the copy has
        // been read.
        Parcel parcel = Parcel.obtain();
        hero.writeToParcel(parcel, 0);
        // Rewinding to position 0 lets CREATOR read from the start of what was written.
        parcel.setDataPosition(0);
        Superhero copy = (Superhero) Superhero.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
