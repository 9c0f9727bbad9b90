/*
 * Wires a lens host's state into rendering. getController maps the host's state through
 * LensFunction.TO_RESULT_MESSAGE and the carousel transformer to get lens inputs. It gates the
 * external source on lens inputs of type VisibleMessage and subscribes two streams observed on the
 * render scheduler. Disposing the returned CompositeDisposable ends both subscriptions.
 */
package app.lens2;

import java.util.Objects;

import common.ReactiveUtilsKt;

public final class LensSourcePipeline implements CameraSignal {
    public final ItemStream host;
    public final SchedulerProvider2 schedulers;
    public final Observable<LensViewConsumer> source;
    public final CarouselTransformer<LensVisibilityState, LensVisibilityState> transformer;

    public LensSourcePipeline(Observable<LensViewConsumer> observable, CarouselTransformer<LensVisibilityState, LensVisibilityState> carouselTransformer, ItemStream lensHost, SchedulerProvider2 schedulerProvider) {
        this.source = observable;
        this.transformer = carouselTransformer;
        this.host = lensHost;
        this.schedulers = schedulerProvider;
    }

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // lensInputs is used twice below: directly in the pairing with the source, and filtered to
        // VisibleMessage as the gate.
        Observable lensInputs = new FlatMapSingle<>(((ItemStreamHolder) this.host).state, LensFunction.TO_RESULT_MESSAGE, false, 0).compose(this.transformer).replay(1).refCount();
        Observable<LensViewConsumer> source = this.source;
        Observable visibleInputs = lensInputs.ofType(VisibleMessage.class);
        Objects.requireNonNull(source);
        // gatedSource is subscribed twice. One copy is paired with lensInputs for
        // SwitchingConsumer.HANDLER_8. The other goes through SwitchMapper.mapper22 and
        // SwitchableFunction.KIND_24 into the host's itemConsumer.
        Observable gatedSource = new TakeUntilObservable<>(source, visibleInputs);
        // Errors on this pairing go to Functions.ON_ERROR_MISSING.
        compositeDisposable.add(CombineLatestFactory.instance.combinePair(lensInputs, gatedSource).observeOn(this.schedulers.getRenderScheduler()).subscribe(SwitchingConsumer.HANDLER_8, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        compositeDisposable.add(gatedSource.observeOn(this.schedulers.getRenderScheduler()).switchMap(SwitchMapper.mapper22).map(SwitchableFunction.KIND_24).subscribe(((ItemStreamHolder) this.host).itemConsumer));
        return compositeDisposable;
    }
}
