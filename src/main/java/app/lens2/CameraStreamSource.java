package app.lens2;

import app.camera.CaseDispatcher;
import app.core.DispatchingFunction;
import app.lens.CallbackDispatcher;
import java.util.Objects;

import app.lens2.Disposable;
import common.ReactiveUtilsKt;

public final class CameraStreamSource implements BindableSource {

    public final Observable2<FeatureContract> consumer;
    public final StatusListener2 viewStateListener;
    public final SchedulerProvider2 schedulerProvider;

    public CameraStreamSource(Observable2<FeatureContract> observable2, StatusListener2 statusListener2, SchedulerProvider2 schedulerProvider2) {
        this.consumer = observable2;
        this.viewStateListener = statusListener2;
        this.schedulerProvider = schedulerProvider2;
    }

    @Override
    public Disposable bind() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Observable2 observable2 = ((DefaultStatusListener) viewStateListener).events
                .ofType(ResultBase.class)
                .map(CaseDispatcher.CASE_18)
                .replay(1)
                .refCount();
        Observable2 observable23 = observable2
                .ofType(EmptyBaseSingleton2.class);
        Objects.requireNonNull(consumer);
        Observable2 takeUntil = new TakeUntilObservable(consumer, observable23);
        compositeDisposable.add(combineLatestFactory.INSTANCE.combinePair(observable2, takeUntil).observeOn(schedulerProvider.getRenderScheduler()).subscribe(PairHandlers.ON_PAIR, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        compositeDisposable.add(takeUntil.observeOn(schedulerProvider.getRenderScheduler()).switchMap(DispatchingFunction.FRAME_MAPPER).transform(CallbackDispatcher.TRANSFORM_MAPPER).subscribe(((DefaultStatusListener) viewStateListener).sink));
        return compositeDisposable;
    }

    @Override
    public Observable2<Object> observe() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }
}
