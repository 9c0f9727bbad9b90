/*
 * Builds, on first use, the image picker's scheduler provider, use case, view-model transformer
 * and presenter from a LensComponentImpl dependency set, and exposes the presenter as a traced
 * one-value observable. Each getter caches its product in a volatile field that starts as a
 * LazyLock placeholder. The first caller locks that placeholder, rechecks the field, builds the
 * value and replaces the placeholder. observeResults pulls in the other three getters, and the use
 * case and transformer each pull in the scheduler provider, so locks are always taken from
 * presenter down to schedulers and never the other way.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import common.ReactiveUtilsKt;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ImagePickerComponent implements ResultSource {
    /**
     * Every getter casts this to LensComponentImpl, so any other implementation fails with
     * ClassCastException on first lazy access; its coreComponent must also be a CoreComponent.
     */
    public final LensDependencies component;
    // each lazily created value is guarded by its own LazyLock placeholder (double-checked locking)
    public volatile Object qualifiedSchedulers = new LazyLock();
    public volatile Object cameraLifecycleTransformer = new LazyLock();
    public volatile Object presenter = new LazyLock();
    public volatile Object imagePickerUseCase = new LazyLock();
    public final Observable<ComponentObserver> viewProvider;
    public final EmptyTag2 externalImagesRepository;

    public ImagePickerComponent(LensDependencies component, Observable<ComponentObserver> viewProvider, EmptyTag2 externalImagesRepository) {
        this.component = component;
        this.viewProvider = viewProvider;
        this.externalImagesRepository = externalImagesRepository;
    }

    public SchedulerProvider2 getQualifiedSchedulers() {
        Object value;
        // Fast path: once the field no longer holds a LazyLock it holds the built provider, which
        // is returned without locking; the volatile read makes the fully built value visible to
        // this thread.
        Object result = this.qualifiedSchedulers;
        if (result instanceof LazyLock) {
            synchronized (result) {
                value = this.qualifiedSchedulers;
                // Rechecked under the lock because another thread may have built and published the
                // value while this one waited.
                if (value instanceof LazyLock) {
                    Listener4 schedulersProvider = ((LensComponentImpl) this.component).schedulersProvider();
                    NamedProject attributedFeature = ((LensComponentImpl) this.component).attributedFeature();
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    // The schedulers are scoped to the LensImagePicker sub-feature of the
                    // attributed feature path.
                    FeaturePath featurePath = attributedFeature.subFeature("LensImagePicker");
                    value = ((DefaultSchedulersProvider) schedulersProvider).forFeature(featurePath);
                    // Called with the old placeholder and the new value before the field is
                    // overwritten; the assignment after it publishes the value to the fast path.
                    LazyLock.reentrantCheck(this.qualifiedSchedulers, value);
                    this.qualifiedSchedulers = value;
                }
            }
            result = value;
        }
        return (SchedulerProvider2) result;
    }

    @Override
    public Controller getController() {
        // Each call builds a new traced observable, but the presenter inside it is the same cached
        // instance.
        return observeResults().toController();
    }

    public ImagePickerUseCase getImagePickerUseCase() {
        Object value;
        Object result = imagePickerUseCase;
        if (result instanceof LazyLock) {
            synchronized (result) {
                value = imagePickerUseCase;
                if (value instanceof LazyLock) {
                    Observable<ServiceProvider2> lensCoreSource = ((CoreComponent) ((LensComponentImpl) component).coreComponent).lensCore();
                    EmptyTag2 externalImagesRepository = this.externalImagesRepository;
                    SchedulerProvider2 qualifiedSchedulers = getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(lensCoreSource, "lensCore");
                    Intrinsics.checkNotNullParameter(externalImagesRepository, "externalImagesRepository");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    // The use case gets lens core, the external images repository and the scoped
                    // schedulers, plus a time value of 3 in TimeUnit.SECONDS.
                    value = new ResultStream(lensCoreSource, externalImagesRepository, qualifiedSchedulers, 3L, TimeUnit.SECONDS);
                    LazyLock.reentrantCheck(imagePickerUseCase, value);
                    imagePickerUseCase = value;
                }
            }
            result = value;
        }
        return (ImagePickerUseCase) result;
    }

    public final CarouselTransformer<SharedPrimitiveBase, SharedPrimitiveBase> getImagePickerViewModelTransformer() {
        Object value;
        Object result = cameraLifecycleTransformer;
        if (result instanceof LazyLock) {
            synchronized (result) {
                value = cameraLifecycleTransformer;
                if (value instanceof LazyLock) {
                    NotificationListener analyticsEventHandler = ((LensComponentImpl) component).analyticsEventHandler();
                    Observable<LensBaseState> cameraLifecycle = ((LensComponentImpl) component).cameraLifecycle();
                    SchedulerProvider2 qualifiedSchedulers = getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
                    Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    // Combines a gate driven by the camera lifecycle on the scoped schedulers with
                    // an analytics step; both take 2 as their last argument.
                    value = ObservableTransformers.combine(new GateTransformer(cameraLifecycle, qualifiedSchedulers, 2), new TransformOperator(analyticsEventHandler, 2));
                    LazyLock.reentrantCheck(cameraLifecycleTransformer, value);
                    cameraLifecycleTransformer = value;
                }
            }
            result = value;
        }
        return (CarouselTransformer) result;
    }

    @Override
    public Observable observeResults() {
        Object value;
        Object result = presenter;
        if (result instanceof LazyLock) {
            synchronized (result) {
                value = presenter;
                if (value instanceof LazyLock) {
                    SchedulerProvider2 qualifiedSchedulers = getQualifiedSchedulers();
                    Observable<ComponentObserver> viewProvider = this.viewProvider;
                    // The presenter lock is still held while the use case and transformer getters
                    // take their own locks, and those take only the scheduler lock, so this
                    // nesting forms no cycle.
                    ImagePickerUseCase imagePickerUseCase2 = getImagePickerUseCase();
                    CarouselTransformer<SharedPrimitiveBase, SharedPrimitiveBase> imagePickerViewModelTransformer = getImagePickerViewModelTransformer();
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Intrinsics.checkNotNullParameter(imagePickerUseCase2, "imagePickerUseCase");
                    Intrinsics.checkNotNullParameter(imagePickerViewModelTransformer, "imagePickerViewModelTransformer");
                    ImagePickerPresenter created = new ImagePickerPresenter(viewProvider, imagePickerUseCase2, imagePickerViewModelTransformer, qualifiedSchedulers);
                    LazyLock.reentrantCheck(presenter, created);
                    presenter = created;
                    value = created;
                }
            }
            result = value;
        }
        ImagePickerPresenter imagePickerPresenter = (ImagePickerPresenter) result;
        Objects.requireNonNull(imagePickerPresenter);
        // Wraps the cached presenter as an observable of that single value and traces it under the
        // concatenated label LOOK:ImagePickerPresenter#observe.
        return com.belrorix.camerakit.internal.TracingUtils.traceSingleAlt(ReactiveUtilsKt.fromSingleValue(imagePickerPresenter), Intrinsics.stringPlus("LOOK:", "ImagePickerPresenter#observe"));
    }
}
