/*
 * Single-shot tick source: when run, it emits 0L then completes if a request arrived, or errors
 * otherwise. The inherited reference holds a disposable that cancel disposes, and run does nothing
 * once it holds DISPOSED. request only sets a flag, so any number of requests yields one tick;
 * request(5) followed by run gives 0L and then completion.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.EmptyDisposable;
import com.belrorix.camerakit.internal.SubscriptionHelper;
import com.belrorix.camerakit.internal.UnexpectedStateException;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleTickSubscription extends AtomicReference<Disposable>
        implements Cancelable2, Runnable {

    public final Subscriber2<? super Long> downstream;
    /**
     * volatile because request and run can be called from different threads; it is set once and
     * never cleared.
     */
    public volatile boolean requested;

    public SingleTickSubscription(Subscriber2<? super Long> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void cancel() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void request(long elementsToFill) {
        // The flag is set only when validate accepts the amount.
        if (SubscriptionHelper.validate(elementsToFill)) {
            requested = true;
        }
    }

    @Override
    public void run() {
        Disposable disposable = get();
        EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
        // A cancelled subscription emits nothing, neither value nor error.
        if (disposable != DisposableHelper.DISPOSED) {
            if (requested) {
                downstream.onNext3(0L);
                // After the value, the stored disposable is replaced by EmptyDisposable.INSTANCE
                // before completion, so the reference no longer holds the earlier disposable.
                lazySet(emptyDisposable);
                downstream.onComplete();
            } else {
                lazySet(emptyDisposable);
                // Without a prior request, the tick is dropped and the subscriber gets an
                // UnexpectedStateException instead.
                downstream.onError(new UnexpectedStateException("Can't deliver value due to lack of requests"));
            }
        }
    }
}
