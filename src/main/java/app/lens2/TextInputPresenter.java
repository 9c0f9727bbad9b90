/*
 * Wires a text-event stream to a view's keyboard inputs. getController builds two subscriptions on
 * the render scheduler, both fed from one shared stream of keyboard states derived from the view's
 * outputs. It returns them as one CompositeDisposable, so disposing it stops both.
 */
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
        // distinctUntilChanged drops repeated equal states, and share lets the filter and the pair
        // combination below draw on one upstream.
        Observable<AbstractLensBase2> stateEvents = view.getOutputs().map(LensFunction.TO_KEYBOARD_EVENT).distinctUntilChanged().share();
        Observable<ResponseCallback> source = this.textEvents;
        Observable<AbstractLensBase2> take = stateEvents.filter(SwitchedFunction.OP_28);
        Observable<ResponseCallback> takeUntilPredicate = new TakeUntilObservable<>(source, take);
        Observable textInputEventSource =  takeUntilPredicate.observeOn(schedulers.getRenderScheduler()).
                switchMap(SwitchMapper.mapper21)
                .map(SwitchableFunction.KIND_22);
        ValueConsumer<InitArgs> keyboardStateSource =view.getInputs();
        // Mapped text events are pushed into the view's input consumer, and errors go to the
        // shared error consumer.
        subscriptions.add(textInputEventSource.subscribe(keyboardStateSource, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        // The second subscription pairs the same wrapped text stream with the state stream and
        // hands each pair to ConsumerAdapter7.VARIANT_4.
        subscriptions.add(ReactiveUtilsKt.combinePairs(takeUntilPredicate, stateEvents).observeOn(schedulers.getRenderScheduler()).subscribe(ConsumerAdapter7.VARIANT_4, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        return subscriptions;
    }



    public TextInputPresenter(Observable<ResponseCallback> textEvents,  RequestHandler view, SchedulerProvider2 schedulers) {
        super();
        this.textEvents = textEvents;
        this.view = view;
        this.schedulers = schedulers;
    }
}
