package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscribe side of Flowable.publish (ReplayFlowable's source): each subscriber joins the
 * current FanOutProcessor, or a fresh one when there is none or it has ended; values flow once
 * the stream is connected.
 */
public final class FanOutPublisher<T> implements Subscribable<T> {
    public final AtomicReference<FanOutProcessor<T>> current;
    public final int bufferSize;

    public FanOutPublisher(AtomicReference<FanOutProcessor<T>> current, int bufferSize) {
        this.current = current;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribe(Subscriber2<? super T> subscriber) {
        ResumableSubscription<T> inner = new ResumableSubscription<>(subscriber);
        subscriber.onSubscribe(inner);
        while (true) {
            FanOutProcessor<T> processor = this.current.get();
            if (processor == null || processor.isDisposed()) {
                FanOutProcessor<T> created = new FanOutProcessor<>(this.current, this.bufferSize);
                if (!this.current.compareAndSet(processor, created)) {
                    continue;
                }
                processor = created;
            }
            if (processor.add(inner)) {
                // A cancel before the add found no processor to leave, so it leaves here.
                if (inner.get() == Long.MIN_VALUE) {
                    processor.remove(inner);
                } else {
                    inner.source = processor;
                }
                processor.drain();
                return;
            }
        }
    }
}
