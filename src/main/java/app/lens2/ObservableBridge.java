package app.lens2;

import java.util.concurrent.TimeUnit;

public interface ObservableBridge<I, R> {
    R blockingCall(I i);

    R execute(I i);

    /** The name MapperFunction uses for execute. */
    default R request(I i) {
        return execute(i);
    }

    Observable<R> singleResult(I i);

    Observable<R> stream(I i);

    Observable<SampleStatistics> ticker(long period, TimeUnit timeUnit);

    // What blockingCall and stream do unless an operation does them otherwise.
    static <I, R> R getBlocking(ObservableBridge<I, R> bridge, I input) {
        BlockingObserver<R> observer = new BlockingObserver<>();
        bridge.singleResult(input).subscribe(observer);
        return observer.blockingGet();
    }

    static <I, R> Observable<R> singleToObservable(ObservableBridge<I, R> bridge, I input) {
        return bridge.singleResult(input);
    }
}
