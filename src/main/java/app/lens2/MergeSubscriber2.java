/*
 * Subscribes to each Completable arriving from an upstream flow and finishes its own downstream
 * once the upstream and all inner Completables have terminated. The inherited integer counts
 * active sources: it starts at 1 for the upstream and rises by one per inner, and whoever drops it
 * to 0 emits the terminal signal. With delayErrors off, the first error cancels the rest and is
 * sent at once; with it on, errors are collected and sent when the count reaches 0. A bounded
 * prefetch limits how many inners are requested, topping up by one per finished inner.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MergeSubscriber2 extends AtomicInteger implements FlowSubscriber, Disposable {
    public final boolean delayErrors;
    public final CompletionObserver downstream;
    public final ErrorHolder errors = new ErrorHolder();
    public final int prefetch;
    public final CompositeDisposable set;
    public Cancelable2 upstream;

    public MergeSubscriber2(CompletionObserver completionObserver, int i, boolean z) {
        this.downstream = completionObserver;
        this.prefetch = i;
        this.delayErrors = z;
        this.set = new CompositeDisposable();
        // The initial 1 stands for the upstream itself, so inners that finish early cannot reach 0
        // while the upstream is still emitting.
        lazySet(1);
    }

    @Override
    public void dispose() {
        this.upstream.cancel();
        this.set.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.set.isDisposed();
    }

    @Override
    public void onComplete() {
        if (decrementAndGet() == 0) {
            Throwable th = this.errors.get();
            if (th != null) {
                this.downstream.onError(this.errors.takeError());
            } else {
                this.downstream.onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        if (!this.delayErrors) {
            this.set.dispose();
            if (ExceptionHelper.addThrowable(this.errors, th)) {
                // getAndSet(0) lets only a caller that still saw a positive count signal
                // downstream, so a later error cannot send a second terminal event.
                if (getAndSet(0) > 0) {
                    this.downstream.onError(this.errors.takeError());
                    return;
                }
                return;
            }
        } else if (ExceptionHelper.addThrowable(this.errors, th)) {
            if (decrementAndGet() != 0) {
                return;
            }
            this.downstream.onError(this.errors.takeError());
            return;
        }
        // Reached when addThrowable refuses the error, which is then reported as undeliverable.
        RxUtilsKt.reportUndeliverable(th);
    }

    @Override
    public void onNext3(Object obj) {
        Marker6 marker6 = (Marker6) obj;
        // The count must rise before subscribing: otherwise an inner that completes synchronously
        // would take the upstream's 1 to 0 and complete downstream early.
        getAndIncrement();
        InnerSubscriber innerSubscriber = new InnerSubscriber();
        // The inner is added to the set before subscribing, so dispose also reaches an inner that
        // is still starting up.
        this.set.add(innerSubscriber);
        ((Completable) marker6).subscribe(innerSubscriber);
    }

    @Override
    public void onSubscribe(Cancelable2 cancelable2) {
        if (SubscriptionHelper.validate(this.upstream, cancelable2)) {
            this.upstream = cancelable2;
            this.downstream.onSubscribe(this);
            int i = this.prefetch;
            // A prefetch of Integer.MAX_VALUE becomes an unbounded request of Long.MAX_VALUE; any
            // other value requests exactly that many inners up front.
            cancelable2.request(i == Integer.MAX_VALUE ? Long.MAX_VALUE : (long) i);
        }
    }

    public final class InnerSubscriber extends AtomicReference<Disposable> implements CompletionObserver, Disposable {
        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        @Override
        public void onComplete() {
            MergeSubscriber2.this.set.delete(this);
            if (MergeSubscriber2.this.decrementAndGet() == 0) {
                Throwable th = MergeSubscriber2.this.errors.get();
                if (th != null) {
                    MergeSubscriber2.this.downstream.onError(th);
                } else {
                    MergeSubscriber2.this.downstream.onComplete();
                }
            } else if (MergeSubscriber2.this.prefetch != Integer.MAX_VALUE) {
                MergeSubscriber2.this.upstream.request(1);
            }
        }

        @Override
        public void onError(Throwable th) {
            MergeSubscriber2.this.set.delete(this);
            // Without delayErrors, the upstream and all other inners are cancelled before the
            // error is recorded.
            if (!MergeSubscriber2.this.delayErrors) {
                MergeSubscriber2.this.upstream.cancel();
                MergeSubscriber2.this.set.dispose();
                if (ExceptionHelper.addThrowable(MergeSubscriber2.this.errors, th)) {
                    if (MergeSubscriber2.this.getAndSet(0) > 0) {
                        MergeSubscriber2.this.downstream.onError(MergeSubscriber2.this.errors.takeError());
                        return;
                    }
                    return;
                }
            } else if (ExceptionHelper.addThrowable(MergeSubscriber2.this.errors, th)) {
                if (MergeSubscriber2.this.decrementAndGet() == 0) {
                    MergeSubscriber2.this.downstream.onError(MergeSubscriber2.this.errors.takeError());
                    return;
                } else if (MergeSubscriber2.this.prefetch != Integer.MAX_VALUE) {
                    MergeSubscriber2.this.upstream.request(1);
                    return;
                } else {
                    return;
                }
            }
            RxUtilsKt.reportUndeliverable(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(this, disposable);
        }
    }
}
