package app.lens2;

import java.util.concurrent.Callable;

/**
 * buffer(boundary, bufferSupplier): SourceOperator's kind 1, moved out with its lines.
 */
public final class BufferBoundaryObservable<T> extends SourceOperator2<T, T> {
    public final Object arg1;
    public final Object arg2;

    public BufferBoundaryObservable(Subscribable2 source,
                          Subscribable2 other,
                          Callable bufferSupplier) {
        super(source);
        this.arg1 = other;
        this.arg2 = bufferSupplier;
    }

    @Override
    public void subscribeActual(LensObserver2 s) {
        source.subscribe(new BufferBoundarySubscriber<>(
                new SerializedObserver(s), (Callable) arg2, (Subscribable2) arg1));
    }
}
