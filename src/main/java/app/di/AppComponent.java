/*
 * Builds the app's object graph with Dagger and Hilt. AppComponent is the application-wide root,
 * and its nested builders create the retained, activity, fragment and view-model components, each
 * keeping references to the components above it. Objects are made on demand by id-keyed providers
 * whose get() picks a constructor through a switch. The session store, drop repository, analytics
 * events and retained lifecycle are wrapped in DoubleCheck, so each is built once per owning
 * component. View models, review use cases and category repositories are built anew on every
 * request, and the first drop repository request builds the whole OkHttp, Moshi and Retrofit
 * stack.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.rendania.halftime.App;
import com.rendania.halftime.MainActivity;
import com.rendania.halftime.api.ZonedDateTimeAdapter;
import com.rendania.halftime.drops.AllDropsFragment;
import com.rendania.halftime.drops.AllDropsViewModel;
import com.rendania.halftime.drops.api.ComponentResponse;
import com.rendania.halftime.drops.detail.ZenriTorFragment;
import com.rendania.halftime.drops.detail.ZenriTorViewModel;
import com.rendania.halftime.drops.detail.snap.result.CaptureResultFragment;
import com.rendania.halftime.drops.detail.snap.result.CaptureResultViewModel;
import com.rendania.halftime.drops.detail.snap.result.ChooserCallback;
import com.rendania.halftime.settings.SettingsFragment;
import com.rendania.halftime.settings.debug.DebugMenuFragment;
import com.rendania.halftime.settings.debug.DebugMenuViewModel;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import analytics.FirebaseAnalyticsEvents;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import app.zenritor.ZenriTorRepositoryImpl;
import app.drops.CategoryDropRepository;
import app.drops.DropsDataSource;
import app.drops.ProdDropRepository;
import dropapi.DropService;
import features.FeatureStore;
import firebase.FirebaseManagerImpl;
import com.rendania.halftime.imagecapture.ImageCaptorImpl;
import mapping.ResponseMapper;
import modules.AppModule;
import retrofit2.Retrofit;
import performance.ConsoleLogger;
import retrofit2.converter.moshi.MoshiConverterFactory;
import review.ReviewLauncher;
import review.ReviewUseCase;
import reviewstore.ReviewClient;
import com.google.android.play.core.review.ReviewManagerFactory;
import scheduling.DispatcherProvider;
import tracking.AnalyticsClient;

public final class AppComponent extends AppComponentBase {
  /**
   * Self reference handed to every nested provider and builder, so they can reach the shared
   * singleton providers.
   */
  public final AppComponent singletonComponent = this;
  public final AppModule appModule;
  public final ApplicationContextModule applicationContextModule;

  /**
   * These are assigned only in initialize() and stay null until the constructor has run; the
   * providers read them lazily, when get() is called.
   */
  public Provider<SessionStoreImpl> sessionProvider;
  public Provider<ProdDropRepository> dropRepositoryProvider;
  public Provider<FirebaseAnalyticsEvents> analyticsProvider;
  public Provider<CategoryDropRepository> dropUseCaseProvider;

  /**
   * initialize() runs last, so both module fields are set before any provider can read them.
   */
  public AppComponent(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    initialize();
  }

  /**
   * Static, so that SwitchingProvider case 3 and ViewModelProvider case 0 can both call it with an
   * explicit component. The dropRepositoryProvider.get() call builds the HTTP stack only on its
   * first use, and later calls reuse that repository.
   */
  public static CategoryDropRepository dropUseCase(AppComponent appComponent) {
    return new CategoryDropRepository(appComponent.dropRepositoryProvider.get(), new FeatureStore(1));
  }

  // Session, repository and analytics are wrapped so that each is created only once
  private void initialize() {
    // Each id passed to SwitchingProvider must match a case in its switch: 1 is the session, 0 the
    // drop repository, 2 analytics and 3 the category repository. A wrong id only fails with
    // AssertionError when get() is first called.
    Provider<SessionStoreImpl> sessionSource = new SwitchingProvider<>(singletonComponent, 1);
    // The instanceof check keeps a provider that is already a DoubleCheck from being wrapped a second
    // time.
    this.sessionProvider = !(sessionSource instanceof DoubleCheck) ? DoubleCheck.provider(sessionSource) : sessionSource;
    Provider<ProdDropRepository> dropRepositorySource = new SwitchingProvider<>(singletonComponent, 0);
    this.dropRepositoryProvider = !(dropRepositorySource instanceof DoubleCheck) ? DoubleCheck.provider(dropRepositorySource) : dropRepositorySource;
    Provider<FirebaseAnalyticsEvents> analyticsSource = new SwitchingProvider<>(singletonComponent, 2);
    this.analyticsProvider = !(analyticsSource instanceof DoubleCheck) ? DoubleCheck.provider(analyticsSource) : analyticsSource;
    // Left unwrapped, so every get() builds a new CategoryDropRepository, though all of them share
    // the one ProdDropRepository.
    this.dropUseCaseProvider = new SwitchingProvider<>(singletonComponent, 3);
  }

  /**
   * Fills the callback's fields directly; analyticsManager is the one shared
   * FirebaseAnalyticsEvents, so events from every callback go through the same object.
   */
  @Override
  public void onChooserResult(ChooserCallback callback) {
    // Each chooser result gets its own ZenriTorRepositoryImpl over the shared drop repository.
    callback.zenriTorRepository = new ZenriTorRepositoryImpl(dropRepositoryProvider.get());
    callback.analyticsManager = analyticsProvider.get();
  }

  /**
   * Gives the App a new FirebaseManagerImpl on every call; nothing here keeps or reuses it.
   */
  @Override
  public void configure(App app) {
    app.firebaseManager = new FirebaseManagerImpl();
  }

  /**
   * Returns a new builder on each call; each RetainedComponentImpl it builds has its own retained
   * lifecycle but shares this component's singletons.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new RetainedBuilderImpl(singletonComponent);
  }

  /**
   * Collects the Activity for one ActivityComponentImpl. activity(...) rejects null with
   * NullPointerException, and build() throws IllegalStateException if activity(...) was never
   * called.
   */
  public static final class ActivityBuilderImpl implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponent singletonComponent;

    public final RetainedComponentImpl retainedComponent;

    public ActivityBuilderImpl(AppComponent singletonComponent,
        RetainedComponentImpl retainedComponent) {
      this.singletonComponent = singletonComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, retainedComponent, activity);
    }
  }

  /**
   * Entry builder for the root component: appModule is optional and defaults to a new AppModule,
   * while applicationContextModule must be supplied or build() throws IllegalStateException.
   */
  public static final class Builder {
    public AppModule appModule;

    public ApplicationContextModule applicationContextModule;

    public Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponent(appModule, applicationContextModule);
    }
  }

  /**
   * Each build() creates an independent RetainedComponentImpl bound to the same singleton
   * component.
   */
  public static final class RetainedBuilderImpl implements ActivityRetainedComponentBuilder {
    public final AppComponent singletonComponent;

    public RetainedBuilderImpl(AppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new RetainedComponentImpl(singletonComponent);
    }
  }

  /**
   * View-model component built per SavedStateHandle. Its providers are not memoized, so each get()
   * makes a new view model, and the view models that take the handle all receive this component's
   * handle.
   */
  public static final class ViewModelCImpl extends ViewModelComponentBase {
    public final ViewModelCImpl viewModelSelf = this;

    public final AppComponent singletonComponent;

    public final RetainedComponentImpl retainedComponent;

    public final SavedStateHandle savedStateHandle;

    public Provider<AllDropsViewModel> allDropsViewModelProvider;

    public Provider<CaptureResultViewModel> captureResultViewModelProvider;

    public Provider<DebugMenuViewModel> debugMenuViewModelProvider;

    public Provider<ZenriTorViewModel> zenriTorViewModelProvider;

    public ViewModelCImpl(AppComponent singletonComponent,
        RetainedComponentImpl retainedComponent, SavedStateHandle savedStateHandle) {
      this.singletonComponent = singletonComponent;
      this.retainedComponent = retainedComponent;
      this.savedStateHandle = savedStateHandle;
      initialize();
    }

    /**
     * Ids 0 to 3 must match the cases in ViewModelProvider.get() and the keys in
     * getHiltViewModelMap().
     */
    private void initialize() {
      this.allDropsViewModelProvider = new ViewModelProvider<>(singletonComponent, retainedComponent, viewModelSelf, 0);
      this.captureResultViewModelProvider = new ViewModelProvider<>(singletonComponent, retainedComponent, viewModelSelf, 1);
      this.debugMenuViewModelProvider = new ViewModelProvider<>(singletonComponent, retainedComponent, viewModelSelf, 2);
      this.zenriTorViewModelProvider = new ViewModelProvider<>(singletonComponent, retainedComponent, viewModelSelf, 3);
    }

    /**
     * Keys are fully qualified class names, the same four strings that
     * FragmentComponentImpl.getViewModelKeys() lists. The raw (Provider) casts widen each typed
     * provider to Provider<ViewModel>, and ImmutableMap.of throws IllegalArgumentException on a
     * repeated key.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>of(
          "com.rendania.halftime.drops.AllDropsViewModel", (Provider) allDropsViewModelProvider,
          "com.rendania.halftime.drops.detail.snap.result.CaptureResultViewModel", (Provider) captureResultViewModelProvider,
          "com.rendania.halftime.settings.debug.DebugMenuViewModel", (Provider) debugMenuViewModelProvider,
          "com.rendania.halftime.drops.detail.ZenriTorViewModel", (Provider) zenriTorViewModelProvider);
    }

    /**
     * Builds one view model by id; only viewModelComponent is kept, and the singleton component is
     * reached through it.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {
      public final ViewModelCImpl viewModelComponent;

      public final int id;

      public ViewModelProvider(AppComponent singletonComponent,
          RetainedComponentImpl retainedComponent, ViewModelCImpl viewModelComponent, int id) {
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // An unknown id throws AssertionError. Cases 1 and 3 each wrap the shared drop repository
        // in a new ZenriTorRepositoryImpl and take the shared analytics object, while case 2 gets
        // its own FirebaseManagerImpl.
        switch (id) {
          case 0: // com.rendania.halftime.drops.AllDropsViewModel
          return (T) new AllDropsViewModel(dropUseCase(viewModelComponent.singletonComponent));

          case 1: // com.rendania.halftime.drops.detail.snap.result.CaptureResultViewModel
          return (T) new CaptureResultViewModel(viewModelComponent.savedStateHandle, new ZenriTorRepositoryImpl(viewModelComponent.singletonComponent.dropRepositoryProvider.get()), viewModelComponent.singletonComponent.analyticsProvider.get());

          case 2: // com.rendania.halftime.settings.debug.DebugMenuViewModel
          return (T) new DebugMenuViewModel(new FirebaseManagerImpl());

          case 3: // com.rendania.halftime.drops.detail.ZenriTorViewModel
          return (T) new ZenriTorViewModel(new ZenriTorRepositoryImpl(viewModelComponent.singletonComponent.dropRepositoryProvider.get()), viewModelComponent.savedStateHandle, viewModelComponent.singletonComponent.analyticsProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root-level factory keyed by id. The single-instance behaviour comes from the DoubleCheck
   * wrapping in initialize(), not from this class, so an unwrapped SwitchingProvider builds a new
   * object on every get().
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent singletonComponent;

    public final int id;

    public SwitchingProvider(AppComponent singletonComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        // Runs once per AppComponent because its provider is wrapped in DoubleCheck. It reads
        // sessionProvider first, so the session store exists before the HTTP stack is built.
        case 0: { // drop repository backed by the HTTP drop service
          SessionStore sessionStore = singletonComponent.sessionProvider.get();
          // Resolves the Application from the module's context; requireNonNull throws
          // NullPointerException with the given message if it is null.
          Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
          Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
          FeatureStore clientFeatures = new FeatureStore(1);
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          // The cache is attached only when this FeatureStore's httpCacheDisabled flag is false.
          // Its size works out as 50 × 1024 × 1024 = 52428800 bytes, kept in an http_cache folder
          // under the app cache directory.
          if (!clientFeatures.httpCacheDisabled) {
            // 50 MiB response cache
            clientBuilder.cache(new Cache(new File(application.getCacheDir(), "http_cache"), 52428800L));
          }
          OkHttpClient okHttpClient = clientBuilder.build();

          // ZonedDateTimeAdapter is added before the polymorphic factory, and Moshi consults
          // factories in the order they were added.
          Moshi.Builder moshiBuilder = new Moshi.Builder();
          moshiBuilder.add(new ZonedDateTimeAdapter());
          // Pairs each ComponentResponse subtype with a label under the "__component" key. A new
          // subtype needs its own .withSubtype(...) line here before the fallback copy is made.
          PolymorphicJsonAdapterFactory<ComponentResponse> componentFactory = PolymorphicJsonAdapterFactory.of(ComponentResponse.class, "__component")
              .withSubtype(ComponentResponse.Video.class, "drop-components.video")
              .withSubtype(ComponentResponse.Text.class, "drop-components.text")
              .withSubtype(ComponentResponse.Ar.class, "drop-components.ar-model")
              .withSubtype(ComponentResponse.Gallery.class, "drop-components.gallery")
              .withSubtype(ComponentResponse.TwitterPrizing.class, "drop-components.twitter-prize-component")
              .withSubtype(ComponentResponse.Snap.class, "drop-components.snap")
              .withSubtype(ComponentResponse.Livestream.class, "livestream.livestream")
              .withSubtype(ComponentResponse.EventConfig.class, "livestream.event-config");
          // Unlisted component types fall back to a fixed default value. The copy is made after
          // every label is registered, so all labels carry over into it. Only this copy is added
          // to Moshi.
          moshiBuilder.add(componentFactory.withDefaultValue(ComponentResponse.Empty.INSTANCE));
          Moshi moshi = moshiBuilder.build();

          // A second FeatureStore supplies the base URL. Retrofit's baseUrl throws if the value is
          // null or not a valid HTTP URL, so a bad value fails when this case first runs.
          FeatureStore retrofitFeatures = new FeatureStore(1);
          Retrofit retrofit = new Retrofit.Builder()
              .client(okHttpClient)
              .addConverterFactory(MoshiConverterFactory.create(moshi))
              .baseUrl((String) retrofitFeatures.baseUrl)
              .build();
          DropService dropService = retrofit.create(DropService.class);
          // The repository takes the shared session store, the Retrofit-built DropService, and new
          // mapper and dispatcher objects.
          return (T) new ProdDropRepository(sessionStore, dropService, new ResponseMapper(6), new DispatcherProvider(2));
        }

        case 1: // session store
        return (T) new SessionStoreImpl();

        case 2: // analytics events
        return (T) new FirebaseAnalyticsEvents(new AnalyticsClient(8));

        // Reached through the unwrapped dropUseCaseProvider, so each call builds a new
        // CategoryDropRepository.
        case 3: // app.drops.CategoryDropRepository
        return (T) dropUseCase(singletonComponent);

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Fragment component: fills in the fields of each supported fragment type and gives fragments
   * the view-model factory. Shared singletons come from singletonComponent, and review objects
   * come from the parent activity component.
   */
  public static final class FragmentComponentImpl extends FragmentComponentBase {
    public final AppComponent singletonComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(AppComponent singletonComponent,
        RetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent,
        Fragment fragmentParam) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * The fragment gets a new ImageCaptorImpl and a new ReviewUseCase built against the hosting
     * activity.
     */
    @Override
    public void inject(ZenriTorFragment fragment) {
      fragment.imageCaptor = new ImageCaptorImpl();
      new FeatureStore(1);
      fragment.reviewUseCase = activityComponent.reviewUseCase();
    }

    @Override
    public void injectSettings(SettingsFragment fragment) {
      fragment.analyticsManager = singletonComponent.analyticsProvider.get();
    }

    @Override
    public void injectDebugMenu(DebugMenuFragment fragment) {
    }

    /**
     * Each call creates a new ViewModelCBuilder from the activity's singleton and retained
     * components, so the view models it builds are bound to the retained component, not to this
     * fragment.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      ActivityComponentImpl activity = activityComponent;
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(activity.singletonComponent, activity.retainedComponent));
    }

    /**
     * Uses the same analytics instance as every other fragment; the image captor is new on each
     * injection.
     */
    @Override
    public void onFragment(CaptureResultFragment fragment) {
      fragment.imageCaptor = new ImageCaptorImpl();
      fragment.analyticsManager = singletonComponent.analyticsProvider.get();
    }

    @Override
    public void inject(AllDropsFragment fragment) {
      fragment.analyticsManager = singletonComponent.analyticsProvider.get();
    }

    /**
     * Lists the view models this fragment may request; the strings must stay identical to the keys
     * in ViewModelCImpl.getHiltViewModelMap().
     */
    private Set<String> getViewModelKeys() {
      return ImmutableSet.of("com.rendania.halftime.drops.AllDropsViewModel", "com.rendania.halftime.drops.detail.snap.result.CaptureResultViewModel", "com.rendania.halftime.settings.debug.DebugMenuViewModel", "com.rendania.halftime.drops.detail.ZenriTorViewModel");
    }
  }

  /**
   * savedStateHandle must be set before build(), which otherwise throws IllegalStateException;
   * viewModelLifecycle(...) only rejects null.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public final AppComponent singletonComponent;

    public final RetainedComponentImpl retainedComponent;

    public ViewModelCBuilder(AppComponent singletonComponent,
        RetainedComponentImpl retainedComponent) {
      this.singletonComponent = singletonComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonComponent, retainedComponent, savedStateHandle);
    }
  }

  /**
   * Activity-retained component: owns one lifecycle object and creates activity builders that all
   * share it.
   */
  public static final class RetainedComponentImpl extends RetainedComponentBase {
    public final RetainedComponentImpl retainedComponentImpl = this;

    public final AppComponent singletonComponent;

    public Provider lifecycleProvider;

    public RetainedComponentImpl(AppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
      initialize();
    }

    /**
     * RetainedProvider makes a new RetainedLifecycleImpl on every get(). The DoubleCheck wrapper
     * is what makes getActivityRetainedLifecycle() return the same one for the life of this
     * component.
     */
    private void initialize() {
      Provider lifecycleSource = new RetainedProvider<>(singletonComponent, retainedComponentImpl, 0);
      this.lifecycleProvider = !(lifecycleSource instanceof DoubleCheck) ? DoubleCheck.provider(lifecycleSource) : lifecycleSource;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityBuilderImpl(singletonComponent, retainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    public static final class RetainedProvider<T> implements Provider<T> {
      public RetainedProvider(AppComponent singletonComponent, RetainedComponentImpl retainedComponentImpl,
          int id) {
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) new RetainedLifecycleImpl();
      }
    }
  }

  /**
   * Activity component: holds the Activity so that activity-bound objects such as ReviewLauncher
   * can use it.
   */
  public static final class ActivityComponentImpl extends ActivityComponentBase {
    public final ActivityComponentImpl activityComponentImpl = this;

    public final AppComponent singletonComponent;

    public final RetainedComponentImpl retainedComponent;

    public final Activity activity;

    public ActivityComponentImpl(AppComponent singletonComponent,
        RetainedComponentImpl retainedComponent, Activity activityParam) {
      this.singletonComponent = singletonComponent;
      this.retainedComponent = retainedComponent;
      this.activity = activityParam;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void inject(MainActivity mainActivity) {
      mainActivity.featureStore = new FeatureStore(1);
      // MainActivity receives the provider, not an instance. The cast through raw Provider bridges
      // the CategoryDropRepository provider to Provider<DropsDataSource>, and each get() yields a
      // new repository.
      mainActivity.dropsUseCase = (Provider<DropsDataSource>) (Provider) singletonComponent.dropUseCaseProvider;
      mainActivity.reviewUseCase = reviewUseCase();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonComponent, retainedComponent, activityComponentImpl);
    }

    /**
     * Builds a new ReviewUseCase on each call. The review client and the Play review manager use
     * the application context, while ReviewLauncher uses this activity. requireNonNull throws
     * NullPointerException if the module returns no context.
     */
    public final ReviewUseCase reviewUseCase() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
      Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
      return new ReviewUseCase(new ReviewClient(context, ReviewManagerFactory.create(context)), new ReviewLauncher(activity), new ConsoleLogger(2));
    }
  }

  /**
   * fragment(...) must be called before build(): null is rejected with NullPointerException, and
   * an unset fragment makes build() throw IllegalStateException.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponent singletonComponent;

    public final RetainedComponentImpl retainedComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentCBuilder(AppComponent singletonComponent, RetainedComponentImpl retainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, retainedComponent, activityComponent, fragment);
    }
  }
}
