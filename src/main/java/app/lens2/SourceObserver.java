// Missing from the first commit; written for CompletableSourceIterable (mode 0, the merge of an iterable of completables).
package app.lens2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.support.RxUtilsKt;

/**
 * The one observer that every merged completable reports to: each source's disposable goes into
 * the shared set; the first error disposes the set and goes downstream; completion goes downstream
 * when the count of active sources (and the iterator's own slot) reaches 0. Its own flag lets only
 * one terminal signal through.
 */
public final class SourceObserver extends AtomicBoolean implements CompletionObserver {
    public final CompletionObserver downstream;
    public final CompositeDisposable set;
    public final AtomicInteger wip;

    public SourceObserver(CompletionObserver downstream, CompositeDisposable set, AtomicInteger wip) {
        this.downstream = downstream;
        this.set = set;
        this.wip = wip;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.set.add(d);
    }

    @Override
    public void onError(Throwable e) {
        this.set.dispose();
        if (compareAndSet(false, true)) {
            this.downstream.onError(e);
        } else {
            RxUtilsKt.reportUndeliverable(e);
        }
    }

    @Override
    public void onComplete() {
        if (this.wip.decrementAndGet() == 0 && compareAndSet(false, true)) {
            this.downstream.onComplete();
        }
    }
}
