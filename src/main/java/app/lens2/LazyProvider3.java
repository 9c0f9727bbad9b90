/*
 * Deferred provider whose get() builds one of three objects from the five untyped slots first to
 * fifth, with the choice fixed by the variant each constructor sets. The no-argument constructor
 * sets variant 0 and leaves every slot empty, so callers must fill all five public fields before
 * get(), which then builds a CaptureSessionComponent from them. Variant 1 takes a
 * CachedUseCaseProvider from the supplier in first and wraps its stream and use case in a
 * SourceDispatcher. Variant 2 hands this object to a DeferredStream. Each get() call builds a new
 * object.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class LazyProvider3 implements ValueSupplier3 {
    // Selects which of the three provider bodies get() runs.
    public final int variant;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public LazyProvider3() {
        this.variant = 0;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                // Each check throws Dagger's IllegalStateException if its slot is still null, and
                // a slot holding the wrong type fails first with a ClassCastException from the
                // cast.
                dagger.internal.Preconditions.checkBuilderRequirement((Effect) this.first, Effect.class);
                dagger.internal.Preconditions.checkBuilderRequirement((Boolean) this.second, Boolean.class);
                dagger.internal.Preconditions.checkBuilderRequirement((Observable) this.third, Observable.class);
                dagger.internal.Preconditions.checkBuilderRequirement((Observable) this.fourth, Observable.class);
                dagger.internal.Preconditions.checkBuilderRequirement((ExtensionCallback) this.fifth, ExtensionCallback.class);
                return new CaptureSessionComponent((Effect) this.first, (Boolean) this.second, (Observable) this.third, (Observable) this.fourth, (ExtensionCallback) this.fifth);
            case 1:
                // Only first is read here, and it must hold a ValueSupplier3 whose value is a
                // CachedUseCaseProvider; a null value stops at requireNonNull.
                CachedUseCaseProvider requestProvider = (CachedUseCaseProvider) ((ValueSupplier3) this.first).get();
                Objects.requireNonNull(requestProvider);
                Observable<Object> requestObservable2 = Combiner.ReactiveUtilsKt.fromSingleValue(requestProvider).u0().E0();
                StatusListener2 useCase = requestProvider.getUseCase();
                SourceDispatcher functionProvider = new SourceDispatcher(this, requestObservable2, useCase);
                return functionProvider;
            default:
                // Passes this provider, with the five slots filled by the variant 2 constructor.
                DeferredStream cameraDrivenMediaItemProvider = new DeferredStream(this);
                return cameraDrivenMediaItemProvider;
        }
    }

    public LazyProvider3(ValueSupplier3 requestProvida, ImageResultListener processor, LensFactory2 firstLensViewFactory, LensId firstLensAnimator, NotificationListener firstLensListener) {
        this.variant = 1;
        this.first = requestProvida;
        this.second = processor;
        this.third = firstLensViewFactory;
        this.fourth = firstLensAnimator;
        this.fifth = firstLensListener;
    }

    public LazyProvider3(GalleryMediaPickerUseCase galleryMediaPickerUseCase, LensCallback mediaPickerUseCase, Observable lensCoreProvider, Observable cameraLifecycle, SchedulerProvider2 qualifiedSchedulers) {
        this.variant = 2;
        Intrinsics.checkNotNullParameter(galleryMediaPickerUseCase, "galleryMediaPickerUseCase");
        Intrinsics.checkNotNullParameter(mediaPickerUseCase, "mediaPickerUseCase");
        Intrinsics.checkNotNullParameter(lensCoreProvider, "lensCoreProvider");
        Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        this.first = galleryMediaPickerUseCase;
        this.second = mediaPickerUseCase;
        this.third = lensCoreProvider;
        this.fourth = cameraLifecycle;
        this.fifth = qualifiedSchedulers;
    }
}
