package tech.brinemex.shdb.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import app.catalog.Publisher;
import app.catalog.SuperheroIds;
import app.model.Superhero;
import app.superhero.SuperheroRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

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
    public void avengersFollowCatalogIdsAndAllMustBePresent() {
        viewModel.filterByType(Publisher.AVENGERS);
        List<Integer> ids = new ArrayList<>();
        viewModel.heroes.getValue().forEach(hero -> ids.add(Integer.parseInt(hero.id)));
        List<Integer> expected = new ArrayList<>();
        for (int id : SuperheroIds.getIds()) {
            expected.add(id);
        }
        assertEquals(25, ids.size());
        assertEquals(expected, ids);

        List<Superhero> heroes = new ArrayList<>(viewModel.allHeroes);
        heroes.removeIf(hero -> hero.id.equals("659"));
        viewModel.allHeroes = heroes;
        assertThrows(NoSuchElementException.class, () -> viewModel.filterByType(Publisher.AVENGERS));
    }

    @Test
    public void publisherFilterIgnoresCase() {
        List<String> names = new ArrayList<>();
        viewModel.filterByName("dc comics").forEach(hero -> names.add(hero.name));
        assertEquals(List.of("Superman", "Batman", "Wonder Woman", "Flash", "Aquaman", "J'onn J'onzz"), names);
    }
}
