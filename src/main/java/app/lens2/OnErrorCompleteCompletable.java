package app.lens2;

import com.belrorix.camerakit.internal.CompositeException;
import exceptions.Exceptions;

/**
 * onErrorComplete (NetworkStatusManager and SourceDispatcher subscribe through it): relays the
 * source's completion, and turns its error into a completion when the predicate accepts the error
 * (otherwise the error, or the predicate's own failure with it, goes on).
 */
public final class OnErrorCompleteCompletable<T> extends Completable {
    public final Completable source;
    public final ItemPredicate<? super Throwable> predicate;

    public OnErrorCompleteCompletable(Completable source, ItemPredicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        source.subscribe(new CompletionObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                boolean complete;
                try {
                    complete = predicate.test(e);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    observer.onError(new CompositeException(e, ex));
                    return;
                }
                if (complete) {
                    observer.onComplete();
                } else {
                    observer.onError(e);
                }
            }
        });
    }
}
