/*
 * Observer for a single value: the first item from upstream goes downstream followed by
 * completion, and run() ends the wait with a TimeoutException. The object itself is the atomic
 * upstream slot, and onNext, onError and run each try to swap it to DISPOSED with compareAndSet.
 * Only the swap that succeeds signals downstream, and the others drop out. A separate timer
 * reference holds a disposable that the winning value or error path cancels.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutMainObserver<T> extends AtomicReference<Disposable> implements LensObserver2<T>, Runnable, Disposable {
    public final LensObserver2<? super T> downstream;
    public TypedMarker3<? extends T> fallback;
    public final ForwardingSubscriber2 worker = null;
    public final long timeout;
    public final AtomicReference<Disposable> timer;
    public final TimeUnit unit;

    public TimeoutMainObserver(LensObserver2<? super T> downstream, TypedMarker3<? extends T> fallback, long timeout, TimeUnit unit) {
        this.downstream = downstream;
        // the given fallback is not kept, so a timeout always ends in an error
        this.fallback = null;
        this.timeout = timeout;
        this.unit = unit;
        this.timer = new AtomicReference<>();
    }

    @Override // app.lens2.Disposable
    public boolean isDisposed() {
        return com.belrorix.camerakit.internal.DisposableHelper.isDisposed((Disposable) get());
    }

    @Override // app.lens2.Disposable
    public void dispose() {
        com.belrorix.camerakit.internal.DisposableHelper.dispose(this);
        com.belrorix.camerakit.internal.DisposableHelper.dispose(this.timer);
        ForwardingSubscriber2 scheduler = this.worker;
        if (scheduler != null) {
            com.belrorix.camerakit.internal.DisposableHelper.dispose(scheduler);
        }
    }

    @Override // app.lens2.LensObserver2
    public void onSubscribe(Disposable disposable) {
        // Stores the upstream disposable in this object's own slot, the same slot the terminal
        // paths swap out.
        com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, disposable);
    }

    @Override // app.lens2.LensObserver2
    public void onNext(T value) {
        Disposable current = (Disposable) get();
        com.belrorix.camerakit.internal.DisposableHelper disposed = com.belrorix.camerakit.internal.DisposableHelper.DISPOSED;
        // Losing the swap means another terminal path already ran, so later items are dropped
        // silently.
        if (current != disposed && compareAndSet(current, disposed)) {
            com.belrorix.camerakit.internal.DisposableHelper.dispose(this.timer);
            this.downstream.onNext(value);
            this.downstream.onComplete();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override // app.lens2.LensObserver2
    public void onError(Throwable error) {
        Disposable current = (Disposable) get();
        com.belrorix.camerakit.internal.DisposableHelper disposed = com.belrorix.camerakit.internal.DisposableHelper.DISPOSED;
        if (current == disposed || !compareAndSet(current, disposed)) {
            // The terminal state is already taken, so the error cannot go downstream and is
            // reported as undeliverable.
            RxUtilsKt.reportUndeliverable(error);
            return;
        }
        com.belrorix.camerakit.internal.DisposableHelper.dispose(this.timer);
        this.downstream.onError(error);
    }

    @Override // java.lang.Runnable
    public void run() {
        Disposable current = (Disposable) get();
        com.belrorix.camerakit.internal.DisposableHelper disposed = com.belrorix.camerakit.internal.DisposableHelper.DISPOSED;
        if (current != disposed && compareAndSet(current, disposed)) {
            // Null means run fired before onSubscribe stored an upstream, so there is nothing to
            // cancel.
            if (current != null) {
                current.dispose();
            }
            TypedMarker3<? extends T> singleSource = this.fallback;
            if (singleSource == null) {
                // With timeout 5 and TimeUnit.SECONDS, for example, ExceptionHelper.timeoutMessage
                // builds the exception's message from those two values.
                this.downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(this.timeout, this.unit)));
                return;
            }
            this.fallback = null;
            singleSource.subscribe(this.worker);
        }
    }
}
