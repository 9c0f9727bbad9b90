/*
 * Connects store actions and supplied outputs, and dispatches the results back to the store.
 * getController derives one shared, deduplicated stream from camera-module actions and takes
 * outputs only until the first ReadyState appears on that stream. It then subscribes twice: once
 * pairing both streams for a render-thread consumer, and once switch-mapping each output into a
 * result dispatched to the store. Both subscriptions sit in one CompositeDisposable, so disposing
 * the returned controller ends them together.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import java.util.Objects;

public final class ChangesObserver implements ResultSource {
    public final ActionStore store;
    public final CarouselTransformer<CarouselItem, CarouselItem> transformer;
    public final Observable<OutputProvider> outputs;
    public final SchedulerProvider2 schedulers;

    public ChangesObserver(ActionStore store, CarouselTransformer<CarouselItem, CarouselItem> transformer, Observable<OutputProvider> outputs, SchedulerProvider2 schedulers) {
        this.store = store;
        this.transformer = transformer;
        this.outputs = outputs;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.asObservable(this);
    }

    @Override
    public Disposable getController() {
        CompositeDisposable composite = new CompositeDisposable();
        // replay(1).refCount() lets readyOnce and combinePair share one upstream subscription to
        // the actions, with the latest value kept for a subscriber that joins later.
        Observable hp = this.store.actions().ofType(AbstractCameraModule.class).map(ConverterRegistry.SELECTION_TO_BOOL).compose(this.transformer).distinctUntilChanged().replay(1).refCount();
        Observable readyOnce = hp.ofType(ReadyState.class).take(1L);
        Observable<OutputProvider> w = this.outputs;
        Objects.requireNonNull(w);
        Observable untilReady = new TakeUntilObservable<>(w, readyOnce);
        composite.add(CombineLatestFactory.instance.combinePair(hp, untilReady).observeOn(this.schedulers.getRenderScheduler()).subscribe(DispatchConsumer3.variant7, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        composite.add(untilReady.observeOn(this.schedulers.getRenderScheduler()).switchMap(PipelineStep2.STEP_14).map(LensTransforms.TO_RESULT_TRUE).subscribeWith(this.store.dispatcher()));
        return composite;
    }
}
