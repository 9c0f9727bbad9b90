package app.lens3;

// Missing from the first commit: the timer task app.lens2.TimeoutObservable2 schedules (its line 30).
import app.lens2.CompletionObserver;
import app.lens2.CompositeDisposable;
import app.lens2.ExceptionHelper;
import app.lens2.TimeoutObservable2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs when the timer of a TimeoutObservable2 fires: if the source has not ended first (the shared
 * flag is still clear), it stops the source and ends the observer with a TimeoutException.
 */
public final class TimeoutTask implements Runnable {
    public final TimeoutObservable2 parent;
    public final AtomicBoolean once;
    public final CompositeDisposable set;
    public final CompletionObserver downstream;

    public TimeoutTask(TimeoutObservable2 parent, AtomicBoolean once, CompositeDisposable set, CompletionObserver downstream) {
        this.parent = parent;
        this.once = once;
        this.set = set;
        this.downstream = downstream;
    }

    @Override
    public void run() {
        if (this.once.compareAndSet(false, true)) {
            this.set.clear();
            // TimeoutObservable2 schedules in milliseconds, so the message names milliseconds.
            this.downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(this.parent.timeoutMillis, TimeUnit.MILLISECONDS)));
        }
    }
}
