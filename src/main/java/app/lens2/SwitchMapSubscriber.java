/*
 * Switches a stream onto a new inner source for each upstream value and passes downstream only the
 * values of the newest inner. onNext3 advances currentIndex, cancels the previous inner, maps the
 * value and installs the new inner in active by compare-and-set before subscribing it. drain reads
 * the active inner's queue and done flag. It emits within the requested demand and clears finished
 * inners. It ends the stream once the upstream is done and no inner is active, or at once on an
 * error when delayErrors is false. Emission is serialized by the counter this class inherits from
 * AtomicInteger, and cancel or disposeInner parks the CANCELLED sentinel in active so no later
 * inner gets installed.
 */
package app.lens2;

// Missing from the first commit; SwitchMapInnerSubscriber needs it: the main subscriber of the
// Flowable switch-map that its inner subscribers report to (currentIndex, errors, delayErrors,
// upstream, done, drain()). Each upstream value cancels the current inner source and subscribes the
// mapped one; drain() emits the current inner's queued values within the downstream's requests.
import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;
import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapSubscriber<T, R> extends AtomicInteger implements FlowSubscriber<T>, Cancelable2 {

    /**
     * Shared sentinel put into active by disposeInner; onNext3's install loop stops when it sees
     * it, so a value arriving after termination subscribes nothing.
     */
    static final SwitchMapInnerSubscriber<Object, Object> CANCELLED;

    static {
        // Built with no parent and index -1 and cancelled once at class load, so every subscriber
        // can compare against this one instance.
        CANCELLED = new SwitchMapInnerSubscriber<>(null, -1L, 1);
        SubscriptionHelper.cancel(CANCELLED);
    }

    public final Subscriber2<? super R> downstream;
    public final IoFunction<? super T, ? extends Subscribable<? extends R>> mapper;
    public final int bufferSize;
    public final boolean delayErrors;

    public volatile boolean done;
    public final AtomicReference<Throwable> errors = new AtomicReference<>();

    public volatile boolean cancelled;

    public Cancelable2 upstream;

    public final AtomicReference<SwitchMapInnerSubscriber<T, R>> active = new AtomicReference<>();

    /**
     * Downstream demand, added with saturation so it caps at Long.MAX_VALUE; drain subtracts what
     * it emitted unless the demand is unbounded.
     */
    public final AtomicLong requested = new AtomicLong();

    /**
     * Counts upstream values; the first value makes it 1, so 0 means nothing has arrived yet,
     * which request relies on.
     */
    public volatile long currentIndex;

    public SwitchMapSubscriber(Subscriber2<? super R> downstream,
                               IoFunction<? super T, ? extends Subscribable<? extends R>> mapper,
                               int bufferSize, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext3(T t) {
        if (done) {
            return;
        }
        // The new index goes to the inner created below, so each inner carries the position of the
        // value that produced it.
        long c = currentIndex + 1;
        currentIndex = c;

        SwitchMapInnerSubscriber<T, R> inner = active.get();
        if (inner != null) {
            // The old inner is cancelled before mapping, so its values stop even if the mapper
            // then fails.
            SubscriptionHelper.cancel(inner);
        }

        Subscribable<? extends R> p;
        try {
            p = Objects.requireNonNull(mapper.apply2(t), "The publisher returned is null");
        } catch (Throwable e) {
            // A mapper failure cancels upstream and goes through onError, which records the error
            // so drain can end the stream.
            ReactiveUtilsKt.rethrowIfFatal(e);
            upstream.cancel();
            onError(e);
            return;
        }

        SwitchMapInnerSubscriber<T, R> nextInner = new SwitchMapInnerSubscriber<>(this, c, bufferSize);

        // The compare-and-set retries when active changed between get and set, for example when
        // drain cleared a finished inner to null. If the sentinel shows up, the new inner is
        // dropped without being subscribed.
        for (;;) {
            inner = active.get();
            if (inner == (Object) CANCELLED) {
                break;
            }
            if (active.compareAndSet(inner, nextInner)) {
                p.subscribe(nextInner);
                break;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // An error after done, or one that addThrowable rejects after errors was terminated,
        // cannot reach downstream and is reported as undeliverable instead.
        if (!done && ExceptionHelper.addThrowable(errors, t)) {
            if (!delayErrors) {
                // Without delayErrors the inner is dropped at once and drain signals the error;
                // with it, the active inner may still drain first.
                disposeInner();
            }
            done = true;
            drain();
        } else {
            RxUtilsKt.reportUndeliverable(t);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        // Only marks completion; drain completes downstream once active is null, that is after the
        // last inner has finished.
        done = true;
        drain();
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            SharedUtils.getAndAddSaturated(requested, n);
            // Before any upstream value, a request asks upstream for everything. For example,
            // request(5) first sends Long.MAX_VALUE upstream while requested becomes 5; after
            // values have arrived, request(3) raises it to 8 and drains.
            if (currentIndex == 0L) {
                upstream.request(Long.MAX_VALUE);
            } else {
                drain();
            }
        }
    }

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            upstream.cancel();
            disposeInner();
            // Terminating errors makes later addThrowable calls fail, and a pending error that
            // never reached downstream is reported rather than lost.
            Throwable ex = ExceptionHelper.terminate(errors);
            if (ex != null && ex != ExceptionHelper.TERMINATED) {
                RxUtilsKt.reportUndeliverable(ex);
            }
        }
    }

    @SuppressWarnings("unchecked")
    void disposeInner() {
        // getAndSet installs the sentinel atomically; the previous inner is cancelled only if it
        // was a real one, not null or the sentinel.
        SwitchMapInnerSubscriber<T, R> a = active.getAndSet((SwitchMapInnerSubscriber<T, R>) (Object) CANCELLED);
        if (a != (Object) CANCELLED && a != null) {
            SubscriptionHelper.cancel(a);
        }
    }

    void terminate(Subscriber2<? super R> a) {
        // A null error means a normal completion, and TERMINATED means the stream has already been
        // terminated, so downstream is signalled at most once.
        Throwable ex = ExceptionHelper.terminate(errors);
        if (ex == null) {
            a.onComplete();
        } else if (ex != ExceptionHelper.TERMINATED) {
            a.onError(ex);
        }
    }

    void requestInner(SwitchMapInnerSubscriber<T, R> inner, long n) {
        // Inners with fusionMode 1 are not asked for more; the others have the emitted count
        // requested from their subscription, replenishing what drain consumed.
        if (inner.fusionMode != 1) {
            Cancelable2 s = inner.get();
            if (s != null) {
                s.request(n);
            }
        }
    }

    public void drain() {
        // Only the caller that moves the counter from 0 runs the loop; concurrent callers just
        // increment it, and the running loop repeats for them.
        if (getAndIncrement() != 0) {
            return;
        }

        final Subscriber2<? super R> a = downstream;

        int missing = 1;

        for (;;) {

            if (cancelled) {
                return;
            }

            // With delayErrors, termination waits until no inner is active; without it, a recorded
            // error ends the stream even while an inner is still running.
            if (done) {
                if (delayErrors) {
                    if (active.get() == null) {
                        terminate(a);
                        return;
                    }
                } else {
                    Throwable err = errors.get();
                    if (err != null) {
                        disposeInner();
                        terminate(a);
                        return;
                    } else if (active.get() == null) {
                        a.onComplete();
                        return;
                    }
                }
            }

            SwitchMapInnerSubscriber<T, R> inner = active.get();
            QueueBuffer<R> q = inner != null ? inner.queue : null;
            if (q != null) {
                long r = requested.get();
                long e = 0L;
                boolean retry = false;

                while (e != r) {
                    if (cancelled) {
                        return;
                    }

                    // done is read before polling, so an empty poll after a true done means the
                    // inner has finished and no value can still be on its way.
                    boolean d = inner.done;
                    R v;

                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        ReactiveUtilsKt.rethrowIfFatal(ex);
                        SubscriptionHelper.cancel(inner);
                        if (!ExceptionHelper.addThrowable(errors, ex)) {
                            RxUtilsKt.reportUndeliverable(ex);
                        }
                        d = true;
                        v = null;
                    }
                    boolean empty = v == null;

                    // A new upstream value replaced the inner during the poll, so the polled value
                    // is dropped and the loop restarts with the new inner.
                    if (inner != active.get()) {
                        retry = true;
                        break;
                    }

                    if (d) {
                        if (!delayErrors) {
                            Throwable err = errors.get();
                            if (err != null) {
                                terminate(a);
                                return;
                            } else if (empty) {
                                // The compare-and-set clears only this finished inner, never a
                                // newer one already installed; a null active then lets the done
                                // check complete.
                                active.compareAndSet(inner, null);
                                retry = true;
                                break;
                            }
                        } else {
                            if (empty) {
                                active.compareAndSet(inner, null);
                                retry = true;
                                break;
                            }
                        }
                    }

                    if (empty) {
                        break;
                    }

                    a.onNext3(v);

                    e++;
                }

                // Even when demand is used up, including r = 0, a finished and empty inner is
                // cleared here. This lets completion happen without waiting for another request:
                // with r = 0, a done inner and an empty queue, active becomes null and the next
                // pass completes.
                if (e == r) {
                    if (inner.done) {
                        if (!delayErrors) {
                            Throwable err = errors.get();
                            if (err != null) {
                                disposeInner();
                                terminate(a);
                                return;
                            } else if (q.isEmpty()) {
                                active.compareAndSet(inner, null);
                                continue;
                            }
                        } else {
                            if (q.isEmpty()) {
                                active.compareAndSet(inner, null);
                                continue;
                            }
                        }
                    }
                }

                if (e != 0L) {
                    if (!cancelled) {
                        // Unbounded demand stays at Long.MAX_VALUE and is never decremented.
                        if (r != Long.MAX_VALUE) {
                            requested.addAndGet(-e);
                        }
                        requestInner(inner, e);
                    }
                }

                if (retry) {
                    continue;
                }
            }

            // Subtracts the passes handled so far. For example, if two drain calls arrive during a
            // pass, the counter goes 1 to 3; addAndGet(-1) gives 2, so another pass runs, and then
            // addAndGet(-2) gives 0 and the loop exits.
            missing = addAndGet(-missing);
            if (missing == 0) {
                break;
            }
        }
    }
}
