/*
 * Builds, on first use, the signals and transformers that drive the holiday lens button, all from
 * one CameraComponent. The getters depend on each other: visibility needs state, state needs
 * enabled and visible, visible needs enabled, the use case needs visible, and the button view
 * needs the lens button subscription. Each getter builds its value once under that cache's own
 * LazyLock and then returns the stored value without locking. Nested getters only call getters
 * further down this chain, so no two builds wait on each other's locks in a cycle.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import app.camera.zoom.CallbackAdapter;
import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.CameraFeature;
import mapping.ConfigMappers;

/**
 * Lazily builds the holiday lens button bindings. Each cache field holds a {@link LazyLock}
 * until its value has been created once under that lock.
 */
public final class HolidayLensViewModel extends ViewStateProvider {
    /**
     * Every getter casts this to CameraComponent, so any other Marker11 fails with
     * ClassCastException on the first access.
     */
    public final Marker11 component;
    public final Observable<ViewGroup> parentView;
    public final Observable<ViewInsets> lensProvider;
    public final Observable<Boolean> visibleSignal;
    public final Boolean holidayEnabledFlag;
    public final Marker17 holidayLensRepository;
    public final EventMarker3 userDataRepository;
    public final DurationConverter clock;
    public final HolidayIconRepository holidayIconRepository;
    public final ValueConsumer<UnitValue> lensPageSource;
    /**
     * Each cache field starts with its own LazyLock, and that lock object is also the monitor for
     * the field's first build.
     */
    public volatile Object holidayLensButtonEnabledCache = new LazyLock();
    public volatile Object holidayLensButtonVisibleCache = new LazyLock();
    public volatile Object holidayIconProviderCache = new LazyLock();
    public volatile Object lensButtonCache = new LazyLock();
    public volatile Object holidayButtonViewCache = new LazyLock();
    public volatile Object lensButtonStateCache = new LazyLock();
    public volatile Object lensButtonVisibilityCache = new LazyLock();
    public volatile Object firstSpareCache = new LazyLock();
    public volatile Object secondSpareCache = new LazyLock();

    /**
     * The parameter order differs from the field order: the flag comes before visibleSignal, and
     * the icon repository before clock. Callers must follow this signature, not the field list.
     */
    public HolidayLensViewModel(
            Marker11 component,
            Observable<ViewGroup> parentView,
            Observable<ViewInsets> lensProvider,
            Boolean holidayEnabledFlag,
            Observable<Boolean> visibleSignal,
            Marker17 holidayLensRepository,
            EventMarker3 userDataRepository,
            HolidayIconRepository holidayIconRepository,
            DurationConverter clock,
            ValueConsumer<UnitValue> lensPageSource
    ) {
        this.component = component;
        this.userDataRepository = userDataRepository;
        this.clock = clock;
        this.holidayIconRepository = holidayIconRepository;
        this.parentView = parentView;
        this.lensProvider = lensProvider;
        this.visibleSignal = visibleSignal;
        this.holidayLensRepository = holidayLensRepository;
        this.lensPageSource = lensPageSource;
        this.holidayEnabledFlag = holidayEnabledFlag;
    }

    @Override
    public LensResultListener getUseCase() {
        Object cached = holidayIconProviderCache;
        // Fast path: once the value is built, the field no longer holds a LazyLock and its value
        // is returned with no synchronization.
        if (cached instanceof LazyLock) {
            synchronized (cached) {
                // Re-reads under the lock because another thread may have finished the build while
                // this one waited for the monitor.
                Object cached2 = holidayIconProviderCache;
                if (cached2 instanceof LazyLock) {
                    // The first call here may also build the visible and enabled signals, each
                    // under its own lock.
                    Observable<Boolean> holidayIconProviderEnabled = getHolidayLensButtonVisible();
                    HolidayIconRepository holidayIconRepository = this.holidayIconRepository;
                    ServiceProvider configurationRepository = ((CameraComponent) component).getConfigurationRepository();
                    Intrinsics.checkNotNullParameter(holidayIconProviderEnabled, "holidayIconProviderEnabled");
                    Intrinsics.checkNotNullParameter(holidayIconRepository, "lensHolidayIconRepository");
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    StreamOutputs result = new StreamOutputs(holidayIconProviderEnabled, holidayIconRepository,
                            configurationRepository.getConfiguration(EmptyHolder5.INSTANCE)
                                    .observeString(CameraFeature.LENSES_LAST_KNOWN_COUNTRY_CODE).V(),
                            SessionInfoProvider.instance);

                    // Runs before the store, while the field still holds the LazyLock that this
                    // thread is synchronized on.
                    LazyLock.reentrantCheck(holidayIconProviderCache, result);
                    // The volatile write makes the built value visible to later lock-free reads in
                    // other threads.
                    holidayIconProviderCache = result;
                    cached2 = result;
                }
                cached = cached2;
            }
        }

        return (LensResultListener) cached;
    }

    /**
     * Creates the scheduler subscription once, tagged "LensButton" under the component's
     * attributed feature.
     */
    public SchedulerProvider2 getLensButton() {
        Object cached = lensButtonCache;
        if (cached instanceof LazyLock) {
        	synchronized(cached) {
                Object cached2 = lensButtonCache;
        		if (cached2 instanceof LazyLock) {
	        		Listener4 schedulersProvider = ((CameraComponent) component).getSchedulerProvider();
                    NamedProject attributedFeature = ((CameraComponent)component).getAttributedFeature();
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");

                    FeaturePath feature = attributedFeature.newTagged("LensButton");
                    // The cast needs the component's scheduler provider to be a
                    // DefaultSchedulersProvider.
                    SchedulerProvider2 button = ((DefaultSchedulersProvider) schedulersProvider).createSubscription(feature);
                    LazyLock.reentrantCheck(lensButtonCache, button);
                    lensButtonCache = button;
                    cached2 = button;
        		}
        		
                cached = cached2;
        	}
        	
        }
        
        return (SchedulerProvider2) cached;
    }

    /**
     * Reads the holiday-button enabled flag from configuration and passes it through x0 with a
     * CallbackAdapter over the user data repository and the clock.
     */
    public final Observable<Boolean> getHolidayLensButtonEnabled() {
        Object cached = holidayLensButtonEnabledCache;
        if (cached instanceof LazyLock) {
            synchronized (cached) {
                Object cached2 = holidayLensButtonEnabledCache;
                if (cached2 instanceof LazyLock) {
                    ServiceProvider configurationRepository = ((CameraComponent) component).getConfigurationRepository();
                    EventMarker3 userDataRepository = this.userDataRepository;
                    DurationConverter clock = this.clock;
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    Intrinsics.checkNotNullParameter(userDataRepository, "userDataRepository");
                    Intrinsics.checkNotNullParameter(clock, "clock");

                    Observable result = MediaUtils.createWith(configurationRepository, null, 1)
                            .observeBoolean(CameraFeature.LENSES_HOLIDAY_LENS_BUTTON_ENABLED)
                            .x0(new CallbackAdapter(userDataRepository, clock));

                    LazyLock.reentrantCheck(holidayLensButtonEnabledCache, result);
                    holidayLensButtonEnabledCache = result;
                    cached2 = result;
                }
                cached = cached2;
            }
        }

        return (Observable<Boolean>) cached;
    }

    /**
     * Maps the CSV URL config string with CSV_URL_MAPPER, then combines it with the enabled signal
     * through Observable.C and an HttpFetcher combiner.
     */
    public final Observable<Boolean> getHolidayLensButtonVisible() {
        Object cached = holidayLensButtonVisibleCache;
        if (cached instanceof LazyLock) {
            synchronized (cached) {
                Object cached2 = holidayLensButtonVisibleCache;
                if (cached2 instanceof LazyLock) {
                    ServiceProvider configurationRepository = ((CameraComponent) component).getConfigurationRepository();
                    // Taking the enabled signal here means the first call to this getter fills
                    // both caches.
                    Observable<Boolean> holidayLensButtonEnabledToUser = getHolidayLensButtonEnabled();
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    Intrinsics.checkNotNullParameter(holidayLensButtonEnabledToUser, "holidayLensButtonEnabledToUser");

                    Observable csvUrlSignal = configurationRepository.getConfiguration(EmptyHolder5.INSTANCE)
                            .observeString(CameraFeature.LENSES_HOLIDAY_LENS_BUTTON_CSV_URL).r0(ConfigMappers.CSV_URL_MAPPER);

                    Observable result = Observable.C(csvUrlSignal, holidayLensButtonEnabledToUser, new HttpFetcher(3));

                    LazyLock.reentrantCheck(holidayLensButtonVisibleCache, result);
                    holidayLensButtonVisibleCache = result;
                    cached2 = result;
                }
                cached = cached2;
            }
        }

        return (Observable<Boolean>) cached;
    }

    /**
     * Builds the button view signal from the parent view, the lens button subscription, the
     * component's viewFactory and its configuration.
     */
    public final Observable<LensEventConsumer> getHolidayButtonView() {
        Object cached = holidayButtonViewCache;
        if (cached instanceof LazyLock) {
            synchronized (cached) {
                Object cached2 = holidayButtonViewCache;
                if (cached2 instanceof LazyLock) {
                    Observable<ViewGroup> parentView = this.parentView;
                    // Reuses the cached lens button subscription, so the view and getLensButton
                    // callers share one subscription.
                    SchedulerProvider2 lensButton = getLensButton();
                    Marker11 componentRef = component;
                    Observable result = LensButtonFactory.createButton(parentView, lensButton, ((CameraComponent) componentRef).viewFactory, ((CameraComponent) component).getConfigurationRepository());

                    LazyLock.reentrantCheck(holidayButtonViewCache, result);
                    holidayButtonViewCache = result;
                    cached2 = result;
                }
                cached = cached2;
            }
        }

        return (Observable<LensEventConsumer>) cached;
    }

    /**
     * Builds the state transformer from lifecycle, configuration, and the enabled and visible
     * signals.
     */
    public final CarouselTransformer<AbstractValueMapper, AbstractValueMapper> getLensButtonState() {
        Object cached = lensButtonStateCache;
        if (cached instanceof LazyLock) {
            synchronized (cached) {
                Object cached2 = lensButtonStateCache;
                if (cached2 instanceof LazyLock) {
                    Observable lifecycleSignal = ((CameraComponent) component).getLifecycleSignal();
                    ServiceProvider configurationRepository = ((CameraComponent) component).getConfigurationRepository();
                    // Enabled is fetched before visible; visible then finds the enabled cache
                    // already filled and reuses it.
                    Observable<Boolean> holidayLensButtonEnabledToUser = getHolidayLensButtonEnabled();
                    Observable<Boolean> holidayLensButtonVisibleToUser = getHolidayLensButtonVisible();

                    CarouselTransformer result = LensButtonFactory.createHolidayTransformer(lifecycleSignal, configurationRepository, holidayLensButtonEnabledToUser, holidayLensButtonVisibleToUser);

                    LazyLock.reentrantCheck(lensButtonStateCache, result);
                    lensButtonStateCache = result;
                    cached2 = result;
                }
                cached = cached2;
            }
        }

        return (CarouselTransformer<AbstractValueMapper, AbstractValueMapper>) cached;
    }

    /**
     * This is the outermost builder, so its first call can build state, enabled and visible as
     * well. It combines lifecycle, the lens insets signal, the visible signal, the holiday lens
     * repository, analytics and the state transformer.
     */
    public final CarouselTransformer<AbstractValueMapper, AbstractValueMapper> getLensButtonVisibility() {
        Object cached = lensButtonVisibilityCache;
        if (cached instanceof LazyLock) {
            synchronized (cached) {
                Object cached2 = lensButtonVisibilityCache;
                if (cached2 instanceof LazyLock) {
                    Observable lifecycleSignal = ((CameraComponent) component).getLifecycleSignal();
                    Observable lensMetadataProvider = lensProvider;
                    Observable trackerFactory = visibleSignal;
                    Marker17 holidayLensRepository = this.holidayLensRepository;
                    InstrumentationAdapter analytics = ((CameraComponent) component).getAnalytics();
                    CarouselTransformer lensButtonState = getLensButtonState();

                    CarouselTransformer result = LensButtonFactory.combineTransformers(lifecycleSignal, lensMetadataProvider, trackerFactory, holidayLensRepository, analytics, lensButtonState);

                    LazyLock.reentrantCheck(lensButtonVisibilityCache, result);
                    lensButtonVisibilityCache = result;
                    cached2 = result;
                }
                cached = cached2;
            }
        }

        return (CarouselTransformer<AbstractValueMapper, AbstractValueMapper>) cached;
    }
}
