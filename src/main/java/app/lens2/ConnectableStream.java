/*
 * A connectable flowable base class whose toSharedStream returns a FlowableRefCountTimeout over
 * either a new shared subject or this stream itself.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;

public abstract class ConnectableStream<T> extends Flowable<T> {

    public abstract void onSubscribe(ValueConsumer<? super Disposable> consumer);

    public Flowable<T> toSharedStream() {
        ConnectableStream<T> sharedSubject;
        // A TypeHolder instance is treated as a ReplayFlowable, and its connection and buffer size
        // seed a new SharedSubjectObservable.
        if (this instanceof TypeHolder) {
            ReplayFlowable replay = (ReplayFlowable) (TypeHolder) this;
            Flowable source = replay.connection;
            int bufferSize = replay.bufferSize;
            sharedSubject = new SharedSubjectObservable<>(source, bufferSize);
        } else {
            sharedSubject = this;
        }

        TimeUnit unit = TimeUnit.NANOSECONDS;
        return new FlowableRefCountTimeout(sharedSubject, 1, 0L, unit, null);
    }
}
