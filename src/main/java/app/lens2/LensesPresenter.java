package app.lens2;

import common.ReactiveUtilsKt;

public final class LensesPresenter implements ResultSource {
    public final Observable<ServiceProvider2> lenses$delegate;
    public final CodecTransform scheduler;

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public DisposableBag getController() {
        DisposableBag disposables = new DisposableBag();
        disposables.add(this.lenses$delegate.map(MultiFunction3.expandedStateMapper).flatMap(OperatorMapper.WRAP_EDIT_STATE).subscribeWith(this.scheduler.get()));
        disposables.add(this.lenses$delegate.map(new FlowLambda(this)).subscribe(TypedConsumer.DISPATCH, StreamDefaults.ON_ERROR, StreamDefaults.ON_COMPLETE, StreamDefaults.ON_SUBSCRIBE));
        return disposables;
    }

    public LensesPresenter(Observable<ServiceProvider2> lenses, CodecTransform scheduler) {
        this.lenses$delegate = lenses;
        this.scheduler = scheduler;
    }
}
