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

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import analytics.FirebaseAnalyticsEvents;
import app.zenritor.ZenriTorRepositoryImpl;
import app.drops.CategoryDropRepository;
import app.drops.DropsDataSource;
import app.drops.ProdDropRepository;
import dropapi.DropService;
import features.FeatureStore;
import firebase.FirebaseManagerImpl;
import imaging.ImageCaptor;
import mapping.ResponseMapper;
import modules.AppModule;
import performance.ConsoleLogger;
import retrofit2.Retrofit;
import review.ReviewLauncher;
import review.ReviewUseCase;
import reviewstore.ReviewClient;
import scheduling.DispatcherProvider;
import tracking.AnalyticsClient;

/**
 * Root of the object graph. Every nested component and provider keeps the instance passed in as
 * singletonComponent, so anything held by its providers is shared through it.
 */
public final class AppComponent extends AppComponentBase {
  public final AppComponent singletonComponent = this;
  public final AppModule appModule;
  public final gf.a_2 applicationContextModule;

  /**
   * Assigned in initialize(). All four must be set before any provider's get() runs, because case
   * 0 reads sessionProvider and case 3 reads dropRepositoryProvider.
   */
  public jf.a_2<SessionStoreImpl> sessionProvider;
  public jf.a_2<ProdDropRepository> dropRepositoryProvider;
  public jf.a_2<FirebaseAnalyticsEvents> analyticsProvider;
  public jf.a_2<CategoryDropRepository> dropUseCaseProvider;

  public AppComponent(AppModule appModuleParam,
      gf.a_2 applicationContextModuleParam) {
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    // Runs last, after both modules are stored, because the providers it creates later read
    // applicationContextModule.
    initialize();
  }

  /**
   * Builds a new CategoryDropRepository and FeatureStore on every call. Only the
   * ProdDropRepository under it is shared, through dropRepositoryProvider.
   */
  public static CategoryDropRepository dropUseCase(AppComponent appComponent) {
    return new CategoryDropRepository(appComponent.dropRepositoryProvider.get(), new FeatureStore(1));
  }

  // Session, repository and analytics are wrapped so that each is created only once
  private void initialize() {
    jf.a_2<SessionStoreImpl> sessionSource = new SwitchingProvider<>(singletonComponent, 1);
    // The instanceof check keeps a provider that is already an if_.a_2 from being wrapped a second
    // time.
    this.sessionProvider = !(sessionSource instanceof if_.a_2) ? new if_.a_2<>(sessionSource) : sessionSource;
    jf.a_2<ProdDropRepository> dropRepositorySource = new SwitchingProvider<>(singletonComponent, 0);
    this.dropRepositoryProvider = !(dropRepositorySource instanceof if_.a_2) ? new if_.a_2<>(dropRepositorySource) : dropRepositorySource;
    jf.a_2<FirebaseAnalyticsEvents> analyticsSource = new SwitchingProvider<>(singletonComponent, 2);
    this.analyticsProvider = !(analyticsSource instanceof if_.a_2) ? new if_.a_2<>(analyticsSource) : analyticsSource;
    // Left unwrapped, so each get() returns a new CategoryDropRepository.
    this.dropUseCaseProvider = new SwitchingProvider<>(singletonComponent, 3);
  }

  @Override
  public void onChooserResult(ChooserCallback callback) {
    // Each chooser result gets its own ZenriTorRepositoryImpl over the shared drop repository.
    callback.zenriTorRepository = new ZenriTorRepositoryImpl(dropRepositoryProvider.get());
    callback.analyticsManager = analyticsProvider.get();
  }

  @Override
  public void configure(App app) {
    app.firebaseManager = new FirebaseManagerImpl();
  }

  @Override
  public df.b_2 c() {
    // A new builder is returned on every call.
    return new RetainedBuilderImpl(singletonComponent);
  }

  public static final class ActivityBuilderImpl implements df.a_2 {
    public Activity activity;

    public final AppComponent singletonComponent;

    public final RetainedComponentImpl retainedComponent;

    public ActivityBuilderImpl(AppComponent singletonComponent,
        RetainedComponentImpl retainedComponent) {
      this.singletonComponent = singletonComponent;
      this.retainedComponent = retainedComponent;
    }
  }

  public static final class Builder {
    public AppModule appModule;

    public gf.a_2 applicationContextModule;

    public Builder() {
    }
  }

  public static final class RetainedBuilderImpl implements df.b_2 {
    public final AppComponent singletonComponent;

    public RetainedBuilderImpl(AppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }
  }

  public static final class ViewModelCImpl extends ViewModelComponentBase {
    public final ViewModelCImpl viewModelSelf = this;

    public final AppComponent singletonComponent;

    public final RetainedComponentImpl retainedComponent;

    public final x1.w_2 savedStateHandle;

    public jf.a_2<AllDropsViewModel> allDropsViewModelProvider;

    public jf.a_2<CaptureResultViewModel> captureResultViewModelProvider;

    public jf.a_2<DebugMenuViewModel> debugMenuViewModelProvider;

    public jf.a_2<ZenriTorViewModel> zenriTorViewModelProvider;

    public ViewModelCImpl(AppComponent singletonComponent,
        RetainedComponentImpl retainedComponent, x1.w_2 savedStateHandle) {
      this.singletonComponent = singletonComponent;
      this.retainedComponent = retainedComponent;
      this.savedStateHandle = savedStateHandle;
      initialize();
    }

    private void initialize() {
      this.allDropsViewModelProvider = new ViewModelProvider<>(singletonComponent, retainedComponent, viewModelSelf, 0);
      this.captureResultViewModelProvider = new ViewModelProvider<>(singletonComponent, retainedComponent, viewModelSelf, 1);
      this.debugMenuViewModelProvider = new ViewModelProvider<>(singletonComponent, retainedComponent, viewModelSelf, 2);
      this.zenriTorViewModelProvider = new ViewModelProvider<>(singletonComponent, retainedComponent, viewModelSelf, 3);
    }

    @Override
    public Map<String, jf.a_2<x1.y_2>> a() {
      // Keys are fully qualified class names and must equal the set in
      // FragmentComponentImpl.getViewModelKeys(). When adding a view model, update both lists and
      // the switch in ViewModelProvider.get().
      return ImmutableMap.<String, jf.a_2<x1.y_2>>of(
          "com.rendania.halftime.drops.AllDropsViewModel", (jf.a_2) allDropsViewModelProvider,
          "com.rendania.halftime.drops.detail.snap.result.CaptureResultViewModel", (jf.a_2) captureResultViewModelProvider,
          "com.rendania.halftime.settings.debug.DebugMenuViewModel", (jf.a_2) debugMenuViewModelProvider,
          "com.rendania.halftime.drops.detail.ZenriTorViewModel", (jf.a_2) zenriTorViewModelProvider);
    }

    /**
     * Builds a new view model on every get(). The id picks which one and must match a case below;
     * ids outside 0 to 3 throw AssertionError.
     */
    public static final class ViewModelProvider<T> implements jf.a_2<T> {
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
        switch (id) {
          case 0: // com.rendania.halftime.drops.AllDropsViewModel
          return (T) new AllDropsViewModel(dropUseCase(viewModelComponent.singletonComponent));

          case 1: // com.rendania.halftime.drops.detail.snap.result.CaptureResultViewModel
          // Uses the savedStateHandle given to this ViewModelCImpl, so view models built by one
          // component share the same handle.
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

  public static final class SwitchingProvider<T> implements jf.a_2<T> {
    public final AppComponent singletonComponent;

    public final int id;

    public SwitchingProvider(AppComponent singletonComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids 0 to 3 must match the values passed in AppComponent.initialize(). Any other id throws
      // AssertionError.
      switch (id) {
        case 0: { // drop repository backed by the HTTP drop service
          // Read through the provider so the repository shares the SessionStoreImpl that every
          // other sessionProvider caller gets.
          SessionStore sessionStore = singletonComponent.sessionProvider.get();
          Application application = ld.q_2.f(singletonComponent.applicationContextModule.a);
          // Throws NullPointerException here rather than passing a null Application on to the
          // cache directory lookup.
          Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
          FeatureStore clientFeatures = new FeatureStore(1);
          kg.b0_2.a_2 clientBuilder = new kg.b0_2.a_2();
          // The cache is set on the builder only when httpCacheDisabled is false. Its size works
          // out as 52428800 = 50 × 1024 × 1024 bytes.
          if (!clientFeatures.httpCacheDisabled) {
            // 50 MiB response cache
            clientBuilder.k = new kg.d_2(new File(application.getCacheDir(), "http_cache"), 52428800L);
          }
          kg.b0_2 okHttpClient = new kg.b0_2(clientBuilder);

          Moshi.Builder moshiBuilder = new Moshi.Builder();
          moshiBuilder.add(new ZonedDateTimeAdapter());
          // Pairs each ComponentResponse subtype with a label under the "__component" key. A new
          // subtype needs its own .b(...) line here before the fallback copy is made.
          ze.b_2 componentFactory = new ze.b_2<>(ComponentResponse.class, "__component", Collections.emptyList(), Collections.emptyList(), null)
              .b(ComponentResponse.Video.class, "drop-components.video")
              .b(ComponentResponse.Text.class, "drop-components.text")
              .b(ComponentResponse.Ar.class, "drop-components.ar-model")
              .b(ComponentResponse.Gallery.class, "drop-components.gallery")
              .b(ComponentResponse.TwitterPrizing.class, "drop-components.twitter-prize-component")
              .b(ComponentResponse.Snap.class, "drop-components.snap")
              .b(ComponentResponse.Livestream.class, "livestream.livestream")
              .b(ComponentResponse.EventConfig.class, "livestream.event-config");
          // Unlisted component types fall back to a fixed default value
          ze.a_2 fallbackAdapter = new ze.a_2(componentFactory, ComponentResponse.Fallback.INSTANCE);
          // Rebuilt from componentFactory's own fields after every label is registered, so all
          // labels carry over into the copy holding fallbackAdapter. Only this copy is added to
          // Moshi.
          moshiBuilder.add(new ze.b_2<>(componentFactory.a, componentFactory.b_6, componentFactory.c, componentFactory.d_4, fallbackAdapter));
          Moshi moshi = moshiBuilder.build();

          // The base URL comes from a separate FeatureStore instance from the one that decides
          // caching.
          FeatureStore retrofitFeatures = new FeatureStore(1);
          Retrofit retrofit = new Retrofit.Builder()
              .client(okHttpClient)
              .addConverterFactory(new bh.a_2(moshi, false, false, false))
              .baseUrl((String) retrofitFeatures.baseUrl)
              .build();
          DropService dropService = retrofit.create(DropService.class);
          return (T) new ProdDropRepository(sessionStore, dropService, new ResponseMapper(6), new DispatcherProvider(2));
        }

        case 1: // session store
        return (T) new SessionStoreImpl();

        case 2: // analytics events
        return (T) new FirebaseAnalyticsEvents(new AnalyticsClient(8));

        case 3: // app.drops.CategoryDropRepository
        // Same construction as dropUseCase(), so each call yields a new instance.
        return (T) dropUseCase(singletonComponent);

        default: throw new AssertionError(id);
      }
    }
  }

  public static final class FragmentComponentImpl extends FragmentComponentBase {
    public final AppComponent singletonComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(AppComponent singletonComponent,
        RetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent,
        Fragment fragmentParam) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(ZenriTorFragment fragment) {
      // Each injection gets a new ImageCaptor and a new ReviewUseCase bound to the hosting
      // activity.
      fragment.imageCaptor = new ImageCaptor();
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

    @Override
    public ef.a_2.b_2 a() {
      // The view model builder is created from the activity's retained component, not from this
      // fragment.
      ActivityComponentImpl activity = activityComponent;
      Application application = ld.q_2.f(activity.singletonComponent.applicationContextModule.a);
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      return new ef.a_2.b_2(application, getViewModelKeys(), new ViewModelCBuilder(activity.singletonComponent, activity.retainedComponent));
    }

    @Override
    public void onFragment(CaptureResultFragment fragment) {
      fragment.imageCaptor = new ImageCaptor();
      fragment.analyticsManager = singletonComponent.analyticsProvider.get();
    }

    @Override
    public void inject(AllDropsFragment fragment) {
      fragment.analyticsManager = singletonComponent.analyticsProvider.get();
    }

    /**
     * Must list the same class names as the map in ViewModelCImpl.a().
     */
    private Set<String> getViewModelKeys() {
      return ImmutableSet.of("com.rendania.halftime.drops.AllDropsViewModel", "com.rendania.halftime.drops.detail.snap.result.CaptureResultViewModel", "com.rendania.halftime.settings.debug.DebugMenuViewModel", "com.rendania.halftime.drops.detail.ZenriTorViewModel");
    }
  }

  public static final class ViewModelCBuilder implements df.d_2 {
    public x1.w_2 savedStateHandle;

    public final AppComponent singletonComponent;

    public final RetainedComponentImpl retainedComponent;

    public ViewModelCBuilder(AppComponent singletonComponent,
        RetainedComponentImpl retainedComponent) {
      this.singletonComponent = singletonComponent;
      this.retainedComponent = retainedComponent;
    }
  }

  public static final class RetainedComponentImpl extends RetainedComponentBase {
    public final RetainedComponentImpl retainedComponentImpl = this;

    public final AppComponent singletonComponent;

    public jf.a_2 lifecycleProvider;

    public RetainedComponentImpl(AppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
      initialize();
    }

    private void initialize() {
      // RetainedProvider ignores its arguments and builds a new object on each get(). It is
      // wrapped here the same way as the AppComponent providers.
      jf.a_2 lifecycleSource = new RetainedProvider<>(singletonComponent, retainedComponentImpl, 0);
      this.lifecycleProvider = !(lifecycleSource instanceof if_.a_2) ? new if_.a_2<>(lifecycleSource) : lifecycleSource;
    }

    @Override
    public df.a_2 a() {
      return new ActivityBuilderImpl(singletonComponent, retainedComponentImpl);
    }

    @Override
    public bf.a_2 b() {
      // The cast is unchecked and fails at run time if the provider ever yields another type.
      return (bf.a_2) lifecycleProvider.get();
    }

    public static final class RetainedProvider<T> implements jf.a_2<T> {
      public RetainedProvider(AppComponent singletonComponent, RetainedComponentImpl retainedComponentImpl,
          int id) {
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) new ff.c_2.d_2();
      }
    }
  }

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
      // Hands over the provider itself rather than an instance. The double cast through the raw
      // type widens CategoryDropRepository to DropsDataSource, and each get() builds a new
      // repository.
      mainActivity.dropsUseCase = (jf.a_2<DropsDataSource>) (jf.a_2) singletonComponent.dropUseCaseProvider;
      // Each injection creates a new ReviewUseCase that is tied to this component's activity.
      mainActivity.reviewUseCase = reviewUseCase();
    }

    @Override
    public df.c_2 b() {
      return new FragmentCBuilder(singletonComponent, retainedComponent, activityComponentImpl);
    }

    public final ReviewUseCase reviewUseCase() {
      // The client takes the application context, while the launcher takes this component's
      // activity.
      Context context = singletonComponent.applicationContextModule.a;
      Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
      return new ReviewUseCase(new ReviewClient(context), new ReviewLauncher(activity), new ConsoleLogger(2));
    }
  }

  public static final class FragmentCBuilder implements df.c_2 {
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
  }
}
