/*
 * Maps a hero id to the result of the view model repository's fetchSuperhero call, with the
 * repository read when apply runs.
 */
package app.ui.main;

import android.arch.core.util.Function;

import app.superhero.SuperheroRepository;

import kotlin.jvm.internal.Intrinsics;

import tech.brinemex.shdb.ui.main.SuperheroFragmentViewModel;

public final class SuperheroIdMapper<I, O> implements Function {
    public final SuperheroFragmentViewModel viewModel;

    public SuperheroIdMapper(SuperheroFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Object apply(Object obj) {
        Integer id = (Integer) obj;
        SuperheroRepository superheroRepository = this.viewModel.superheroRepository;
        // A null id throws here instead of reaching the repository.
        Intrinsics.checkNotNullExpressionValue(id, "id");
        return superheroRepository.fetchSuperhero(id);
    }
}
