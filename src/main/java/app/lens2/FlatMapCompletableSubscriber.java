package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The flowable form of CompletableFlatMapSubscriber: maps each upstream item to a completable
 * source and runs those sources side by side, at most maxConcurrency at a time. No item reaches
 * the downstream, only the terminal signal. The inherited integer counts the upstream plus every
 * live inner source; the decrement that reaches zero sends the terminal signal.
 */
public final class FlatMapCompletableSubscriber<T> extends AtomicInteger implements FlowSubscriber<T>, Cancelable2 {

    public final Subscriber2<? super T> downstream;

    public final IoFunction<? super T, ? extends Marker6> mapper;

    public final boolean delayErrors;

    public final ErrorHolder errors;

    public final CompositeDisposable set;

    public final int maxConcurrency;

    public Cancelable2 upstream;

    public volatile boolean cancelled;

    public FlatMapCompletableSubscriber(Subscriber2<? super T> downstream,
            IoFunction<? super T, ? extends Marker6> mapper, boolean delayErrors, int maxConcurrency) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new ErrorHolder();
        this.set = new CompositeDisposable();
        this.maxConcurrency = maxConcurrency;
        // 1 stands for the running upstream, so inner completions alone cannot reach zero first.
        lazySet(1);
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            int m = maxConcurrency;
            // Integer.MAX_VALUE means no limit. Otherwise one more item is requested each time an
            // inner source ends.
            s.request(m == Integer.MAX_VALUE ? Long.MAX_VALUE : m);
        }
    }

    @Override
    public void onNext3(T value) {
        Marker6 cs;
        try {
            Object source = mapper.apply2(value);
            Objects.requireNonNull(source, "The mapper returned a null CompletableSource");
            cs = (Marker6) source;
        } catch (Throwable ex) {
            ReactiveUtilsKt.rethrowIfFatal(ex);
            upstream.cancel();
            onError(ex);
            return;
        }

        // Raised before subscribing, so a source that completes synchronously cannot drop the
        // count to zero too early.
        getAndIncrement();

        InnerObserver inner = new InnerObserver();
        if (!cancelled && set.add(inner)) {
            ((Completable) cs).subscribe(inner);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (ExceptionHelper.addThrowable(errors, e)) {
            if (delayErrors) {
                // A failed source counts as finished; its error waits until the last one ends.
                if (decrementAndGet() == 0) {
                    downstream.onError(errors.takeError());
                } else if (maxConcurrency != Integer.MAX_VALUE) {
                    upstream.request(1);
                }
            } else {
                cancel();
                // Only the first caller that sees a positive count emits.
                if (getAndSet(0) > 0) {
                    downstream.onError(errors.takeError());
                }
            }
        } else {
            RxUtilsKt.reportUndeliverable(e);
        }
    }

    @Override
    public void onComplete() {
        if (decrementAndGet() == 0) {
            Throwable ex = errors.takeError();
            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.onComplete();
            }
        } else if (maxConcurrency != Integer.MAX_VALUE) {
            upstream.request(1);
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        upstream.cancel();
        set.dispose();
    }

    // No item is ever emitted, so the downstream's demand needs no bookkeeping.
    @Override
    public void request(long n) {
    }

    public void innerComplete(InnerObserver inner) {
        set.remove(inner);
        onComplete();
    }

    public void innerError(InnerObserver inner, Throwable e) {
        set.remove(inner);
        onError(e);
    }

    public final class InnerObserver extends AtomicReference<Disposable> implements CompletionObserver, Disposable {

        @Override
        public void onSubscribe(Disposable d) {
            com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onComplete() {
            innerComplete(this);
        }

        @Override
        public void onError(Throwable e) {
            innerError(this, e);
        }

        @Override
        public boolean isDisposed() {
            return com.belrorix.camerakit.internal.DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            com.belrorix.camerakit.internal.DisposableHelper.dispose(this);
        }
    }
}
