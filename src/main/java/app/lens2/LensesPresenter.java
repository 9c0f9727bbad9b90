/*
 * Presenter that feeds one lens stream into two pipelines. observeResults exposes this object as a
 * single-value stream. getController starts both subscriptions and returns them in one
 * CompositeDisposable.
 */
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
    public CompositeDisposable getController() {
        CompositeDisposable disposables = new CompositeDisposable();
        // Each call subscribes anew, so the caller must dispose the returned container to stop
        // both pipelines.
        disposables.add(this.lenses$delegate.map(MultiFunction3.expandedStateMapper).map(OperatorMapper.WRAP_EDIT_STATE).subscribe(this.scheduler.getInputs()));
        disposables.add(this.lenses$delegate.map(new FlowLambda(this)).subscribe(TypedConsumer.DISPATCH, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        return disposables;
    }

    public LensesPresenter(Observable<ServiceProvider2> lenses, CodecTransform scheduler) {
        this.lenses$delegate = lenses;
        this.scheduler = scheduler;
    }
}
