/*
 * Maps each upstream value to an inner source and subscribes to those inner sources one at a time,
 * so their results reach the downstream in upstream order. Upstream values wait in a queue, which
 * is either this observer's own SpscQueue or the upstream's own queue when fusion is granted.
 * drain is the single loop that polls the next value, but only while no inner source is active. It
 * is guarded by the inherited AtomicInteger work counter, so signals from onNext, onComplete and
 * onSubscribe never run it twice at once. onSubscribe must run before anything else, because it
 * creates the queue and stores the upstream that drain and dispose use.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatMapObserver<T, U> extends AtomicInteger implements LensObserver2<T>, Disposable {

    public final LensObserver2<? super U> downstream;
    public final ForwardingSubscriber5<U> innerObserver;
    public final IoFunction<? super T, ? extends Subscribable2<? extends U>> mapper;
    /**
     * Capacity of the SpscQueue created in onSubscribe when the upstream does not fuse.
     */
    public final int prefetch;
    public QueueBuffer<T> queue;
    public Disposable upstream;
    /**
     * True from the moment an inner source is subscribed; while it stays true, drain does not poll
     * another value.
     */
    public volatile boolean active;
    public volatile boolean cancelled;
    public volatile boolean done;
    /**
     * Stays 0 unless fusion is granted; only in mode 0 does onNext offer into the queue itself,
     * because in the fused modes the queue belongs to the upstream.
     */
    public int fusionMode;

    public ConcatMapObserver(LensObserver2<? super U> lensObserver2, IoFunction<? super T, ? extends Subscribable2<? extends U>> mapper, int prefetch) {
        this.downstream = lensObserver2;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.innerObserver = new ForwardingSubscriber5<>(lensObserver2, this);
    }

    public void drain() {
        // Only the caller that moves the counter off 0 runs the loop; later callers just increment
        // it, and decrementAndGet makes the loop repeat once per missed signal. For example, two
        // onNext calls during one pass leave the counter at 3, so the loop runs again.
        if (getAndIncrement() == 0) {
            do {
                if (!this.cancelled) {
                    if (!this.active) {
                        // done is read before polling, so an empty poll after a true done means
                        // nothing else can still arrive, and completing at that point loses no
                        // value.
                        boolean isDone = this.done;
                        Object poll;
                        try {
                            poll = this.queue.poll();
                        } catch (Throwable e2) {
                            ReactiveUtilsKt.rethrowIfFatal(e2);
                            dispose();
                            this.queue.clear();
                            this.downstream.onError(e2);
                            return;
                        }
                        boolean isEmpty = poll == null;
                        if (isDone && isEmpty) {
                            // Marking cancelled stops every later pass, which then only clears the
                            // queue.
                            this.cancelled = true;
                            this.downstream.onComplete();
                            return;
                        } else if (isEmpty) {
                            // In a do-while, continue jumps to the decrementAndGet check, so an
                            // empty queue ends this pass unless more signals came in meanwhile.
                            continue;
                        } else {
                            Subscribable2<? extends U> innerSource;
                            try {
                                Subscribable2<? extends U> source = this.mapper.apply2((T) poll);
                                // A null inner source becomes a NullPointerException, which the
                                // catch below turns into a downstream error.
                                Objects.requireNonNull(source, "The mapper returned a null ObservableSource");
                                innerSource = source;
                            } catch (Throwable e) {
                                ReactiveUtilsKt.rethrowIfFatal(e);
                                dispose();
                                this.queue.clear();
                                this.downstream.onError(e);
                                return;
                            }
                            // active is set before subscribing, so a nested drain triggered while
                            // the inner source subscribes does not poll the next value.
                            this.active = true;
                            innerSource.subscribe(this.innerObserver);
                        }
                    }
                } else {
                    this.queue.clear();
                    return;
                }
            } while (decrementAndGet() != 0);
        }
    }

    @Override
    public void dispose() {
        this.cancelled = true;
        DisposableHelper.dispose(this.innerObserver);
        // Needs onSubscribe to have stored the upstream first.
        this.upstream.dispose();
        // The queue is cleared here only if no drain pass is running; otherwise the running pass
        // sees cancelled and clears it. The counter is never decremented afterwards, so no later
        // drain enters the loop.
        if (getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.cancelled;
    }

    @Override
    public void onComplete() {
        // A second onComplete after termination is ignored.
        if (!this.done) {
            this.done = true;
            drain();
        }
    }

    @Override
    public void onNext(T t) {
        if (!this.done) {
            // In fused modes the value is already in the upstream's queue, so onNext only signals
            // drain.
            if (this.fusionMode == 0) {
                this.queue.offer(t);
            }
            drain();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            // An error arriving after termination cannot go downstream, so it is handed to
            // reportUndeliverable.
            RxUtilsKt.reportUndeliverable(error);
            return;
        }
        this.done = true;
        dispose();
        this.downstream.onError(error);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Everything below runs only when validate accepts the new disposable.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof QueueDisposable) {
                QueueDisposable queueDisposable = (QueueDisposable) disposable;
                // A result of 1 means the fused queue already holds every value, so done is set
                // and drain runs at once. A result of 2 means values are signalled later through
                // onNext. Any other result falls through to a private queue.
                int firstMessage = queueDisposable.requestFusion(3);
                if (firstMessage == 1) {
                    this.fusionMode = firstMessage;
                    this.queue = queueDisposable;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    drain();
                    return;
                } else if (firstMessage == 2) {
                    this.fusionMode = firstMessage;
                    this.queue = queueDisposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            // Without fusion, values are buffered in a bounded SpscQueue sized by prefetch.
            this.queue = new SpscQueue<>(this.prefetch);
            this.downstream.onSubscribe(this);
        }
    }
}
