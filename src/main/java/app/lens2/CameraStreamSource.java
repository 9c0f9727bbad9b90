/*
 * Connects a FeatureContract stream to a view-state listener. getController derives a shared state
 * stream from the listener's outputs and passes consumer items through only until that stream
 * emits EmptyBaseSingleton2. It then starts two subscriptions on the render scheduler. One pairs
 * the latest state with each consumer item. The other turns consumer items into frames and feeds
 * the results back into the listener's inputs. Disposing the returned CompositeDisposable ends
 * both subscriptions. observeResults only wraps this source as a single value.
 */
package app.lens2;

import app.camera.CaseDispatcher;
import app.core.DispatchingFunction;
import app.lens.CallbackDispatcher;
import java.util.Objects;

import app.lens2.Disposable;
import common.ReactiveUtilsKt;

public final class CameraStreamSource implements ResultSource {

    public final Observable<FeatureContract> consumer;
    public final StatusListener2 viewStateListener;
    public final SchedulerProvider2 schedulerProvider;

    public CameraStreamSource(Observable<FeatureContract> observable2, StatusListener2 statusListener2, SchedulerProvider2 schedulerProvider2) {
        this.consumer = observable2;
        this.viewStateListener = statusListener2;
        this.schedulerProvider = schedulerProvider2;
    }

    @Override
    public Disposable getController() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // replay(1).refCount() shares one upstream subscription among all subscribers and hands
        // the latest mapped state to subscribers that join later, such as the takeUntil trigger
        // and the combined pair.
        Observable observable2 = viewStateListener.getOutputs()
                .ofType(ResultBase.class)
                .map(CaseDispatcher.CASE_18)
                .replay(1)
                .refCount();
        Observable observable23 = observable2
                .ofType(EmptyBaseSingleton2.class);
        Objects.requireNonNull(consumer);
        // Consumer items pass through until the first EmptyBaseSingleton2 appears in the state
        // stream; after that, both subscriptions built on takeUntil complete.
        Observable takeUntil = new TakeUntilObservable(consumer, observable23);
        // The pair handler runs on the render scheduler. Errors go to the missing-error handler,
        // and completion and subscription use empty callbacks.
        compositeDisposable.add(CombineLatestFactory.instance.combinePair(observable2, takeUntil).observeOn(schedulerProvider.getRenderScheduler()).subscribe(PairHandlers.ON_PAIR, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        // switchMap drops the frame work for an earlier consumer item as soon as a newer one
        // arrives, so only the latest item's output reaches the listener inputs.
        compositeDisposable.add(takeUntil.observeOn(schedulerProvider.getRenderScheduler()).switchMap(DispatchingFunction.FRAME_MAPPER).transform(CallbackDispatcher.TRANSFORM_MAPPER).subscribe(viewStateListener.getInputs()));
        return compositeDisposable;
    }

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }
}
