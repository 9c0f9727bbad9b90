package app.lens2;

import java.util.concurrent.TimeUnit;

public interface ObservableBridge<I, R> {
    R blockingCall(I i);

    R execute(I i);

    Observable<R> singleResult(I i);

    Observable<R> stream(I i);

    Observable<SampleStatistics> ticker(long period, TimeUnit timeUnit);
}
