/*
 * Forwards items, errors and completion to a downstream observer through CameraKitUtils emit
 * helpers, passing itself, an AtomicInteger, together with an ErrorHolder. It owns two
 * disposables: the upstream subscription, set once, and a ForwardingSubscriber2 timer created with
 * this as parent. dispose cancels both, while onError cancels the timer before signalling.
 * Completion is emitted only once started is true; otherwise onComplete just records done.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ReactiveSubscriber<T> extends AtomicInteger implements LensObserver2<T>, Disposable {
    public final LensObserver2<? super T> downstream;

    public final AtomicReference<Disposable> upstream;

    public final ForwardingSubscriber2 timer;

    public final ErrorHolder errors;

    public volatile boolean done;

    public volatile boolean started;

    public ReactiveSubscriber(LensObserver2<? super T> downstream) {
        this.downstream = downstream;
        this.upstream = new AtomicReference<Disposable>();
        this.timer = new ForwardingSubscriber2(this);
        this.errors = new ErrorHolder();
    }

    @Override
    public boolean isDisposed() {
        return com.belrorix.camerakit.internal.DisposableHelper.isDisposed(upstream.get());
    }

    @Override
    public void dispose() {
        com.belrorix.camerakit.internal.DisposableHelper.dispose(upstream);
        com.belrorix.camerakit.internal.DisposableHelper.dispose(timer);
    }

    @Override
    public void onSubscribe(final Disposable subscription) {
        // setOnce stores only the first subscription into upstream; downstream receives no
        // onSubscribe call from here.
        com.belrorix.camerakit.internal.DisposableHelper.setOnce(upstream, subscription);
    }

    @Override
    public void onNext(final T item) {
        com.belrorix.camerakit.internal.CameraKitUtils.emitValueTo(downstream, item, this, errors);
    }

    @Override
    public void onError(final Throwable error) {
        // The timer is released before the terminal error is signalled downstream.
        com.belrorix.camerakit.internal.DisposableHelper.dispose(timer);
        com.belrorix.camerakit.internal.CameraKitUtils.signalErrorObserver(downstream, error, this, errors);
    }

    @Override
    public void onComplete() {
        done = true;
        if (started) {
            com.belrorix.camerakit.internal.CameraKitUtils.emitTerminalObserver(downstream, this, errors);
        }
    }
}
