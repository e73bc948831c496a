/*
 * Holds the hero list the main screen shows in one MediatorLiveData, which both search and
 * filterByType publish to. Construction calls search with no name, which loads every hero from the
 * DAO once and caches the list in allHeroes through an ObserverCallback. Later name searches swap
 * in a DAO query as the source. The publisher filters work only from the cached allHeroes, so they
 * give empty lists until that first load has arrived.
 */
package tech.brinemex.shdb.ui.main;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.SwitchMapObserver;

import app.catalog.Publisher;
import app.catalog.SuperheroIds;
import app.superhero.SuperheroRepository;
import app.superhero.db.SuperheroDaoImpl;
import app.model.Superhero;
import app.ui.main.ObserverCallback;
import app.ui.main.SuperheroIdMapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SuperheroFragmentViewModel extends AndroidViewModel {

  public final MutableLiveData<Integer> filterState;
  public List<Superhero> allHeroes;
  public final SuperheroRepository superheroRepository;
  public final MediatorLiveData<List<Superhero>> heroes;
  private LiveData<List<Superhero>> searchResults;

  public SuperheroFragmentViewModel(SuperheroRepository superheroRepository, Application application) {
    super(application);
    if (superheroRepository == null) {
      Intrinsics.checkNotNullParameter(null, "superheroRepository");
      throw null;
    }
    if (application == null) {
      Intrinsics.checkNotNullParameter(null, "application");
      throw null;
    }
    this.superheroRepository = superheroRepository;
    this.heroes = new MediatorLiveData<>();
    this.filterState = new MutableLiveData<>();
    this.allHeroes = CollectionsKt.emptyList();
    search(null);
    SuperheroIdMapper filterFunction = new SuperheroIdMapper<>(this);
    MediatorLiveData result = new MediatorLiveData<>();
    result.addSource(filterState, new SwitchMapObserver(filterFunction, result));
  }

  public final void filterByType(Publisher filter) {
    if (filter == null) {
      Intrinsics.checkNotNullParameter(null, "filter");
      throw null;
    }
    List<Superhero> filtered;
    switch (filter) {
      case AVENGERS:
        {
          // Heroes come out in the order of this id array, not in the cached list's order. Each id
          // is compared with the hero's string id parsed as an int, so a non-numeric id throws
          // NumberFormatException.
          int[] ids = SuperheroIds.getIds();
          List<Superhero> avengers = new ArrayList<>(ids.length);
          for (int id : ids) {
            Iterator<Superhero> iterator = allHeroes.iterator();
            Superhero match = null;
            boolean found = false;
            while (iterator.hasNext()) {
              Superhero it = iterator.next();
              if (Integer.parseInt(it.id) == id) {
                // If two cached heroes share an id, the whole filter fails instead of picking one
                // of them.
                if (found) {
                  throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                match = it;
                found = true;
              }
            }
            // A listed id missing from allHeroes (or a list not loaded yet) is left out.
            if (!found) {
              continue;
            }
            avengers.add(match);
          }
          heroes.setValue(avengers);
          return;
        }
      case MARVEL:
        // MARVEL and DC match each hero's publisher against the enum label, ignoring case.
        filtered = filterByName(Publisher.MARVEL.label);
        break;
      case DC:
        filtered = filterByName(Publisher.DC.label);
        break;
      default:
        filtered = allHeroes;
        break;
    }
    heroes.setValue(filtered);
  }

  public final MediatorLiveData<List<Superhero>> getHeroes() {
    return heroes;
  }

  public final void search(String name) {
    // The previous search's results go, so they cannot overwrite what this call publishes.
    if (searchResults != null) {
      heroes.removeSource(searchResults);
    }
    // A null or blank name restores the full list. It comes from the cache if the cache holds
    // anything; otherwise a findAll query runs, and its first non-null result fills the cache.
    if (name == null || StringsKt.isBlank(name)) {
      if (allHeroes == null || allHeroes.isEmpty()) {
        heroes.addSource(((SuperheroDaoImpl) superheroRepository.superheroDao).findAll(), new ObserverCallback(1, this));
      } else {
        heroes.setValue(allHeroes);
      }
    } else {
      // The query is kept in searchResults so the next search can detach it.
      searchResults = ((SuperheroDaoImpl) superheroRepository.superheroDao).findByName(name);
      heroes.addSource(searchResults, new ObserverCallback(0, this));
    }
  }

  public final List<Superhero> filterByName(String publisherName) {
    List<Superhero> matches = new ArrayList<>();
    for (Superhero it : allHeroes) {
      String publisher = it.biography.publisher;
      // A hero with no publisher matches only a null publisherName. For example, the label DC
      // matches the publishers dc and Dc.
      if (publisher == null ? publisherName == null : publisher.equalsIgnoreCase(publisherName)) {
        matches.add(it);
      }
    }
    return matches;
  }
}
