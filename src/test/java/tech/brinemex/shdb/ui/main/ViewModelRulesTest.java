/*
 * Tests SuperheroFragmentViewModel's filtering without any screen. setUp builds it over a
 * SuperheroRepository given null and the DAO of the app's SuperheroDatabase, observes heroes with
 * a no-op observer and waits until allHeroes is loaded. The tests then replace allHeroes directly
 * and read heroes.getValue() right after filterByType, so they rely on that call setting the value
 * before it returns.
 */
package tech.brinemex.shdb.ui.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.catalog.Publisher;
import app.catalog.SuperheroIds;
import app.model.Superhero;
import app.superhero.SuperheroRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.brinemex.shdb.Waits;
import tech.brinemex.shdb.data.db.SuperheroDatabase;

@RunWith(RobolectricTestRunner.class)
public class ViewModelRulesTest {
    private SuperheroFragmentViewModel viewModel;

    @Before
    public void setUp() {
        Waits.resetApp();
        Application app = RuntimeEnvironment.getApplication();
        viewModel = new SuperheroFragmentViewModel(
                new SuperheroRepository(null, SuperheroDatabase.getInstance(app).getDao()), app);
        viewModel.heroes.observe(null, heroes -> { });
        Waits.until(() -> !viewModel.allHeroes.isEmpty());
    }

    @Test
    public void avengersFollowCatalogIdsAndLeaveOutMissingOnes() {
        viewModel.filterByType(Publisher.AVENGERS);
        List<Integer> ids = ids(viewModel.heroes.getValue());
        List<Integer> expected = new ArrayList<>();
        for (int id : SuperheroIds.getIds()) {
            expected.add(id);
        }
        // The catalog holds 25 ids, and the result must keep the catalog's order rather than the
        // data's.
        assertEquals(25, ids.size());
        assertEquals(expected, ids);

        // A listed hero missing from the data (or a list not loaded yet) is left out.
        List<Superhero> heroes = new ArrayList<>(viewModel.allHeroes);
        heroes.removeIf(hero -> hero.id.equals("659"));
        // Assigning allHeroes directly lets the test drop hero 659 without touching the database.
        viewModel.allHeroes = heroes;
        viewModel.filterByType(Publisher.AVENGERS);
        expected.remove(Integer.valueOf(659));
        assertEquals(expected, ids(viewModel.heroes.getValue()));
        // An empty list, as before loading, must give an empty result rather than fail.
        viewModel.allHeroes = List.of();
        viewModel.filterByType(Publisher.AVENGERS);
        assertEquals(List.of(), viewModel.heroes.getValue());
    }

    private static List<Integer> ids(List<Superhero> heroes) {
        List<Integer> ids = new ArrayList<>();
        heroes.forEach(hero -> ids.add(Integer.parseInt(hero.id)));
        return ids;
    }

    @Test
    public void publisherFilterIgnoresCase() {
        List<String> names = new ArrayList<>();
        viewModel.filterByName("dc comics").forEach(hero -> names.add(hero.name));
        // Lower-case input must give exactly these six names, in this order.
        assertEquals(List.of("Superman", "Batman", "Wonder Woman", "Flash", "Aquaman", "J'onn J'onzz"), names);
    }
}
