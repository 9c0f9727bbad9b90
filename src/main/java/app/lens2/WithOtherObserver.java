/*
 * Relays a main stream to downstream until a second, other source signals. Any item, completion or
 * error from the other source disposes the main subscription and ends downstream with completion,
 * or with that error. A terminal signal from the main stream disposes the other source's
 * subscription in turn. Every signal to downstream goes through the CameraKitUtils helpers along
 * with this object, an AtomicInteger, and the ErrorHolder, so both streams share one counter and
 * one error slot.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.CameraKitUtils;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class WithOtherObserver<T, U> extends AtomicInteger implements LensObserver2<T>, Disposable {
    public final LensObserver2<? super T> downstream;
    public final ErrorHolder errors;
    public final AtomicReference<Disposable> mainDisposable;
    /**
     * OtherObserver is itself the AtomicReference holding the other source's Disposable, so
     * disposing it cancels that subscription.
     */
    public final WithOtherObserver<T, U>.OtherObserver otherObserver;

    // Any signal from the other source terminates the main stream.
    public final class OtherObserver extends AtomicReference<Disposable> implements LensObserver2<U> {
        @Override
        public void onComplete() {
            DisposableHelper.dispose(mainDisposable);
            CameraKitUtils.emitTerminalObserver(downstream, WithOtherObserver.this, errors);
        }

        @Override
        public void onNext(U u) {
            // An item does not end the other source, so its own subscription is cancelled here;
            // onComplete and onError need not do this, since that source has already ended.
            DisposableHelper.dispose(this);
            DisposableHelper.dispose(mainDisposable);
            CameraKitUtils.emitTerminalObserver(downstream, WithOtherObserver.this, errors);
        }

        @Override
        public void onError(Throwable th) {
            DisposableHelper.dispose(mainDisposable);
            CameraKitUtils.signalErrorObserver(downstream, th, WithOtherObserver.this, errors);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(this, disposable);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this.mainDisposable, disposable);
    }

    @Override
    public void onNext(T t) {
        CameraKitUtils.emitValueTo(this.downstream, t, this, this.errors);
    }

    @Override
    public void onError(Throwable th) {
        DisposableHelper.dispose(this.otherObserver);
        CameraKitUtils.signalErrorObserver(this.downstream, th, WithOtherObserver.this, this.errors);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(this.otherObserver);
        CameraKitUtils.emitTerminalObserver(this.downstream, WithOtherObserver.this, this.errors);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.mainDisposable);
        DisposableHelper.dispose(this.otherObserver);
    }

    @Override
    public boolean isDisposed() {
        // Only the main reference is checked; dispose() and every signal from the other source
        // dispose it.
        return DisposableHelper.isDisposed(this.mainDisposable.get());
    }

    public WithOtherObserver(LensObserver2<? super T> downstream) {
        this.downstream = downstream;
        this.mainDisposable = new AtomicReference<>();
        this.otherObserver = new OtherObserver();
        this.errors = new ErrorHolder();
    }
}
