/*
 * Builds the parts of a sponsored-slug feature on first use and caches each one: schedulers, a use
 * case, a view-model transformer and a presenter. Every getter follows the same pattern: a
 * volatile field holds a LazyLock until the first caller, holding that lock, builds the value and
 * replaces the placeholder. Later reads return the stored value without locking. The presenter
 * needs the other three parts and the transformer needs the schedulers, so the first
 * observeResults call builds the whole chain.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.CameraFeature;

import app.lens2.Observable;
import app.lens2.Disposable;

public final class SponsoredSlugComponent implements ResultSource {
    // Each lazily created dependency starts as a LazyLock placeholder.
    public volatile Object qualifiedSchedulers = new LazyLock();
    public volatile Object slugPresenter = new LazyLock();
    public volatile Object slugUseCase = new LazyLock();
    /**
     * Cast to FeatureDependencies inside the getters; an object of another type fails with
     * ClassCastException on first use.
     */
    public final Marker38 lensProvider;
    public final Observable<ViewInsets> presenterFactory;
    public final Observable<Boolean> enabledFlag;
    public final Observable<ItemConsumer> viewProvider;
    public volatile Object viewModelTransformer = new LazyLock();

    public SponsoredSlugComponent(Marker38 lensProvider, Observable<ViewInsets> presenterFactory, Observable<ItemConsumer> viewProvider, Observable<Boolean> enabledFlag) {
        this.lensProvider = lensProvider;
        this.presenterFactory = presenterFactory;
        this.viewProvider = viewProvider;
        this.enabledFlag = enabledFlag;
    }

    public final SchedulerProvider2 getQualifiedSchedulers() {
        Object value;
        // The unlocked read is the fast path; because the field is volatile, a value stored by
        // another thread is seen here without locking.
        Object answer = this.qualifiedSchedulers;
        if (answer instanceof LazyLock) {
            // The placeholder itself is the lock, and the field is read again under it, so a
            // thread that waited while another built the value returns that value instead of
            // building a second one.
            synchronized (answer) {
                value = this.qualifiedSchedulers;
                if (value instanceof LazyLock) {
                    Listener4 sp = ((FeatureDependencies) this.lensProvider).getSchedulerProvider();
                    NamedProject attrs = ((FeatureDependencies) this.lensProvider).getAttributedFeature();
                    Intrinsics.checkNotNullParameter(sp, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attrs, "attributedFeature");
                    Intrinsics.stringPlus("LOOK:", "SponsoredSlugComponent#qualifiedSchedulers");
                    value = ((DefaultSchedulersProvider) sp).createSubscription(attrs.newTagged("SponsoredSlug"));
                    // Called before the assignment, while the field still holds its placeholder,
                    // with the newly built value.
                    LazyLock.reentrantCheck(this.qualifiedSchedulers, value);
                    this.qualifiedSchedulers = value;
                }
            }
        } else {
            value = answer;
        }
        return (SchedulerProvider2) value;
    }

    public final CoreResponseCallback getSlugUseCase() {
        Object value;
        Object answer = this.slugUseCase;
        if (answer instanceof LazyLock) {
            synchronized (answer) {
                value = this.slugUseCase;
                if (value instanceof LazyLock) {
                    Observable<LensCore2> lensCore = ((FeatureDependencies) this.lensProvider).getLensCoreSource();
                    LensRepository sessionProvider = ((FeatureDependencies) this.lensProvider).getSessionProvider();
                    Marker27 adInfoLauncher = ((CameraComponents2) ((FeatureDependencies) this.lensProvider).getDependencies()).settings;
                    ConfigurationRepository configurationRepository = ((FeatureDependencies) this.lensProvider).getConfigurationRepository();
                    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                    Intrinsics.checkNotNullParameter(sessionProvider, "lensRepository");
                    Intrinsics.checkNotNullParameter(adInfoLauncher, "adInfoLauncher");
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    Intrinsics.stringPlus("LOOK:", "SponsoredSlugComponent#slugUseCase");
                    // The last argument is the organic-style-info-icon feature boolean read from
                    // the configuration repository, passed through M(1L) and then V().
                    value = new SponsoredSlugUseCase(lensCore, sessionProvider, adInfoLauncher, MediaUtils.createWith(configurationRepository, null, 1).getBoolean(CameraFeature.ENABLE_ORGANIC_STYLE_INFO_ICON_FOR_SPONSORED_LENS).M(1L).V());
                    LazyLock.reentrantCheck(this.slugUseCase, value);
                    this.slugUseCase = value;
                }
            }
        } else {
            value = answer;
        }
        return (CoreResponseCallback) value;
    }

    @Override
    public Observable observeResults() {
        Object value;
        Object answer = this.slugPresenter;
        if (answer instanceof LazyLock) {
            synchronized (answer) {
                value = this.slugPresenter;
                if (value instanceof LazyLock) {
                    Observable<ItemConsumer> view = this.viewProvider;
                    // On a first call the schedulers are built inside getViewModelTransformer,
                    // then the transformer, then the use case; the getQualifiedSchedulers call
                    // that follows returns the cached value.
                    CarouselTransformer transformer = getViewModelTransformer();
                    CoreResponseCallback useCase = getSlugUseCase();
                    SchedulerProvider2 schedulers = getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(view, "viewProvider");
                    Intrinsics.checkNotNullParameter(transformer, "viewModelTransformer");
                    Intrinsics.checkNotNullParameter(useCase, "slugUseCase");
                    Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");
                    Intrinsics.stringPlus("LOOK:", "SponsoredSlugComponent#slugPresenter");
                    value = new TimedRetryStream(view, transformer, useCase, schedulers);
                    LazyLock.reentrantCheck(this.slugPresenter, value);
                    this.slugPresenter = value;
                }
            }
        } else {
            value = answer;
        }
        // The presenter is built once, but every call wraps it in a new stream through
        // fromSingleValue.
        return common.ReactiveUtilsKt.fromSingleValue((TimedRetryStream) value);
    }

    @Override
    public Disposable getController() {
        // Each call applies y0 to a freshly wrapped stream around the same cached presenter.
        return observeResults().y0();
    }

    public final CarouselTransformer getViewModelTransformer() {
        Object value;
        Object answer = this.viewModelTransformer;
        if (answer instanceof LazyLock) {
            synchronized (answer) {
                value = this.viewModelTransformer;
                if (value instanceof LazyLock) {
                    // Combines the lifecycle signal, the insets stream, the enabled flag and the
                    // schedulers; this may be the first construction of the schedulers.
                    value = CameraStateCombiner.combineCameraState(((FeatureDependencies) this.lensProvider).getLifecycleSignal(), this.presenterFactory, this.enabledFlag, getQualifiedSchedulers());
                    LazyLock.reentrantCheck(this.viewModelTransformer, value);
                    this.viewModelTransformer = value;
                }
            }
        } else {
            value = answer;
        }
        return (CarouselTransformer) value;
    }
}
