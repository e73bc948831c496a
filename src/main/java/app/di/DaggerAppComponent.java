/*
 * Wires the app's object graph by hand. A root component is made through AppComponentBuilder and
 * holds lazily created single instances of Gson, Cache, OkHttpClient, SuperheroWebService and
 * SuperheroDao. Its injectApp method gives the application a dispatcher that maps MainActivity and
 * DetailActivity to builder providers. Each activity builder yields a subcomponent; when that
 * subcomponent injects its activity, it installs a second dispatcher keyed by MainFragment,
 * SuperheroFragment and DetailFragment. Injecting a MainFragment pulls the shared web service and
 * DAO from the root to build a SuperheroFragmentViewModel. The builder needs a non-null
 * Application before build(), and the application's activityInjector is set only once injectApp
 * runs.
 */
package app.di;

import android.app.Application;

import app.superhero.SuperheroRepository;
import app.superhero.SuperheroWebService;
import app.superhero.db.SuperheroDao;
import app.ui.main.SuperheroFragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import tech.brinemex.shdb.SuperheroDatabaseApp;
import tech.brinemex.shdb.ui.MainActivity;
import tech.brinemex.shdb.ui.detail.DetailActivity;
import tech.brinemex.shdb.ui.detail.DetailFragment;
import tech.brinemex.shdb.ui.main.MainFragment;
import tech.brinemex.shdb.ui.main.SuperheroFragmentViewModel;

/**
 * Callers get the AppComponentBuilder through the static builder() method. The Provider fields
 * below are assigned once in initialize, and every subcomponent instance shares them through
 * inner-class access to this component.
 */
public final class DaggerAppComponent implements WebService {
  private Provider<Application> applicationProvider;

  /**
   * Keyed under MainActivity.class in injectApp; each get() is expected to supply a builder for
   * one MainActivity subcomponent.
   */
  private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> providerOfFactoryProvider;

  private Provider<DetailActivitySubcomponent.DetailActivitySubcomponentBuilder> providerOfFactoryProvider2;

  /**
   * Yields the Cache; after DoubleCheck wrapping, the first get() creates it and later calls reuse
   * it.
   */
  private Provider<Cache> clientProvider;

  /**
   * Yields the OkHttpClient, built from the single Cache above.
   */
  private Provider<OkHttpClient> serviceProvider;

  /**
   * Yields the Gson instance consumed by the web service factory.
   */
  private Provider<Gson> dataSourceProvider;

  /**
   * Yields the SuperheroWebService that every MainFragment view model's repository receives.
   */
  private Provider<SuperheroWebService> repositoryProvider;

  /**
   * Yields the SuperheroDao; it is created once per component and shared by all repositories built
   * here.
   */
  private Provider<SuperheroDao> databaseProvider;

  /**
   * The same Application given to setApplication, kept so inner injector classes can pass it
   * straight to the view model.
   */
  private Application application;

  /**
   * The builder's fields are read only during initialize, and the component keeps no reference to
   * the builder itself.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty builder, so setApplication must be called on it before
   * build().
   */
  public static WebService.WebServiceMarker builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order matters here. Each factory captures the provider references it depends on when it is
   * constructed, so applicationProvider must be assigned before clientProvider and
   * databaseProvider, clientProvider before serviceProvider, and both dataSourceProvider and
   * serviceProvider before repositoryProvider. Reordering would hand a factory a null provider.
   */
  private void initialize(final AppComponentBuilder builder) {
    this.providerOfFactoryProvider =
        new MainActivityBuilderProvider(this);
    this.providerOfFactoryProvider2 =
        new DetailActivityBuilderProvider(this);
    // DoubleCheck makes get() create the Gson on first use and return that same instance
    // afterwards.
    this.dataSourceProvider =
        DoubleCheck.provider(
            new ApiModuleProvideGsonFactory(builder.module));
    Application builderApplication = builder.application;
    // The bound application instance must not be null
    Preconditions.checkNotNull(builderApplication, "instance cannot be null");
    // InstanceFactory returns the bound Application on every get(), with no creation or caching.
    this.applicationProvider =
        InstanceFactory.create(builderApplication);
    this.clientProvider =
        DoubleCheck.provider(
            new ApiModuleProvideCacheFactory(builder.module, applicationProvider));
    this.serviceProvider =
        DoubleCheck.provider(
            new ApiModuleProvideOkHttpClientFactory(builder.module, clientProvider));
    // Both inputs are DoubleCheck-wrapped, so the one web service is built from the same Gson and
    // client that any other consumer of those providers sees.
    this.repositoryProvider =
        DoubleCheck.provider(
            new ApiModuleProvideWebServiceFactory(
                builder.module, dataSourceProvider, serviceProvider));
    // Shares applicationProvider with the Cache factory.
    this.databaseProvider =
        DoubleCheck.provider(
            new ApiModuleProvideDatabaseFactory(builder.module, applicationProvider));
    this.application = builder.application;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectApp(SuperheroDatabaseApp app) {
    // The map is raw, which is why the unchecked warning is suppressed. ImmutableMap.of throws on
    // duplicate keys, so each activity entry needs a distinct class key.
    ImmutableMap activityInjectorFactories =
        ImmutableMap.of(
            MainActivity.class, providerOfFactoryProvider,
            DetailActivity.class, providerOfFactoryProvider2);
    // DispatchingAndroidInjector looks up an activity's class in this map, takes a builder from
    // the provider, seeds it with the activity, builds it and injects. A new map and dispatcher
    // are created on every call.
    app.activityInjector = new DispatchingAndroidInjector<>(activityInjectorFactories);
  }

  /**
   * Collects the module and Application before the component exists. Calling build() again yields
   * a separate component, and DoubleCheck singletons are per component.
   */
  public static final class AppComponentBuilder implements WebService.WebServiceMarker {
    private ApiModule module;

    private Application application;

    private AppComponentBuilder() {
    }

    @Override
    public WebService build() {
      // When no module has been assigned, a fresh ApiModule is used, so build() fails only when
      // the Application is missing.
      if (module == null) {
        this.module = new ApiModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public WebService.WebServiceMarker setApplication(final Application application) {
      // Null is rejected at once rather than at build(), and returning this lets the call chain
      // into build().
      if (application == null) {
        throw new NullPointerException();
      }
      this.application = application;
      return this;
    }
  }

  /**
   * seedInstance must run before build(), or build() throws IllegalStateException; a null seed
   * throws NullPointerException immediately.
   */
  final class DetailActivitySubcomponentBuilder
      extends DetailActivitySubcomponent.DetailActivitySubcomponentBuilder {
    private DetailActivity detailActivity;

    @Override
    public AndroidInjector<DetailActivity> build() {
      if (detailActivity == null) {
        throw new IllegalStateException(DetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(final DetailActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      this.detailActivity = instance;
    }
  }

  /**
   * Follows the same seed-then-build contract as the DetailActivity builder, producing a
   * MainActivitySubcomponentImpl.
   */
  final class MainActivitySubcomponentBuilder
      extends MainActivitySubcomponent.MainActivitySubcomponentBuilder {
    private MainActivity mainActivity;

    @Override
    public AndroidInjector<MainActivity> build() {
      if (mainActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(final MainActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      this.mainActivity = instance;
    }
  }

  /**
   * Serves one DetailActivity. As an inner class it reaches the root's repositoryProvider,
   * databaseProvider and application, which its MainFragment injector uses.
   */
  final class DetailActivitySubcomponentImpl
      implements DetailActivitySubcomponent {
    private Provider<MainFragmentInjector.MainFragmentInjectorBuilder> providerOfFactoryProvider;

    private Provider<DetailedFragmentInjector.DetailedFragmentInjectorBuilder> providerOfFactoryProvider2;

    private Provider<DetailFragmentInjector.DetailFragmentInjectorBuilder> providerOfFactoryProvider3;

    private DetailActivitySubcomponentImpl(DetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DetailActivitySubcomponentBuilder builder) {
      // Each provider receives this subcomponent so that the builders it creates are inner
      // instances of it.
      this.providerOfFactoryProvider =
          new DetailActivityMainFragmentBuilderProvider(this);
      this.providerOfFactoryProvider2 =
          new DetailActivityDetailedFragmentBuilderProvider(this);
      this.providerOfFactoryProvider3 =
          new DetailActivityDetailFragmentBuilderProvider(this);
    }

    @Override
    public void inject(DetailActivity arg0) {
      injectDetailActivity(arg0);
    }

    @SuppressWarnings("unchecked")
    private DetailActivity injectDetailActivity(DetailActivity instance) {
      // All three fragment classes are registered, so fragments inside a DetailActivity dispatch
      // the same way as in MainActivity. The map and dispatcher are rebuilt on every injection.
      ImmutableMap fragmentInjectorFactories =
          ImmutableMap.of(
              MainFragment.class, providerOfFactoryProvider,
              SuperheroFragment.class, providerOfFactoryProvider2,
              DetailFragment.class, providerOfFactoryProvider3);
      instance.fragmentInjector = new DispatchingAndroidInjector<>(fragmentInjectorFactories);
      return instance;
    }

    /**
     * Injection sets no fields on a DetailFragment; inject returns after doing nothing to it.
     */
    private final class DetailFragmentInjectorImpl
        implements DetailFragmentInjector {
      private DetailFragmentInjectorImpl(DetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DetailFragment arg0) {
        injectDetailFragment(arg0);
      }

      private DetailFragment injectDetailFragment(DetailFragment instance) {
        return instance;
      }
    }

    /**
     * Handles SuperheroFragment, and like the DetailFragment injector it sets no fields.
     */
    private final class DetailedFragmentInjectorImpl
        implements DetailedFragmentInjector {
      private DetailedFragmentInjectorImpl(DetailedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SuperheroFragment arg0) {
        injectSuperheroFragment(arg0);
      }

      private SuperheroFragment injectSuperheroFragment(SuperheroFragment instance) {
        return instance;
      }
    }

    /**
     * The only fragment injector on this side that sets a dependency.
     */
    private final class MainFragmentInjectorImpl
        implements MainFragmentInjector {
      private MainFragmentInjectorImpl(MainFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MainFragment arg0) {
        injectMainFragment2(arg0);
      }

      /**
       * A new SuperheroRepository and view model are built on each call, while the web service and
       * DAO inside come from the root's DoubleCheck providers. For example, two MainFragment
       * injections give two view models sharing one DAO.
       */
      private SuperheroFragmentViewModel superheroFragmentViewModel() {
        return new SuperheroFragmentViewModel(new SuperheroRepository(repositoryProvider.get(), databaseProvider.get()), application);
      }

      private MainFragment injectMainFragment2(MainFragment instance) {
        // Hands the view model to the fragment
        instance.setSuperheroFragmentViewModel(superheroFragmentViewModel());
        return instance;
      }
    }

    /**
     * The provider creates a fresh builder per get(), so each dispatch seeds its own instance.
     * build() refuses to run until seedInstance has stored a non-null fragment.
     */
    final class MainFragmentSubcomponentBuilder
        extends MainFragmentInjector.MainFragmentInjectorBuilder {
      private MainFragment mainFragment;

      @Override
      public AndroidInjector<MainFragment> build() {
        if (mainFragment == null) {
          throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
        }
        return new MainFragmentInjectorImpl(this);
      }

      @Override
      public void seedInstance(final MainFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.mainFragment = instance;
      }
    }

    /**
     * Seeds a SuperheroFragment under the same seed-then-build rule.
     */
    final class DetailedFragmentSubcomponentBuilder
        extends DetailedFragmentInjector.DetailedFragmentInjectorBuilder {
      private SuperheroFragment detailedFragment;

      @Override
      public AndroidInjector<SuperheroFragment> build() {
        if (detailedFragment == null) {
          throw new IllegalStateException(SuperheroFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailedFragmentInjectorImpl(this);
      }

      @Override
      public void seedInstance(final SuperheroFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.detailedFragment = instance;
      }
    }

    /**
     * Seeds a DetailFragment under the same seed-then-build rule.
     */
    final class DetailFragmentSubcomponentBuilder
        extends DetailFragmentInjector.DetailFragmentInjectorBuilder {
      private DetailFragment detailFragment;

      @Override
      public AndroidInjector<DetailFragment> build() {
        if (detailFragment == null) {
          throw new IllegalStateException(DetailFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailFragmentInjectorImpl(this);
      }

      @Override
      public void seedInstance(final DetailFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.detailFragment = instance;
      }
    }
  }

  /**
   * Mirrors DetailActivitySubcomponentImpl for MainActivity, with its own builder and injector
   * classes for the same three fragment types.
   */
  final class MainActivitySubcomponentImpl
      implements MainActivitySubcomponent {
    private Provider<MainFragmentInjector.MainFragmentInjectorBuilder> providerOfFactoryProvider;

    private Provider<DetailedFragmentInjector.DetailedFragmentInjectorBuilder> providerOfFactoryProvider2;

    private Provider<DetailFragmentInjector.DetailFragmentInjectorBuilder> providerOfFactoryProvider3;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Each provider is handed this subcomponent so that the builders it returns are this
      // subcomponent's inner instances.
      this.providerOfFactoryProvider =
          new MainActivityMainFragmentBuilderProvider(this);
      this.providerOfFactoryProvider2 =
          new MainActivityDetailedFragmentBuilderProvider(this);
      this.providerOfFactoryProvider3 =
          new MainActivityDetailFragmentBuilderProvider(this);
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    @SuppressWarnings("unchecked")
    private MainActivity injectMainActivity(MainActivity instance) {
      // Uses the same three keys as the DetailActivity map, each bound to this subcomponent's
      // providers.
      ImmutableMap fragmentInjectorFactories =
          ImmutableMap.of(
              MainFragment.class, providerOfFactoryProvider,
              SuperheroFragment.class, providerOfFactoryProvider2,
              DetailFragment.class, providerOfFactoryProvider3);
      instance.fragmentInjector = new DispatchingAndroidInjector<>(fragmentInjectorFactories);
      return instance;
    }

    /**
     * Behaves like the DetailActivity side's MainFragment injector: each injection gets a new view
     * model over the root's shared web service and DAO.
     */
    private final class MainMainFragmentInjectorImpl
        implements MainFragmentInjector {
      private MainMainFragmentInjectorImpl(MainMainFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MainFragment arg0) {
        injectMainFragment2(arg0);
      }

      private SuperheroFragmentViewModel superheroFragmentViewModel() {
        return new SuperheroFragmentViewModel(new SuperheroRepository(repositoryProvider.get(), databaseProvider.get()), application);
      }

      private MainFragment injectMainFragment2(MainFragment instance) {
        // Hands the view model to the fragment
        instance.setSuperheroFragmentViewModel(superheroFragmentViewModel());
        return instance;
      }
    }

    /**
     * Injection sets no fields on the SuperheroFragment.
     */
    private final class MainDetailedFragmentInjectorImpl
        implements DetailedFragmentInjector {
      private MainDetailedFragmentInjectorImpl(MainDetailedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SuperheroFragment arg0) {
        injectSuperheroFragment(arg0);
      }

      private SuperheroFragment injectSuperheroFragment(SuperheroFragment instance) {
        return instance;
      }
    }

    /**
     * Injection sets no fields on the DetailFragment.
     */
    private final class MainDetailFragmentInjectorImpl
        implements DetailFragmentInjector {
      private MainDetailFragmentInjectorImpl(MainDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DetailFragment arg0) {
        injectDetailFragment(arg0);
      }

      private DetailFragment injectDetailFragment(DetailFragment instance) {
        return instance;
      }
    }

    /**
     * build() needs a prior non-null seedInstance and returns a MainMainFragmentInjectorImpl.
     */
    final class MainMainFragmentSubcomponentBuilder
        extends MainFragmentInjector.MainFragmentInjectorBuilder {
      private MainFragment mainFragment;

      @Override
      public AndroidInjector<MainFragment> build() {
        if (mainFragment == null) {
          throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
        }
        return new MainMainFragmentInjectorImpl(this);
      }

      @Override
      public void seedInstance(final MainFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.mainFragment = instance;
      }
    }

    /**
     * Follows the same seed-then-build rule, producing a MainDetailedFragmentInjectorImpl.
     */
    final class MainDetailedFragmentSubcomponentBuilder
        extends DetailedFragmentInjector.DetailedFragmentInjectorBuilder {
      private SuperheroFragment detailedFragment;

      @Override
      public AndroidInjector<SuperheroFragment> build() {
        if (detailedFragment == null) {
          throw new IllegalStateException(SuperheroFragment.class.getCanonicalName() + " must be set");
        }
        return new MainDetailedFragmentInjectorImpl(this);
      }

      @Override
      public void seedInstance(final SuperheroFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.detailedFragment = instance;
      }
    }

    /**
     * Follows the same seed-then-build rule, producing a MainDetailFragmentInjectorImpl.
     */
    final class MainDetailFragmentSubcomponentBuilder
        extends DetailFragmentInjector.DetailFragmentInjectorBuilder {
      private DetailFragment detailFragment;

      @Override
      public AndroidInjector<DetailFragment> build() {
        if (detailFragment == null) {
          throw new IllegalStateException(DetailFragment.class.getCanonicalName() + " must be set");
        }
        return new MainDetailFragmentInjectorImpl(this);
      }

      @Override
      public void seedInstance(final DetailFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.detailFragment = instance;
      }
    }
  }
}
