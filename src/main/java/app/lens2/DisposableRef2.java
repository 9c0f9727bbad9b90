/*
 * Disposable link to a PublishProcessor held in an atomic reference; clearing the reference marks
 * it disposed.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRef2 extends AtomicReference<PublishProcessor> implements Disposable {
    public final CompletionObserver observer;

    public DisposableRef2(CompletionObserver completionObserver, PublishProcessor multicastSource) {
        this.observer = completionObserver;
        lazySet(multicastSource);
    }

    @Override
    public void dispose() {
        // getAndSet ensures only the first dispose calls removeInner; later calls see null and do
        // nothing.
        PublishProcessor andSet = getAndSet(null);
        if (andSet != null) {
            andSet.removeInner(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
