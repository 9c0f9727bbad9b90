/*
 * Flowable that picks an emitter from the backpressure mode, hands it to the subscriber, then lets
 * the source emit into it.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;


public final class ObservableAdapter<T> extends Flowable<T> {

    public final int backpressureMode;
    public final Subscriber<T> source;

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        // backpressureMode is the strategy's ordinal plus one (LATEST is 5).
        int mode = this.backpressureMode - 1;
        BaseSubscription emitter;
        if (mode == 0) {
            emitter = new SafeObserver<>(subscriber);
        } else if (mode == 1) {
            emitter = new ErrorAsyncEmitter<>(subscriber);
        } else if (mode == 3) {
            emitter = new DropAsyncEmitter<>(subscriber);
        } else if (mode == 4) {
            emitter = new QueueingObserver<>(subscriber);
        } else {
            emitter = new QueueingObserver<>(subscriber, Flowable.BUFFER_SIZE);
        }
        // onSubscribe runs before the source starts, so the subscriber holds its subscription
        // before any item arrives.
        subscriber.onSubscribe(emitter);
        try {
            this.source.subscribeTo(emitter);
        } catch (Throwable th) {
            // Fatal errors are rethrown; any other error that the emitter's isRecoverable rejects
            // is reported as undeliverable.
            ReactiveUtilsKt.rethrowIfFatal(th);
            if (!emitter.isRecoverable(th)) {
                RxUtilsKt.reportUndeliverable(th);
            }
        }
    }

    public ObservableAdapter(Subscriber<T> emitterSource, int backpressureMode) {
        this.source = emitterSource;
        this.backpressureMode = backpressureMode;
    }

}
