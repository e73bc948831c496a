package tech.brinemex.shdb.ui.main;

/** Dagger's members injector for MainFragment: hands the fragment its view model. */
public final class MainFragment_MembersInjector {
    private MainFragment_MembersInjector() {
    }

    public static void injectSuperheroFragmentViewModel(MainFragment instance, SuperheroFragmentViewModel superheroFragmentViewModel) {
        instance.setSuperheroFragmentViewModel(superheroFragmentViewModel);
    }
}
