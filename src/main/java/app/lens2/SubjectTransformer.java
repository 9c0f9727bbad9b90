/*
 * Shares a Flowable or an Observable and pairs the shared stream with a new LatestValueObserver,
 * which the stream's callbacks feed through the wrappers. Each call builds its own observer, so
 * the shared INSTANCE holds no state between calls.
 */
package app.lens2;

import app.lens2.Observable;
import app.lens2.Flowable;
import app.lens2.CompletableTransform;

public final class SubjectTransformer<T> implements TooltipPipeline<T, T>, CompletableTransform<T, T> {
    public static final SubjectTransformer<Object> INSTANCE = new SubjectTransformer<>();

    @Override
    public final Subscribable apply(Flowable flow) {
        LatestValueObserver latestValue = new LatestValueObserver();
        return new OperatorPublisher(new SharedSubjectObservable(new ObservableDoOnEach(flow, new ConsumerAdapter5(latestValue, 0), new ConsumerAdapter5(latestValue, 1), new RunnableTask2((Subscriber2) latestValue), Functions.EMPTY_ACTION), Flowable.BUFFER_SIZE).toSharedStream(), latestValue);
    }

    @Override
    public final Subscribable2 apply(Observable observable) {
        LatestValueObserver latestValue = new LatestValueObserver();
        // The EmitterConsumer indexes run 1 then 0 here, the reverse of the ConsumerAdapter5 order
        // above.
        return new ObservableAdapter2(observable.u(new EmitterConsumer(latestValue, 1), new EmitterConsumer(latestValue, 0), new RunnableTask2((LensObserver2) latestValue), Functions.EMPTY_ACTION).u0().E0(), latestValue);
    }
}
