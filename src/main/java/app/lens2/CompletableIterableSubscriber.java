/*
 * Completion observer with two modes, chosen by the constructor. Mode 0 receives an AtomicBoolean,
 * a CompositeDisposable and a count n. Each completion counts down, and the last completion or the
 * first error reaches downstream exactly once, guarded by the boolean. Mode 1 walks an iterator of
 * Completable sources and subscribes to the next one each time the previous one completes. The
 * inherited integer serves as a work-in-progress counter, so drain loops instead of recursing.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

import app.support.RxUtilsKt;

import common.ReactiveUtilsKt;


import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

// Mode 0 counts down merged completions; mode 1 subscribes to the sources of an iterator one after another.
public final class CompletableIterableSubscriber extends AtomicInteger implements CompletionObserver {
    public final int mode;
    public final CompletionObserver downstream;
    public final Object source;
    public final Object disposables;

    public CompletableIterableSubscriber(CompletionObserver s, Iterator<? extends Marker6> completionIterator) {
        mode=1;
        this.downstream = s;
        this.source = completionIterator;
        this.disposables = new CancellableReference();
    }

    /**
     * Only the caller that raises the counter from 0 runs the loop. Other callers just add a pass,
     * which the loop picks up through decrementAndGet.
     */
    public void drain() {
        if (((CancellableReference) this.disposables).isDisposed()) {
            return;
        }
        if (getAndIncrement() != 0) {
            return;
        }
        Iterator<? extends Marker6> iterator = (Iterator<? extends Marker6>) source;
        do {
            if (((CancellableReference) disposables).isDisposed()) {
                return;
            }
            boolean hasNext;
            try {
                hasNext = iterator.hasNext();
            } catch (Throwable e) {
                // A failure in hasNext or next ends the walk with onError downstream, after fatal
                // errors have been rethrown.
                ReactiveUtilsKt.rethrowIfFatal(e);
                this.downstream.onError(e);
                return;
            }
            if (!hasNext) {
                this.downstream.onComplete();
                return;
            }
            Marker6 next;
            try {
                Objects.requireNonNull(next = iterator.next(), "The CompletableSource returned is null");
            } catch (Throwable e) {
                ReactiveUtilsKt.rethrowIfFatal(e);
                this.downstream.onError(e);
                return;
            }
            ((Completable) next).subscribe(this);
        } while (decrementAndGet() != 0);
    }

    @Override
    public void onComplete() {
        switch (mode) {
            default:
                drain();
                return;



            case 0:
                // Example with n = 3: the third completion brings the count to 0 and completes
                // downstream, unless an error has already claimed the flag.
                if (decrementAndGet() == 0 && ((AtomicBoolean) source).compareAndSet(false, true)) {
                    downstream.onComplete();
                }
                return;
        }
    }

    @Override
    public void onError(Throwable t) {
        switch(mode) {
            default:
                downstream.onError(t);
                return;
            case 0:
                ((CompositeDisposable) disposables).dispose();
                // All tracked sources are disposed first. The error that wins the flag is
                // delivered, and any later error goes to the undeliverable handler.
                if (((AtomicBoolean) source).compareAndSet(false, true)) {
                    downstream.onError(t);
                } else {
                    RxUtilsKt.reportUndeliverable(t);
                }
        }
    }


    @Override
    public void onSubscribe(Disposable d) {
        switch(mode) {
            default:
                // Mode 1 swaps in each new source's disposable, so cancelling always reaches the
                // source that is currently active.
                com.belrorix.camerakit.internal.DisposableHelper.replace((AtomicReference) disposables, d);
                return;
            case 0:
                ((CompositeDisposable) disposables).add(d);
                return;
        }
    }

    public CompletableIterableSubscriber(CompletionObserver s, AtomicBoolean once, CompositeDisposable set, int n) {
            mode=0;
            this.downstream = s;
            this.source = once;
            this.disposables = set;
            this.lazySet(n);
        }

}
