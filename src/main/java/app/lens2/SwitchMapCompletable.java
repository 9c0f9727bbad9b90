/*
 * subscribeActual first offers the source to subscribeCallableCompletable and subscribes a
 * SwitchObserver only when that call returns false. The SwitchObserver keeps the running
 * InnerObserver in an atomic slot, where DISPOSED_INNER marks the slot closed. Each inner reports
 * back through innerComplete or innerError, which act only if that inner still owns the slot. The
 * terminated flag lets downstream receive at most one terminal signal.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;

import common.ReactiveUtilsKt;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observable.switchMapCompletable: maps each item to a Completable and subscribes to it, disposing
 * the one subscribed for the item before. It completes once the source has completed and the
 * latest inner Completable has too. The first error, from the source, the mapper or the current
 * inner Completable, disposes everything and goes downstream; later errors go to the plugins'
 * handler.
 */
public final class SwitchMapCompletable<T> extends Completable {
    public final Observable<T> source;
    public final Mapper<? super T, ? extends Marker6> mapper;

    public SwitchMapCompletable(Observable<T> source, Mapper<? super T, ? extends Marker6> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        // Adapts the mapper to the function type that subscribeCallableCompletable takes.
        IoFunction<T, Marker6> function = mapper::apply;
        if (!RxUtilsKt.subscribeCallableCompletable(source, function, observer)) {
            source.subscribe(new SwitchObserver<>(observer, mapper));
        }
    }

    static final class SwitchObserver<T> implements LensObserver2<T>, Disposable {
        final CompletionObserver downstream;
        final Mapper<? super T, ? extends Marker6> mapper;
        final AtomicReference<InnerObserver> inner = new AtomicReference<>();
        final AtomicBoolean terminated = new AtomicBoolean();
        volatile boolean done;
        volatile boolean disposed;
        Disposable upstream;

        SwitchObserver(CompletionObserver downstream, Mapper<? super T, ? extends Marker6> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Only a subscription that validate accepts is stored and passed on, and downstream
            // receives this observer as its Disposable.
            if (DisposableHelper.validate(upstream, disposable)) {
                upstream = disposable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            // Items that arrive after the source terminated or after disposal are dropped.
            if (done || disposed) {
                return;
            }
            Completable next;
            try {
                Object mapped = mapper.apply(value);
                if (mapped == null) {
                    throw new NullPointerException("The mapper returned a null CompletableSource");
                }
                // The cast sits inside the try, so a mapped value that is not a Completable takes
                // the same error path as a mapper failure.
                next = (Completable) mapped;
            } catch (Throwable error) {
                ReactiveUtilsKt.rethrowIfFatal(error);
                // The source is disposed before the error is reported, so no further items arrive.
                upstream.dispose();
                onError(error);
                return;
            }
            InnerObserver observer = new InnerObserver(this);
            // The new inner takes the slot by compareAndSet and retries if another thread changed
            // it. Once the slot holds DISPOSED_INNER, the new Completable is never subscribed. The
            // replaced inner is disposed before the new one is subscribed.
            for (;;) {
                InnerObserver current = inner.get();
                if (current == DISPOSED_INNER) {
                    return;
                }
                if (inner.compareAndSet(current, observer)) {
                    if (current != null) {
                        current.dispose();
                    }
                    next.subscribe(observer);
                    return;
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            // An error after done is set goes to reportUndeliverable.
            if (done) {
                RxUtilsKt.reportUndeliverable(error);
                return;
            }
            done = true;
            disposeInner();
            fail(error);
        }

        @Override
        public void onComplete() {
            // Completes now only if no inner is running. Otherwise, the running inner's
            // innerComplete completes the switch once the source is done.
            done = true;
            if (inner.get() == null) {
                complete();
            }
        }

        void innerComplete(InnerObserver sender) {
            // Matching against sender stops a replaced inner from clearing the slot or ending the
            // switch. For example, if A is replaced by B, a late completion from A leaves B in
            // place.
            if (inner.compareAndSet(sender, null) && done) {
                complete();
            }
        }

        void innerError(InnerObserver sender, Throwable error) {
            // An error from an inner that no longer owns the slot is only reported to the handler.
            if (inner.compareAndSet(sender, null)) {
                upstream.dispose();
                done = true;
                fail(error);
            } else {
                RxUtilsKt.reportUndeliverable(error);
            }
        }

        void complete() {
            // terminated lets only the first terminal call through, and a disposed switch signals
            // nothing.
            if (!disposed && terminated.compareAndSet(false, true)) {
                downstream.onComplete();
            }
        }

        void fail(Throwable error) {
            if (!disposed && terminated.compareAndSet(false, true)) {
                downstream.onError(error);
            } else {
                RxUtilsKt.reportUndeliverable(error);
            }
        }

        void disposeInner() {
            // getAndSet closes the slot for good, and the check avoids disposing the marker
            // itself.
            InnerObserver current = inner.getAndSet(DISPOSED_INNER);
            if (current != null && current != DISPOSED_INNER) {
                current.dispose();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            upstream.dispose();
            disposeInner();
        }

        @Override
        public boolean isDisposed() {
            // Reads the slot, so this is true after dispose or after a source or mapper error, but
            // not after an inner error or a completion, which leave the slot null.
            return inner.get() == DISPOSED_INNER;
        }
    }

    /** Marks the inner slot of a disposed or failed switch: no inner Completable is subscribed after it. */
    static final InnerObserver DISPOSED_INNER = new InnerObserver(null);

    /**
     * Each inner holds its own upstream Disposable, so the switch can cancel one inner without
     * touching the others.
     */
    static final class InnerObserver extends AtomicReference<Disposable> implements CompletionObserver {
        final SwitchObserver<?> parent;

        InnerObserver(SwitchObserver<?> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce keeps only the first Disposable, so a dispose that arrives before
            // onSubscribe also cancels the later subscription.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onComplete() {
            parent.innerComplete(this);
        }

        @Override
        public void onError(Throwable e) {
            parent.innerError(this, e);
        }

        void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
