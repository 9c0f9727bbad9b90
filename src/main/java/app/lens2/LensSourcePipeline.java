package app.lens2;

import java.util.Objects;

import common.ReactiveUtilsKt;

public final class LensSourcePipeline implements CameraSignal {
    public final LensHost host;
    public final SchedulerProvider2 schedulers;
    public final Observable<SourceState> source;
    public final CarouselTransformer<LensInput, LensInput> transformer;

    public LensSourcePipeline(Observable<SourceState> observable, CarouselTransformer<LensInput, LensInput> carouselTransformer, LensHost lensHost, SchedulerProvider2 schedulerProvider) {
        this.source = observable;
        this.transformer = carouselTransformer;
        this.host = lensHost;
        this.schedulers = schedulerProvider;
    }

    @Override
    public Observable<Object> asObservable() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable connect() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Observable lensInputs = ((LensHostImpl) this.host).state.map(LensFunction.toLensInput).compose(this.transformer).replay(1).refCount();
        Observable<SourceState> source = this.source;
        Observable visibleInputs = lensInputs.ofType(VisibleMessage.class);
        Objects.requireNonNull(source);
        Observable gatedSource = new GatedObservable<>(source, visibleInputs);
        compositeDisposable.add(CombineLatestFactory.instance.combinePair(lensInputs, gatedSource).observeOn(this.schedulers.getRenderScheduler()).subscribe(Handlers.IGNORE, Rx.ERROR_CONSUMER, Rx.EMPTY_CONSUMER, Rx.IDENTITY));
        compositeDisposable.add(gatedSource.observeOn(this.schedulers.getRenderScheduler()).switchMap(SwitchMapper.INSTANCE).flatMap(SwitchableFunction.INSTANCE).subscribeWith(((LensHostImpl) this.host).items));
        return compositeDisposable;
    }
}
