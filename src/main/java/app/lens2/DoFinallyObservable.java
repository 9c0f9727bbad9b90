// Missing from the first commit; needed by CachedLensStatus, which drops a lens's status entry
// (DispatchTask3 type 8) through Observable.doFinally once the status stream ends or is disposed.
package app.lens2;

import app.support.RxUtilsKt;
import com.belrorix.camerakit.internal.DisposableHelper;
import common.ReactiveUtilsKt;
import java.util.concurrent.atomic.AtomicBoolean;

/** doFinally: runs the action once, after the stream has ended (error or completion) or been disposed. */
public final class DoFinallyObservable<T> extends SourceOperator2<T, T> {
    /**
     * Runs at most once per subscription, on whichever of error, completion or dispose comes
     * first.
     */
    public final Action onFinally;

    public DoFinallyObservable(Subscribable2<T> source, Action onFinally) {
        super(source);
        this.onFinally = onFinally;
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> observer) {
        this.source.subscribe(new FinallyObserver<>(observer, this.onFinally));
    }

    /**
     * The inherited boolean is the ran-already flag. It starts false and runFinally flips it once.
     */
    static final class FinallyObserver<T> extends AtomicBoolean implements LensObserver2<T>, Disposable {
        final LensObserver2<? super T> downstream;
        final Action onFinally;
        Disposable upstream;

        FinallyObserver(LensObserver2<? super T> downstream, Action onFinally) {
            this.downstream = downstream;
            this.onFinally = onFinally;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // The action runs only after downstream has handled the terminal signal, so it cannot
            // change what downstream receives.
            this.downstream.onError(t);
            runFinally();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
            runFinally();
        }

        @Override
        public void dispose() {
            // Disposing upstream first stops further signals. A terminal signal that still arrives
            // reaches downstream, but the action does not run again.
            this.upstream.dispose();
            runFinally();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        void runFinally() {
            // compareAndSet lets only the first caller through, even when dispose and a terminal
            // signal race on different threads.
            if (compareAndSet(false, true)) {
                try {
                    this.onFinally.run();
                } catch (Throwable e) {
                    // A throwing action is reported as undeliverable, since downstream has already
                    // terminated or been disposed.
                    ReactiveUtilsKt.rethrowIfFatal(e);
                    RxUtilsKt.reportUndeliverable(e);
                }
            }
        }
    }
}
