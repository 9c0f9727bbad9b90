/*
 * Holds a media picker's inputs and builds three dependencies on first use: a Session use case, a
 * scheduler subscription tagged for the feature, and a combined edit-state pipeline that itself
 * needs that subscription. Each lazily set field starts as its own LazyLock sentinel. A getter
 * reads the volatile field and, only while it still holds the sentinel, locks on that sentinel,
 * checks again, builds the value and stores it, so later calls return without locking.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensMediaPickerComponent extends LensCameraComponent {
    public final MediaRepository mediaRepository;
    /**
     * Each of the three getters casts this to CoreComponent for analytics, schedulers, the feature
     * or the lifecycle signal, so any other Tagged5 makes them throw ClassCastException.
     */
    public final Tagged5 parentComponent;
    public final Observable<FeatureCallback> viewProvider;
    public final Observable<Boolean> isCameraReady;
    public final Observable<Boolean> isRecording;
    public final Observable<Boolean> isPickerEnabled;
    public final Observable<Boolean> isVisible;
    public final Boolean showRecordButton;
    public final PickerConfiguration configuration;

    /**
     * Each sentinel is a separate object, so building one field never blocks a getter of another,
     * except that getViewModel takes the repository lock inside its own.
     */
    public volatile Object useCase = new LazyLock();
    public volatile Object repository = new LazyLock();
    public volatile Object viewModel = new LazyLock();
    public volatile Object lazyCacheG = new LazyLock();
    public volatile Object lazyCacheH = new LazyLock();
    public volatile Object lazyCacheI = new LazyLock();

    @Override
    public LensCallback getUseCase() {
        Object referenceValue = this.useCase;
        if (referenceValue instanceof LazyLock) {
            synchronized (referenceValue) {
                // The field is read again under the lock because another thread may have stored
                // the Session while this one waited.
                referenceValue = this.useCase;
                if (referenceValue instanceof LazyLock) {
                    MediaRepository mediaRepository = this.mediaRepository;
                    NotificationListener analyticsEventHandler = ((CoreComponent) this.parentComponent).getAnalytics();
                    Observable<FeatureCallback> viewProvider = this.viewProvider;
                    Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
                    Intrinsics.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Session s = new Session(
                        analyticsEventHandler,
                        new LensOutputsRepository(mediaRepository),
                        viewProvider.x0(ConverterRegistry.BRIDGE_VIEW)
                    );
                    // This runs before the store, while the field still holds the sentinel; the
                    // same check-then-store pairing closes the other two getters.
                    LazyLock.reentrantCheck(this.useCase, s);
                    this.useCase = s;
                    referenceValue = s;
                }
            }
        }
        // Returns the local copy rather than the field, so only one volatile read happens once a
        // value is set.
        return (LensCallback) referenceValue;
    }

    public final SchedulerProvider2 getRepository() {
        Object referenceValue = this.repository;
        if (referenceValue instanceof LazyLock) {
            synchronized (referenceValue) {
                referenceValue = this.repository;
                if (referenceValue instanceof LazyLock) {
                    SchedulersProvider schedulersProvider = ((CoreComponent) this.parentComponent).getSchedulerProvider();
                    NamedProject attributedFeature = ((CoreComponent) this.parentComponent).getAttributedFeature();
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    // The subscription is made for the attributed feature extended with the tag
                    // LensMediaPicker.
                    FeaturePath featurePath = attributedFeature.newTagged("LensMediaPicker");
                    referenceValue = ((LazyFeatureHolder) schedulersProvider).createSubscription(featurePath);
                    LazyLock.reentrantCheck(this.repository, referenceValue);
                    this.repository = referenceValue;
                }
            }
        }
        return (SchedulerProvider2) referenceValue;
    }

    public LensMediaPickerComponent(
        Tagged5 parentComponent,
        Observable<FeatureCallback> viewProvider,
        MediaRepository mediaRepository,
        Observable<Boolean> isCameraReady,
        Observable<Boolean> isVisible,
        Observable<Boolean> isRecording,
        Observable<Boolean> isPickerEnabled,
        Boolean showRecordButton,
        PickerConfiguration configuration
    ) {
        this.mediaRepository = mediaRepository;
        this.parentComponent = parentComponent;
        this.viewProvider = viewProvider;
        this.isCameraReady = isCameraReady;
        this.isRecording = isRecording;
        this.isPickerEnabled = isPickerEnabled;
        this.isVisible = isVisible;
        this.showRecordButton = showRecordButton;
        this.configuration = configuration;
    }

    public final TooltipPipeline<NullaryBase, NullaryBase> getViewModel() {
        Object referenceValue = this.viewModel;
        if (referenceValue instanceof LazyLock) {
            synchronized (referenceValue) {
                referenceValue = this.viewModel;
                if (referenceValue instanceof LazyLock) {
                    referenceValue = GalleryPickerStreams.combineEditState(
                        this.isCameraReady,
                        this.isRecording,
                        this.isPickerEnabled,
                        ((CoreComponent) this.parentComponent).getLifecycleSignal(),
                        getRepository()
                    );
                    LazyLock.reentrantCheck(this.viewModel, referenceValue);
                    this.viewModel = referenceValue;
                }
            }
        }
        return (TooltipPipeline) referenceValue;
    }
}
