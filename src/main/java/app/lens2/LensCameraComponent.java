/*
 * Builds the result stream of a media picker component from three lazily created parts: a carousel
 * request builder, a session source and a gallery picker state stream. observeResults fills each
 * part into its lazy slot on first use. It then merges the wrapped carousel stream with the
 * combination of the session and gallery sources, and getController subscribes to that merged
 * stream. The parts draw on the component's use case, schedulers, visibility and picker flags, and
 * on the parent camera component's lens core and lifecycle signals.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import common.Combiner;
import java.util.Objects;
import streams.StreamAdapters;

public abstract class LensCameraComponent implements ResultSource {

    static {
        new DefaultAdapter(27);
    }

    public abstract LensCallback getUseCase();

    /**
     * Subscribing starts the merged pipeline built by observeResults; the returned Disposable is
     * the handle for stopping it.
     */
    @Override
    public Disposable getController() {
        return observeResults().subscribe();
    }

    @Override
    public Observable<Object> observeResults() {
        // This cast means the method works only on LensMediaPickerComponent instances; any other
        // subclass fails here with ClassCastException.
        LensMediaPickerComponent component = (LensMediaPickerComponent) this;

        // Each part is created once, with double-checked locking on the lazy placeholder.
        Object carouselLazy = component.lazyCacheG;
        if (carouselLazy instanceof LazyLock) {
            synchronized (carouselLazy) {
                Object carouselValue = component.lazyCacheG;
                // Re-reading the slot inside the lock lets a thread that lost the race reuse the
                // value another thread already stored, instead of building a second one.
                if (carouselValue instanceof LazyLock) {
                    SchedulerProvider2 schedulers = component.getRepository();
                    Observable<FeatureCallback> viewProvider = component.viewProvider;
                    LensCallback useCase = component.getUseCase();
                    CarouselTransformer<CarouselModel, CarouselModel> viewModelTransformer = component.getViewModel();
                    Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");
                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
                    // The null checks above throw before the builder is created, so a missing
                    // dependency leaves the slot holding its placeholder.
                    FrameRequestBuilder carouselBuilder = new FrameRequestBuilder(viewProvider, useCase, viewModelTransformer, schedulers);

                    LazyLock.reentrantCheck(component.lazyCacheG, carouselBuilder);
                    // Replacing the placeholder with the built value makes later calls skip both
                    // the instanceof check and the lock.
                    component.lazyCacheG = carouselBuilder;
                    carouselValue = carouselBuilder;
                }
                carouselLazy = carouselValue;
            }
        }
        // By this point the slot holds the built value, whether this call created it or found it
        // already there.
        FrameRequestBuilder carouselModel = (FrameRequestBuilder) (LensFeed2) carouselLazy;
        Objects.requireNonNull(carouselModel);
        EventStream carouselViewModel = StreamAdapters.wrap(carouselModel);

        Object stateLazy = component.lazyCacheH;
        if (stateLazy instanceof LazyLock) {
            synchronized (stateLazy) {
                Object stateValue = component.lazyCacheH;
                if (stateValue instanceof LazyLock) {
                    LensCallback useCase = component.getUseCase();
                    // The lens core comes from the parent, which must be a CameraComponent for
                    // this cast to succeed.
                    Observable<ServiceProvider2> lensCore = ((CameraComponent) component.parentComponent).getLensCoreSource();
                    Observable<Boolean> ignorePickImagesRequests = component.isVisible;
                    boolean shouldShowRecord = component.showRecordButton;

                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                    Intrinsics.checkNotNullParameter(ignorePickImagesRequests, "ignorePickImagesRequests");
                    SessionSource sessionSource = new SessionSource(useCase, lensCore, ignorePickImagesRequests, shouldShowRecord);

                    LazyLock.reentrantCheck(component.lazyCacheH, sessionSource);
                    component.lazyCacheH = sessionSource;
                    stateValue = sessionSource;
                }
                stateLazy = stateValue;
            }
        }
        ValueSupplier3 lensStateSource = (ValueSupplier3) stateLazy;

        Object galleryLazy = component.lazyCacheI;
        if (galleryLazy instanceof LazyLock) {
            synchronized (galleryLazy) {
                Object galleryValue = component.lazyCacheI;
                if (galleryValue instanceof LazyLock) {
                    GalleryPickerUseCase galleryMediaPickerUseCase = component.configuration;
                    LensCallback useCase = component.getUseCase();
                    Observable<ServiceProvider2> lensCore = ((CameraComponent) component.parentComponent).getLensCoreSource();
                    Observable<Boolean> showGalleryPicker = component.isPickerEnabled;
                    Observable<LensBaseState> cameraLifecycle = ((CameraComponent) component.parentComponent).getLifecycleSignal();
                    SchedulerProvider2 qualifiedSchedulers = component.getRepository();

                    Intrinsics.checkNotNullParameter(galleryMediaPickerUseCase, "galleryMediaPickerUseCase");
                    Intrinsics.checkNotNullParameter(useCase, "mediaPickerUseCase");
                    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                    Intrinsics.checkNotNullParameter(showGalleryPicker, "showGalleryPicker");
                    Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");

                    // The gallery slot holds the stream StreamOperators.switchMap builds from the
                    // picker-enabled flag and a GalleryPickerStateFunction carrying the gallery
                    // use case, lens core, lifecycle and schedulers.
                    galleryValue = StreamOperators.switchMap(showGalleryPicker, new GalleryPickerStateFunction(galleryMediaPickerUseCase, useCase, lensCore, cameraLifecycle, qualifiedSchedulers));

                    LazyLock.reentrantCheck(component.lazyCacheI, galleryValue);
                    component.lazyCacheI = galleryValue;
                }

                galleryLazy = galleryValue;
            }
        }

        // Carousel events and the combined session and gallery values are merged, so results from
        // either side reach the same subscriber.
        return Observable.merge(carouselViewModel, Combiner.combine(ImmutableSetBase.pair(lensStateSource, (ValueSupplier3) galleryLazy)));
    }
}
