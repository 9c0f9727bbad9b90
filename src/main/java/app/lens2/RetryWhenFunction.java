package app.lens2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The exponential back-off of a RetryingOperator: an error that its error policy accepts is
 * retried after 1, 2, 4, ... seconds (at most 2^limit), capacity times in all; any other error, one
 * past the last retry or one after the stream was disposed, is passed on.
 */
public final class RetryWhenFunction implements IoFunction<Throwable, Subscribable2<?>> {
    public final RetryingOperator<?> operator;
    public final AtomicBoolean disposed;

    public RetryWhenFunction(RetryingOperator<?> operator, AtomicBoolean disposed) {
        this.operator = operator;
        this.disposed = disposed;
    }

    @Override
    public Subscribable2<?> apply2(Throwable error) {
        final RetryingOperator<?> op = this.operator;
        synchronized (op) {
            if (this.disposed.get() || op.state > op.capacity || !op.errorPolicy.predicate.invoke(error)) {
                return new DeferredErrorObservable<>(() -> error, 0);
            }
            final long delay = 1L << Math.min(op.state - 1, op.limit);
            op.state++;
            return Observable.timer(delay, TimeUnit.SECONDS, op.scheduler);
        }
    }
}
