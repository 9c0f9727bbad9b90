/*
 * Inner observer for one item of a switch-map. The first item or completion from its stream
 * releases the stored key downstream, but only while this inner is still the parent's latest. An
 * error instead fails the whole downstream.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueEmitter<T, U> extends UpstreamObserver<U> {
    public final AtomicBoolean fired = new AtomicBoolean();
    public final SwitchMapObserver2<T, U> parent;
    public final long index;
    public final T key;
    public boolean completed;

    public void emitIfLatest() {
        // compareAndSet makes the key go out at most once, even if onNext and onComplete both
        // reach here.
        if (this.fired.compareAndSet(false, true)) {
            SwitchMapObserver2<T, U> p = this.parent;
            // A stale inner stays silent, e.g. index 2 while the parent is already at 3.
            if (this.index == p.index) {
                p.downstream.onNext(this.key);
            }
        }
    }

    @Override
    public void onNext(U item) {
        if (!this.completed) {
            this.completed = true;
            // The first item is all that is needed, so the upstream is disposed to stop further
            // items.
            DisposableHelper.dispose(this.upstream);
            emitIfLatest();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.completed) {
            // Errors after completion can't reach downstream, so they go to the global
            // undeliverable handler.
            RxUtilsKt.reportUndeliverable(e);
            return;
        }
        this.completed = true;
        SwitchMapObserver2<T, U> p = this.parent;
        // Disposes the parent's current inner before passing the error downstream.
        DisposableHelper.dispose(p.inner);
        p.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (!this.completed) {
            this.completed = true;
            emitIfLatest();
        }
    }

    public ValueEmitter(SwitchMapObserver2<T, U> parent, long index, T key) {
        this.parent = parent;
        this.index = index;
        this.key = key;
    }
}
