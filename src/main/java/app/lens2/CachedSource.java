/*
 * Turns an upstream Flowable or Observable into a two-layer wrapped stream. Each apply wraps the
 * upstream with the source held here, then wraps that again with a RetryWhenFunction bound to this
 * operator. It finishes with a hook wrapper whose DisposeTask shares one AtomicBoolean with that
 * function.
 */
package app.lens2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CachedSource extends RetryingOperator {
    public final ErrorPredicate3 source;

    public CachedSource(ErrorPredicate3 source, int i, int i2, Scheduler scheduler, ExtensionCallback<? super Throwable, Boolean> lensTaskFunction) {
        super(scheduler, i, i2, lensTaskFunction);
        this.source = source;
    }

    @Override
    public Subscribable apply(Flowable upstream) {
        ErrorPredicate3 errorPredicate3 = this.source;
        // A null source shows up only here, as a NullPointerException when apply runs.
        Objects.requireNonNull(errorPredicate3);
        Flowable y = new RetryFlowable<>(upstream, new CallbackAdapter(errorPredicate3));
        // Made per apply call, so separate chains from one operator never share the flag.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        return new SubscribeHookObservable(new RetryFlowable<>(y, new RetryWhenFunction(this, atomicBoolean)), Functions.EMPTY_CONSUMER, Functions.EMPTY_LONG_CONSUMER, new DisposeTask(atomicBoolean, 1));
    }

    @Override
    public Subscribable2 apply(Observable upstream) {
        ErrorPredicate3 errorPredicate3 = this.source;
        Objects.requireNonNull(errorPredicate3);
        Observable w = new RetryObservable<>(upstream, new CallbackAdapter(errorPredicate3));
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        return new SubscribeWrapper(new RetryObservable<>(w, new RetryWhenFunction(this, atomicBoolean)), new DisposeTask(atomicBoolean, 2), 0);
    }
}
