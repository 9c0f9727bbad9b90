/*
 * Presents the camera use case's outputs as a lens carousel. setLensEnabled turns a lens selection
 * into a request, subscribes to a source built from that request together with the first matching
 * output, and reports to a callback, holding only the latest such subscription in one sequential
 * slot; observeEvents streams carousel states to a callback. Both kinds of subscription live under
 * the shared composite disposable, and once it is disposed both methods return at once without
 * subscribing.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.lenses.LensesComponent;

import app.lens2.ValueConsumer;

import java.io.Closeable;
import java.util.Objects;

public final class LensCarouselPresenter implements LensesComponent.Carousel {

    public final LensCallback2 cameraUseCase;
    public final LensRepository lensRepository;
    public final CompositeDisposable compositeDisposable;
    public final SequentialDisposable lensDisposable;

    public LensCarouselPresenter(LensCallback2 cameraUseCase, LensRepository lensRepository, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(cameraUseCase, "cameraUseCase");
        this.cameraUseCase = cameraUseCase;
        this.lensRepository = lensRepository;
        this.compositeDisposable = compositeDisposable;
        // The slot is added to the composite so disposing the composite also ends the lens request
        // currently held in it.
        SequentialDisposable sequentialDisposable = new SequentialDisposable();
        compositeDisposable.add(sequentialDisposable);
        this.lensDisposable = sequentialDisposable;
    }

    @Override
    public final void setLensEnabled(LensesComponent.LensData lensData, ValueConsumer<Boolean> callback) {
        BaseValueProvider request;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A disposed presenter answers false at once and builds no request.
        if (this.compositeDisposable.disposed) {
            callback.accept(Boolean.FALSE);
            return;
        }

        CacheBase2 cacheBase2 = CacheBase2.CACHE_SIZE_POOL.wrapValue(lensData == null ? null : lensData.getId());
        // An id that wraps to a LensId gives a LensTag2 for that lens; any other result falls back
        // to an Idle4 request with the same tag string.
        if (cacheBase2 instanceof LensId) {
            request = new LensTag2((LensId) cacheBase2, false, 0, 0, "DefaultLensCarousel", 14);
        } else {
            request = new Idle4(0, 0, "DefaultLensCarousel", 3);
        }

        RunnableObservable2 runnableObservable = new RunnableObservable2(new DispatchTask3(request, this), 1);
        // Only the first state matching this request completes the callback, and take(1) then ends
        // the stream. The callback takes a Boolean, so the matching state is handed on as true.
        Observable flatMap = cameraUseCase.getOutputs()
                .filter(new RequestMatcher(request, 0))
                .take(1L)
                .map(matched -> Boolean.TRUE);
        Observable observable = new ObservableAdapter2<>(runnableObservable, flatMap);
        Objects.toString(lensData);
        ConsumerAdapter2 hashingConsumer = new ConsumerAdapter2(callback, 5);
        ZipObserver observer = new ZipObserver<>(hashingConsumer, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
        observable.subscribe(observer);
        SequentialDisposable sequentialDisposable = this.lensDisposable;
        // Stores the new observer in the sequential slot after subscribing, so the slot refers to
        // the latest call's subscription rather than an earlier one.
        com.belrorix.camerakit.internal.DisposableHelper.set(sequentialDisposable.reference, observer);
    }

    @Override
    public final Closeable observeEvents(ValueConsumer<LensesComponent.Carousel.CarouselState> callback) {
        if (this.compositeDisposable.disposed) {
            // A disposed presenter hands back ReadState.SECOND instead of subscribing.
            return ReadState.SECOND;
        }
        // Each camera state is mapped to a source of carousel states (MultiFunction2 kind 8), the
        // latest one followed; distinctUntilChanged keeps repeated camera states from calling back
        // with an unchanged value.
        Observable observable = cameraUseCase.getOutputs().switchMap(new MultiFunction2(this)).distinctUntilChanged();
        ConsumerAdapter2 consumer = new ConsumerAdapter2(callback, 4);
        ZipObserver observer = new ZipObserver<>(consumer, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
        observable.subscribe(observer);
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Intrinsics.checkNotNullExpressionValue(compositeDisposable, "compositeDisposable");
        // Unlike setLensEnabled, each call adds its own observer to the composite, so several
        // event streams can run at once; the returned Closeable is built from this observer.
        compositeDisposable.add(observer);
        return FlowUtilsKt.asCloseable(observer);
    }
}
