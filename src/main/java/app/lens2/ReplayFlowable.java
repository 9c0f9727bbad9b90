package app.lens2;

import exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicReference;


public final class ReplayFlowable<T> extends ConnectableFlowable<T> implements TypeHolder<T> {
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
    public void dispatch(ValueConsumer<? super Disposable> connectionConsumer) {
        FanOutProcessor cached;
        FanOutProcessor create;
        while (true) {
            FanOutProcessor fanoutProcessor = this.currentBuffer.get();
            if (fanoutProcessor != null && !fanoutProcessor.isCancelled()) {
                cached = fanoutProcessor;
                break;
            }
            create = new FanOutProcessor(this.currentBuffer, this.bufferSize);
            if (this.currentBuffer.compareAndSet(fanoutProcessor, create)) {
                cached = create;
                break;
            }
        }
        boolean shouldConnect = !cached.once.get() && cached.once.compareAndSet(false, true);
        try {
            ((RefCountInner) connectionConsumer).accept(cached);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            throw ExceptionHelper.wrapOrThrow(th);
        }
        if (shouldConnect) {
            this.connection.remove(cached);
        }
    }

    @Override
    public void subscribe(Subscriber2<? super T> subscriber) {
        this.source.subscribe(subscriber);
    }
}
