package observers;

import app.lens2.Disposable;
import app.lens2.LensObserver2;
import app.lens2.RetryCallback;
import app.lens2.Subscribable2;
import com.belrorix.camerakit.internal.CompositeException;
import com.belrorix.camerakit.internal.DisposableHelper;
import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Relays one attempt of a stream to the downstream observer. On an error it asks the callback for
 * the next attempt and subscribes itself to that source, so the downstream sees one stream across
 * the attempts; when the callback gives null (or fails) the error goes downstream.
 */
public final class RetryAttempt<T> implements LensObserver2<T>, Disposable {
    public final LensObserver2<? super T> downstream;
    public final RetryCallback callback;
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();
    public boolean subscribed;
    public boolean done;

    public RetryAttempt(LensObserver2<? super T> downstream, RetryCallback callback) {
        this.downstream = downstream;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Each attempt's subscription replaces the last one; the downstream is told only once.
        DisposableHelper.replace(this.upstream, disposable);
        if (!this.subscribed) {
            this.subscribed = true;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        if (!this.done) {
            this.downstream.onNext(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            RxUtilsKt.reportUndeliverable(error);
            return;
        }
        Subscribable2<? extends T> next;
        try {
            next = (Subscribable2<? extends T>) this.callback.onRetry(error);
        } catch (Throwable callbackError) {
            ReactiveUtilsKt.rethrowIfFatal(callbackError);
            this.done = true;
            this.downstream.onError(new CompositeException(error, callbackError));
            return;
        }
        if (next == null) {
            this.done = true;
            this.downstream.onError(error);
            return;
        }
        if (!isDisposed()) {
            next.subscribe(this);
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(this.upstream.get());
    }
}
