/*
 * Forwards onNext, onError and onComplete to a downstream LensObserver2 unchanged. Subscription is
 * ordered: downstream receives the disposable first, and only then is the LatestValueObserver
 * passed to the constructor consulted for a value.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes every signal straight to downstream. In mode 0 it also replays the source's latest value
 * right after subscribing; otherwise the disposable goes to DisposableHelper.c together with the source
 * reference.
 */
public final class MappedObserver<T> implements LensObserver2<T> {
    public final LensObserver2<? super T> downstream;
    /**
     * Typed as Object, so onSubscribe casts it back to LatestValueObserver before reading value.
     */
    public final Object source;
    public final int mode;

    /**
     * This is the only constructor, and it sets mode 0.
     */
    public MappedObserver(LensObserver2 downstream, LatestValueObserver source) {
        this.mode = 0;
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void onComplete() {
        switch (this.mode) {
            case 0:
                this.downstream.onComplete();
                return;
            default:
                this.downstream.onComplete();
                return;
        }
    }

    @Override
    public void onNext(Object value) {
        switch (this.mode) {
            case 0:
                this.downstream.onNext((T) value);
                return;
            default:
                this.downstream.onNext((T) value);
                return;
        }
    }

    @Override
    public void onError(Throwable error) {
        switch (this.mode) {
            case 0:
                this.downstream.onError(error);
                return;
            default:
                this.downstream.onError(error);
                return;
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        switch (this.mode) {
            case 0:
                this.downstream.onSubscribe(disposable);
                // The value is read once, after downstream.onSubscribe returns; if it is null, or
                // downstream has already disposed, the extra onNext is skipped.
                Object val = ((LatestValueObserver) this.source).value;
                // replay the latest known value to the new subscriber
                if (val != null && !disposable.isDisposed()) {
                    this.downstream.onNext((T) val);
                }
                return;
            default:
                DisposableHelper.replace((AtomicReference) this.source, disposable);
                return;
        }
    }
}
