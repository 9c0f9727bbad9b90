package app.lens2;

import com.belrorix.camerakit.internal.k9_2;

public final class ObservableWrapper3<T, U> extends Flowable<U> {

    public final Subscribable<T> source;

    @Override
    public void subscribeActual(Subscriber2<? super U> subscriber) {
        if (!FlowUtilsKt.tryScalarFlatMap(this.source, subscriber, k9_2.INSTANCE)) {
            this.source.subscribe(
                new MergeSubscriber<>(subscriber, k9_2.INSTANCE, false, Integer.MAX_VALUE, 1)
            );
        }
    }

    public ObservableWrapper3(Subscribable<T> source, IoFunction<? super T, ? extends Subscribable<? extends U>> mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
        super();
        this.source = source;
    }
}
