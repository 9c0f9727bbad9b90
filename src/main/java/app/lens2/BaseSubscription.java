/*
 * Base for sources that push values to a single Subscriber2 and must stop after one terminal
 * signal. The inherited AtomicLong holds the requested amount, and serial marks termination.
 * emitComplete and emitError deliver only while serial is not disposed, and they dispose it
 * afterwards. cancel disposes it as well, so any later terminal call is dropped. Subclasses react
 * through the onRequested and onCancelled hooks.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseSubscription<T> extends AtomicLong implements ErrorPredicate2<T>, Cancelable2 {
    public final Subscriber2<? super T> subscriber;
    public final CancellableReference serial;

    public BaseSubscription(Subscriber2<? super T> subscriber2) {
        this.subscriber = subscriber2;
        this.serial = new CancellableReference();
    }

    @Override
    public boolean isRecoverable(Throwable th) {
        return emitError(th);
    }

    @Override
    public final void onError(Throwable th) {
        // An error that could not be delivered goes to reportUndeliverable so it is not lost.
        if (!isRecoverable(th)) {
            RxUtilsKt.reportUndeliverable(th);
        }
    }

    @Override
    public final void cancel() {
        DisposableHelper.dispose((AtomicReference) this.serial);
        onCancelled();
    }

    public void onCancelled() {
    }

    @Override
    public final void request(long j) {
        // Only amounts accepted by SubscriptionHelper.validate reach the counter and the
        // onRequested hook.
        if (SubscriptionHelper.validate(j)) {
            SharedUtils.getAndAddSaturated(this, j);
            onRequested();
        }
    }

    public void onRequested() {
    }

    public void emitComplete() {
        if (!this.serial.isDisposed()) {
            try {
                this.subscriber.onComplete();
            } finally {
                // The finally block disposes serial even when onComplete throws, so no second
                // terminal signal can follow.
                DisposableHelper.dispose((AtomicReference) this.serial);
            }
        }
    }

    public boolean emitError(Throwable th) {
        if (th == null) {
            // A null error is replaced by a NullPointerException, so the subscriber never receives
            // null.
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if (this.serial.isDisposed()) {
            return false;
        }
        try {
            this.subscriber.onError(th);
            return true;
        } finally {
            DisposableHelper.dispose((AtomicReference) this.serial);
        }
    }

    @Override
    public String toString() {
        return String.format("", new Object[]{getClass().getSimpleName(), super.toString()});
    }
}
