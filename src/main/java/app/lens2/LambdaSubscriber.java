/*
 * Adapts four callbacks into a subscriber that can also be cancelled and disposed. It keeps the
 * upstream subscription in its own atomic reference, and the CANCELLED marker there means
 * cancelled or already terminated. A terminal signal that arrives once the marker is set does not
 * reach onError or onComplete. Exceptions thrown by the callbacks become an onError or go to
 * reportUndeliverable, except those rethrowIfFatal rethrows.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class LambdaSubscriber<T> extends AtomicReference<Cancelable2> implements FlowSubscriber<T>, Cancelable2, Disposable {
    public final ValueConsumer<? super T> onNext;
    public final ValueConsumer<? super Throwable> onError;
    public final Action onComplete;
    public final ValueConsumer<? super Cancelable2> onSubscribe;

    @Override
    public void dispose() {
        com.belrorix.camerakit.internal.SubscriptionHelper.cancel(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == com.belrorix.camerakit.internal.SubscriptionHelper.CANCELLED;
    }

    public LambdaSubscriber(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError, Action onComplete, ValueConsumer<? super Cancelable2> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Cancelable2 cancelable2) {
        // The onSubscribe callback runs only when setOnce accepts this subscription; if it throws,
        // that subscription is cancelled and the failure goes to onError.
        if (com.belrorix.camerakit.internal.SubscriptionHelper.setOnce(this, cancelable2)) {
            try {
                this.onSubscribe.accept(this);
            } catch (Throwable th) {
                ReactiveUtilsKt.rethrowIfFatal(th);
                cancelable2.cancel();
                onError(th);
            }
        }
    }

    @Override
    public void onNext3(T value) {
        // Values after dispose or a terminal signal are dropped.
        if (!isDisposed()) {
            try {
                this.onNext.accept(value);
            } catch (Throwable th) {
                ReactiveUtilsKt.rethrowIfFatal(th);
                get().cancel();
                onError(th);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (get() != com.belrorix.camerakit.internal.SubscriptionHelper.CANCELLED) {
            // The marker is set before the callback runs, so an onError raised from inside it, or
            // later, is reported as undeliverable instead of being delivered twice.
            lazySet(com.belrorix.camerakit.internal.SubscriptionHelper.CANCELLED);
            try {
                this.onError.accept(error);
                return;
            } catch (Throwable th) {
                ReactiveUtilsKt.rethrowIfFatal(th);
                // If the error callback itself throws, both errors are reported together as one
                // CompositeException.
                RxUtilsKt.reportUndeliverable(new CompositeException(error, th));
                return;
            }
        }
        // Errors after cancel or termination are not lost; they go to reportUndeliverable.
        RxUtilsKt.reportUndeliverable(error);
    }

    @Override
    public void onComplete() {
        // Unlike onError, a completion after cancel or termination is dropped silently.
        if (get() != com.belrorix.camerakit.internal.SubscriptionHelper.CANCELLED) {
            lazySet(com.belrorix.camerakit.internal.SubscriptionHelper.CANCELLED);
            try {
                this.onComplete.run();
            } catch (Throwable th) {
                ReactiveUtilsKt.rethrowIfFatal(th);
                RxUtilsKt.reportUndeliverable(th);
            }
        }
    }

    @Override // app.lens2.Cancelable2
    public void cancel() {
        com.belrorix.camerakit.internal.SubscriptionHelper.cancel(this);
    }

    @Override // app.lens2.Cancelable2
    public void request(long n) {
        get().request(n);
    }
}
