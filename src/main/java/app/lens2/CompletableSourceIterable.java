/*
 * Completable that subscribes to every source an Iterable yields, with two strategies chosen by
 * mode. In mode 0 it hands downstream a shared CompositeDisposable and subscribes each source to
 * one SourceObserver as soon as the iterator yields it. That observer shares a counter with the
 * loop and gets the final onComplete once the iterator runs out. Any other mode hands the iterator
 * to a CompletableIterableSubscriber, gives downstream its disposables, and lets drain move
 * through the sources.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.EmptyDisposable;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableSourceIterable extends Completable
{
    /**
     * 0 selects the shared-observer path; every other value uses the CompletableIterableSubscriber
     * path.
     */
    public final int mode;
	
    /**
     * Iterated afresh on each subscription, so a one-shot Iterable supports only one subscriber.
     */
    public final Iterable<? extends Marker6> sources;

    public CompletableSourceIterable(final Iterable iterable, final int mode) {
		super();
        this.mode = mode;
		
		        this.sources = iterable;
    }

    @Override
    public void subscribeActual(final CompletionObserver downstream) {
        switch (mode) {
            case 0: {
                final CompositeDisposable d = new CompositeDisposable();
                // Downstream gets the disposable before iteration starts, so it can cancel while
                // the loop runs; the loop checks isDisposed each round.
                downstream.onSubscribe(d);
                Iterator<? extends Marker6> iterator;
                try {
                    iterator = (Iterator<? extends Marker6>)this.sources.iterator();
                    Objects.requireNonNull(iterator, "The source iterator returned is null");
                }
                catch (Throwable e) {
                    // Failure here happens after onSubscribe, so the error goes straight to
                    // downstream.
                    ReactiveUtilsKt.rethrowIfFatal(e);
                    downstream.onError(e);
                    return;
                }
                // Starts at 1 and gains one per subscribed source; it is shared with
                // SourceObserver.
                final AtomicInteger set = new AtomicInteger(1);
                final SourceObserver observer = new SourceObserver(downstream, (CompositeDisposable)d, (AtomicInteger)set);
                while (!d.isDisposed()) {
                    final boolean hasNext;
                    try {
                        hasNext = iterator.hasNext();
                    }
                    catch (Throwable e) {
                        ReactiveUtilsKt.rethrowIfFatal(e);
                        // A failing hasNext disposes the shared container before the error goes
                        // through the observer rather than directly downstream.
                        d.dispose();
                        observer.onError(e);
                        return;
                    }
                    if (!hasNext) {
                        // An exhausted iterator completes through the observer, not downstream, so
                        // the observer can take the counter into account.
                        observer.onComplete();
                        return;
                    }
                    // Checked again because hasNext may run code that disposes the subscription.
                    if (d.isDisposed()) {
                        return;
                    }
                    final Marker6 s;
                    try {
                        final Marker6 marker6 = iterator.next();
                        Objects.requireNonNull(marker6, "The iterator returned a null CompletableSource");
                        s = marker6;
                    }
                    catch (Throwable e) {
                        ReactiveUtilsKt.rethrowIfFatal(e);
                        d.dispose();
                        observer.onError(e);
                        return;
                    }
                    // Checked again after next for the same reason, so no source is subscribed
                    // after cancellation.
                    if (d.isDisposed()) {
                        return;
                    }
                    // The count is raised before subscribing, so a source that finishes during
                    // subscribe already has its share counted.
                    set.getAndIncrement();
                    ((Completable)s).subscribe(observer);
                }
                return;
            }
            default: {
                Iterator<? extends Marker6> iterator2;
                try {
                    iterator2 = (Iterator<? extends Marker6>)this.sources.iterator();
                    Objects.requireNonNull(iterator2, "The iterator returned is null");
                }
                catch (Throwable e) {
                    ReactiveUtilsKt.rethrowIfFatal(e);
                    // This path has not yet given downstream a disposable, so it sends
                    // EmptyDisposable first to keep onSubscribe before onError.
                    downstream.onSubscribe(EmptyDisposable.INSTANCE);
                    downstream.onError(e);
                    return;
                }
                final CompletableIterableSubscriber completableIterableSubscriber = new CompletableIterableSubscriber(downstream, (Iterator)iterator2);
                // Downstream gets the subscriber's disposables before drain starts, so cancelling
                // stops later sources.
                downstream.onSubscribe((Disposable)completableIterableSubscriber.disposables);
                completableIterableSubscriber.drain();
            }
        }
    }
}
