package app.lens2;

import common.ReactiveUtilsKt;

public final class TextInputPresenter implements MarkerInterface4 {

    public final Observable<ResponseCallback> textEvents;

    public final RequestHandler view;

    public final SchedulerProvider2 schedulers;

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug("DefaultTextInputPresenter");
        CompositeDisposable subscriptions = new CompositeDisposable();
        Observable<State> stateEvents = ((OutputsProvider3)view).getOutputs().map((ToState)(t -> t.getState())).distinctUntilChanged().share();
        Observable<ResponseCallback> source = this.textEvents;
        Observable<State> take = stateEvents.filter((t) -> t == State.VISIBLE);
        Observable<ResponseCallback> takeUntilPredicate = new TakeUntilObservable<>(source, take);
        Observable textInputEventSource =  takeUntilPredicate.observeOn(schedulers.getRenderScheduler()).
                switchMap((textEvent)->StartConstraintKt.foldResponseCallback(textEvent, p1 -> new KeyboardGateState(StartConstraintKt.isKeyboardShowing(p1))))
                .map((t) -> new ShowKeyboardEvent(t));
        ValueConsumer<ShowKeyboardEvent> keyboardStateSource =((OutputsProvider3)view).getInputs();
        subscriptions.add(textInputEventSource.subscribe(keyboardStateSource, Functions.ERROR_CONSUMER, Functions.EMPTY_CONSUMER, Functions.IDENTITY));
        subscriptions.add(ReactiveUtilsKt.combinePairs(takeUntilPredicate, stateEvents).observeOn(schedulers.getRenderScheduler()).subscribe(ConsumerAdapter7.PAIR_CONSUMER, Functions.ERROR_CONSUMER, Functions.EMPTY_CONSUMER, Functions.IDENTITY));
        return subscriptions;
    }



    public TextInputPresenter(Observable<ResponseCallback> textEvents,  RequestHandler view, SchedulerProvider2 schedulers) {
        super();
        this.textEvents = textEvents;
        this.view = view;
        this.schedulers = schedulers;
    }
}
