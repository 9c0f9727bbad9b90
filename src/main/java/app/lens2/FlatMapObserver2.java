/*
 * Maps each upstream item to a completable source and subscribes an InnerSubscriber2 to it,
 * keeping only the newest one running. The atomic inner reference is the shared state: null before
 * the first item, then the current inner subscriber, then the TERMINATED sentinel once onError or
 * dispose ends the flow. Errors pass through an ErrorHolder so that at most one reaches
 * downstream. Later ones are reported as undeliverable.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;


public final class FlatMapObserver2<T> implements LensObserver2<T>, Disposable {
    public final CompletionObserver downstream;

    public final IoFunction<? super T, ? extends Marker6> mapper;

    /**
     * Null until the first item, then the live inner subscriber, finally TERMINATED; compared by
     * identity throughout.
     */
    public final AtomicReference<InnerSubscriber2> inner;

    public final ErrorHolder errors;

    public volatile boolean done;

    public Disposable upstream;

    /**
     * Shared sentinel built with a null parent; it is only stored and compared, never subscribed.
     */
    public static final InnerSubscriber2 TERMINATED = new InnerSubscriber2(null);

    public FlatMapObserver2(CompletionObserver actual,
                        IoFunction<? super T, ? extends Marker6> mapper, 
                        boolean delayErrors) {
        this.downstream = actual;
        this.mapper = mapper;
        this.errors = new ErrorHolder();
        this.inner = new AtomicReference<InnerSubscriber2>();
    }

    @Override
    public void onSubscribe(Disposable s) {
        // Accepts only the first subscription, then hands this object downstream as the disposable
        // for the whole chain.
        if (com.belrorix.camerakit.internal.DisposableHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        Marker6 cs;

        try {
            Object _cs = mapper.apply2(t);
            Objects.requireNonNull(_cs, "The mapper returned a null CompletableSource");
            cs = (Marker6) _cs;
        } catch (Throwable e) {
            // Fatal throwables are rethrown; any other failure cancels upstream and goes through
            // onError, which also terminates the inner subscriber.
            ReactiveUtilsKt.rethrowIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }

        InnerSubscriber2 inner = new InnerSubscriber2(this);

        // swap in the new inner source unless already terminated
        for (;;) {

            // On a lost compareAndSet race the loop rereads inner and tries again; seeing
            // TERMINATED drops the new source unsubscribed.
            InnerSubscriber2 current = this.inner.get();
            if (current == TERMINATED) {
                break;
            }

            if (this.inner.compareAndSet(current, inner)) {
                if (current != null) {
                    // The replaced subscriber is disposed after the swap, so an older source stops
                    // once a newer item arrives.
                    com.belrorix.camerakit.internal.DisposableHelper.dispose(current);
                }

                ((Completable) cs).subscribe(inner);
                break;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // addThrowable fails once the holder is terminated; such an error cannot reach downstream
        // and is reported as undeliverable instead.
        if (ExceptionHelper.addThrowable(errors, t)) {
            AtomicReference<InnerSubscriber2> ref = inner;
            InnerSubscriber2 current = ref.getAndSet(TERMINATED);
            if (current != null && current != TERMINATED) {
                com.belrorix.camerakit.internal.DisposableHelper.dispose(current);
            }
            Throwable ex = errors.takeError();
            // TERMINATED here means another path already took the error, so downstream does not
            // get a second onError.
            if (ex != ExceptionHelper.TERMINATED) {
                downstream.onError(ex);
            }
        } else {
            RxUtilsKt.reportUndeliverable(t);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        // Completion is forwarded only while inner is still null, that is when no item has
        // installed an inner subscriber.
        if (inner.get() == null) {
            Throwable ex = errors.takeError();
            if (ex == null) {
                downstream.onComplete();
            } else {
                downstream.onError(ex);
            }
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
        AtomicReference<InnerSubscriber2> ref = inner;
        InnerSubscriber2 current = ref.getAndSet(TERMINATED);
        if (current != null && current != TERMINATED) {
            com.belrorix.camerakit.internal.DisposableHelper.dispose(current);
        }
    }

    @Override
    public boolean isDisposed() {
        // True once inner holds TERMINATED, which both dispose and onError set.
        return inner.get() == TERMINATED;
    }
}
