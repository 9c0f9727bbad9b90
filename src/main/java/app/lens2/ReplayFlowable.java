/*
 * Connectable stream: subscribers attach to source, while connecting shares one FanOutProcessor
 * kept in currentBuffer. onSubscribe reuses a live processor or installs a new one with
 * compare-and-set, and hands it to the caller. It subscribes the processor to connection only on
 * that processor's first connect.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import java.util.concurrent.atomic.AtomicReference;


public final class ReplayFlowable<T> extends ConnectableStream<T> implements TypeHolder<T> {
    public final Subscribable<T> source;
    public final Flowable<T> connection;
    public final AtomicReference<FanOutProcessor<T>> currentBuffer;
    public final int bufferSize;

    public ReplayFlowable(Subscribable<T> source2, Flowable<T> connection2, AtomicReference<FanOutProcessor<T>> currentBuffer2, int bufferSize2) {
        this.source = source2;
        this.connection = connection2;
        this.currentBuffer = currentBuffer2;
        this.bufferSize = bufferSize2;
    }

    @Override
    public void onSubscribe(ValueConsumer<? super Disposable> connectionConsumer) {
        FanOutProcessor cached;
        FanOutProcessor create;
        // Loops until it finds a processor that is not disposed or wins the compare-and-set;
        // losing the race retries with whatever processor another thread installed.
        while (true) {
            FanOutProcessor fanoutProcessor = this.currentBuffer.get();
            if (fanoutProcessor != null && !fanoutProcessor.isDisposed()) {
                cached = fanoutProcessor;
                break;
            }
            create = new FanOutProcessor(this.currentBuffer, this.bufferSize);
            if (this.currentBuffer.compareAndSet(fanoutProcessor, create)) {
                cached = create;
                break;
            }
        }
        // The plain get skips the compare-and-set once connected, and the compare-and-set lets
        // exactly one caller per processor see true.
        boolean shouldConnect = !cached.once.get() && cached.once.compareAndSet(false, true);
        try {
            // The caller gets the processor before the connect step. If accept throws, the
            // exception propagates and connection is not subscribed.
            connectionConsumer.accept(cached);
        } catch (Throwable th) {
            ReactiveUtilsKt.rethrowIfFatal(th);
            throw ExceptionHelper.wrapOrThrow(th);
        }
        if (shouldConnect) {
            this.connection.subscribe(cached);
        }
    }

    @Override
    protected void subscribeActual(Subscriber2<? super T> subscriber) {
        this.source.subscribe(subscriber);
    }
}
