/*
 * Inner observer for a switch-map: it stores each value it receives and asks the parent to drain,
 * and on error detaches itself from the parent's current slot before recording the error. Its own
 * AtomicReference value holds the upstream Disposable, set at most once.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicReference;


public final class SwitchMapInnerObserver<R> extends AtomicReference<Disposable> implements LensObserver2<R>, Observer<R> {
    public final SwitchMapSingleSubscriber<?, R> parent;
    public volatile R value;

    @Override
    public void onError(Throwable error)
    {
        SwitchMapSingleSubscriber<?, R> parent = this.parent;
        // The error counts only if this observer is still the parent's current inner and the error
        // joins the parent's errors; otherwise it is reported as undeliverable.
        if (parent.current.compareAndSet(this, null) && ExceptionHelper.addThrowable(parent.errors, error))
        {
            // Without error delay the error ends everything at once: upstream and the inner are
            // cancelled before draining.
            if (!parent.delayErrors)
            {
                parent.upstream.cancel();
                parent.disposeInner();
            }

            parent.drain();
        }
        else
        {
            RxUtilsKt.reportUndeliverable(error);
        }

    }

    @Override
    public void onNext(R value)
    {
        // Only the latest value is kept; the volatile write precedes drain so the parent can read
        // it.
        this.value = value;
        this.parent.drain();
    }

    /**
     * Completion does nothing here; the parent sees progress only through value and drain.
     */
    @Override
    public void onComplete()
    {
    }

    @Override
    public void onSubscribe(Disposable disposable)
    {
        com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, disposable);
    }

    public SwitchMapInnerObserver(SwitchMapSingleSubscriber<?, R> parent)
    {
        this.parent = parent;
    }
}
