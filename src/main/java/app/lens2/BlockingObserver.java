/*
 * Turns an asynchronous callback stream into one blocking result. The latch starts at one, and the
 * first onNext, onError or onComplete releases it. blockingGet then returns the stored value or
 * rethrows the stored error. cancel and onSubscribe share the cancelled flag, so a subscription
 * that arrives after cancellation is disposed at once.
 */
package app.lens2;

import java.util.concurrent.CountDownLatch;

public final class BlockingObserver<T> extends CountDownLatch implements LensObserver2<T>, CompletionObserver, Observer<T> {
    public Throwable error;
    public T value;
    public Disposable subscription;
    public volatile boolean cancelled;

    public BlockingObserver() {
        super(1);
    }

    public T blockingGet() {
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException ex) {
                // Interruption cancels the upstream before rethrowing, so the source stops
                // delivering to an observer nobody waits on.
                cancel();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
        Throwable e = error;
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        // This is null when the stream completed without emitting.
        return value;
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        this.subscription = subscription;
        // Covers cancel being called before the subscription arrived: the late subscription is
        // disposed immediately.
        if (cancelled) {
            subscription.dispose();
        }
    }

    @Override
    public void onNext(T value) {
        this.value = value;
        countDown();
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        countDown();
    }

    @Override
    public void onComplete() {
        countDown();
    }

    public void cancel() {
        cancelled = true;
        Disposable s = this.subscription;
        if (s != null) {
            s.dispose();
        }
    }
}
