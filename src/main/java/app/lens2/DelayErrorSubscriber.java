/*
 * Maps each upstream item through mapper to a source and subscribes to those sources strictly one
 * at a time through the shared inner subscriber, passing inner values straight to downstream.
 * Upstream and inner errors are collected in errors, and veryEnd decides whether collecting one
 * stops the whole chain. Control runs through drain, which only one thread runs at a time, guarded
 * by the inherited counter; onError, onError2 and cancel each change state and then leave it to
 * drain to act on it. terminate is the single exit that turns the collected errors into onError or
 * onComplete.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * FlatMapOperator4's subscriber for the delaying error modes: maps each item to a Subscribable and
 * subscribes to them one after another, like FlatMapSubscriber, but keeps errors back. With
 * veryEnd false an error is sent once the current inner source ends; with veryEnd true only when
 * everything has ended.
 */
public final class DelayErrorSubscriber<T, R> extends ConcatMapSubscriber<T, R> {
    public final Subscriber2<? super R> downstream;
    public final boolean veryEnd;

    public DelayErrorSubscriber(Subscriber2<? super R> downstream, IoFunction<? super T, ? extends Subscribable<? extends R>> mapper, int prefetch, boolean veryEnd) {
        super(mapper, prefetch);
        this.downstream = downstream;
        this.veryEnd = veryEnd;
    }

    @Override
    public void initQueue() {
        // Gives downstream this subscriber as its subscription, so downstream's requests and
        // cancels arrive here.
        this.downstream.onSubscribe(this);
    }

    @Override
    public void onError(Throwable e) {
        // An upstream error is only recorded here. Drain then ends at once when veryEnd is false,
        // or after the queued items and the active source when it is true. If the error cannot be
        // added, it is reported as undeliverable instead of reaching downstream.
        if (ExceptionHelper.addThrowable(this.errors, e)) {
            this.done = true;
            drain();
        } else {
            RxUtilsKt.reportUndeliverable(e);
        }
    }

    @Override
    public void onNext2(R value) {
        this.downstream.onNext3(value);
    }

    @Override
    public void onError2(Throwable e) {
        if (ExceptionHelper.addThrowable(this.errors, e)) {
            // Without veryEnd, an inner error stops everything: upstream is cancelled and done is
            // set, so the next drain pass finds the error and terminates. With veryEnd, the failed
            // source just counts as finished and the next item is mapped.
            if (!this.veryEnd) {
                this.upstream.cancel();
                this.done = true;
            }
            // Clearing active lets drain start the next source or terminate.
            this.active = false;
            drain();
        } else {
            RxUtilsKt.reportUndeliverable(e);
        }
    }

    @Override
    public void request(long n) {
        // Downstream demand goes to the inner subscriber, not upstream; drain refills upstream in
        // batches.
        this.inner.request(n);
    }

    @Override
    public void cancel() {
        // The flag makes repeated cancels harmless and stops the drain loop, which checks it on
        // each pass.
        if (!this.cancelled) {
            this.cancelled = true;
            this.inner.cancel();
            this.upstream.cancel();
        }
    }

    /** Sends the kept error, or completion when there is none. */
    public void terminate() {
        Throwable ex = this.errors.takeError();
        if (ex == null) {
            this.downstream.onComplete();
        } else if (ex != ExceptionHelper.TERMINATED) {
            this.downstream.onError(ex);
        }
    }

    @Override
    public void drain() {
        // Only the caller that raises the counter from 0 drains; other callers just bump it. Each
        // decrementAndGet below that does not reach 0 means another call arrived meanwhile: one
        // concurrent call raises the counter from 1 to 2, the first decrement gives 1, and the
        // loop runs once more.
        if (getAndIncrement() == 0) {
            while (!this.cancelled) {
                if (!this.active) {
                    // done is read before polling, so when it is true and the poll comes back
                    // empty, no item can still be on its way into the queue.
                    boolean done = this.done;
                    if (done && !this.veryEnd && this.errors.get() != null) {
                        terminate();
                        return;
                    }
                    Object item;
                    try {
                        item = this.queue.poll();
                    } catch (Throwable e) {
                        // A failing queue ends the chain whatever veryEnd says: upstream is
                        // cancelled and the error is sent right away. A failing mapper below is
                        // handled the same way.
                        ReactiveUtilsKt.rethrowIfFatal(e);
                        this.upstream.cancel();
                        ExceptionHelper.addThrowable(this.errors, e);
                        terminate();
                        return;
                    }
                    boolean empty = item == null;
                    if (done && empty) {
                        terminate();
                        return;
                    }
                    if (!empty) {
                        Subscribable source;
                        try {
                            Object mapped = this.mapper.apply2((T) item);
                            Objects.requireNonNull(mapped, "The mapper returned a null Publisher");
                            source = (Subscribable) mapped;
                        } catch (Throwable e) {
                            ReactiveUtilsKt.rethrowIfFatal(e);
                            this.upstream.cancel();
                            ExceptionHelper.addThrowable(this.errors, e);
                            terminate();
                            return;
                        }
                        // Except in fusion mode 1, each mapped item counts toward limit, and
                        // upstream is asked for that many when limit is reached. With limit 3, the
                        // third item resets consumed to 0 and requests 3 more.
                        if (this.fusionMode != 1) {
                            int consumed = this.consumed + 1;
                            if (consumed == this.limit) {
                                this.consumed = 0;
                                this.upstream.request(consumed);
                            } else {
                                this.consumed = consumed;
                            }
                        }
                        // A Callable source is read on the spot rather than subscribed to. An
                        // error from call acts like an inner error: it stops everything without
                        // veryEnd, and otherwise the item is skipped.
                        if (source instanceof Callable) {
                            Object value;
                            try {
                                value = ((Callable) source).call();
                            } catch (Throwable e) {
                                ReactiveUtilsKt.rethrowIfFatal(e);
                                ExceptionHelper.addThrowable(this.errors, e);
                                if (!this.veryEnd) {
                                    this.upstream.cancel();
                                    terminate();
                                    return;
                                }
                                value = null;
                            }
                            // A null value means the source gave nothing, so the loop moves on to
                            // the next item.
                            if (value == null) {
                                continue;
                            }
                            // When the inner subscriber already has unbounded demand, the value
                            // goes downstream directly. Otherwise it is wrapped in
                            // SingleValueSubscription, so the inner subscriber emits it under its
                            // own demand.
                            if (this.inner.unbounded) {
                                this.downstream.onNext3((R) value);
                                continue;
                            }
                            this.active = true;
                            this.inner.onSubscribe(new SingleValueSubscription(value, this.inner));
                        } else {
                            // While active is true, drain maps no further items, so sources never
                            // run side by side; onError2 is one place that clears it.
                            this.active = true;
                            source.subscribe(this.inner);
                        }
                    }
                }
                if (decrementAndGet() == 0) {
                    return;
                }
            }
        }
    }
}
