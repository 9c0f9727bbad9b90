/*
 * Combines the values of a fixed set of BufferSubscriber inputs and delivers combiner results to
 * one downstream subscriber under backpressure. Each queue entry is read as two polls: a
 * BufferSubscriber, then the Object[] of values the combiner turns into a result, after which that
 * input is replenished. drain is the single work loop, entered from request and innerValue and
 * guarded by a missed-counter in the inherited atomic int. checkTerminated decides when
 * cancellation, a recorded error or completion ends that loop.
 */
package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;
import common.ReactiveUtilsKt;


import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class CombineLatestCoordinator<T, R> extends OfferlessAtomicInt<R> implements QueueSubscription<R> {
    public int activeCount;
    public final IoFunction<? super Object[], ? extends R> combiner;
    /**
     * Inputs counted as finished by innerValue; read and written only while holding this object's
     * lock.
     */
    public int completedCount;
    public volatile boolean cancelled;
    public final boolean delayErrors;
    public final Subscriber2<? super R> downstream;
    public volatile boolean done;
    public final AtomicReference<Throwable> error;
    /**
     * One slot per input, indexed like subscribers; innerValue reads a slot to decide how a
     * finishing input is counted.
     */
    public final Object[] latest;
    /**
     * Set by requestFusion; makes drain only signal downstream, which then pulls results through
     * poll.
     */
    public boolean outputFused;
    public final SpscQueue<Object> queue;
    public final AtomicLong requested;
    public final com.belrorix.camerakit.internal.BufferSubscriber<T>[] subscribers;

    /**
     * i is the number of inputs, i2 the buffer size given to every BufferSubscriber and to the
     * shared queue, and z sets delayErrors.
     */
    public CombineLatestCoordinator(Subscriber2<? super R> subscriber2, IoFunction<? super Object[], ? extends R> ioFunction, int i, int i2, boolean z) {
        this.downstream = subscriber2;
        this.combiner = ioFunction;
        com.belrorix.camerakit.internal.BufferSubscriber<T>[] bufferSubscriberArr = new com.belrorix.camerakit.internal.BufferSubscriber[i];
        for (int i3 = 0; i3 < i; i3++) {
            bufferSubscriberArr[i3] = new com.belrorix.camerakit.internal.BufferSubscriber<>(this, i3, i2);
        }
        this.subscribers = bufferSubscriberArr;
        this.latest = new Object[i];
        this.queue = new SpscQueue<>(i2);
        this.requested = new AtomicLong();
        this.error = new AtomicReference<>();
        this.delayErrors = z;
    }

    @Override
    public void cancel() {
        // The flag is set before inputs are cancelled, so a running drain stops and clears the
        // queue instead of emitting.
        this.cancelled = true;
        cancelAll();
    }

    public void cancelAll() {
        for (com.belrorix.camerakit.internal.BufferSubscriber<T> bufferSubscriber : this.subscribers) {
            com.belrorix.camerakit.internal.SubscriptionHelper.cancel(bufferSubscriber);
        }
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public R poll() throws IOException {
        // An empty first poll means nothing is ready; otherwise the second poll yields the values
        // array for the combiner.
        Object objPoll = this.queue.poll();
        if (objPoll == null) {
            return null;
        }
        R r = this.combiner.apply2((Object[]) this.queue.poll());
        Objects.requireNonNull(r, "The combiner returned a null value");
        ((com.belrorix.camerakit.internal.BufferSubscriber) objPoll).replenish();
        return r;
    }

    public void drain() {
        // Only the caller that moves the counter from 0 runs the loop; others just bump it, and
        // the loop repeats until addAndGet(-missed) reaches 0, so no wake-up is lost.
        if (getAndIncrement() != 0) {
            return;
        }
        if (this.outputFused) {
            Subscriber2<? super R> subscriber2 = this.downstream;
            SpscQueue<Object> spscQueue = this.queue;
            int i = 1;
            while (!this.cancelled) {
                Throwable th = this.error.get();
                // Fused mode stops at the first recorded error whatever delayErrors says, dropping
                // queued entries.
                if (th != null) {
                    spscQueue.clear();
                    subscriber2.onError(th);
                    return;
                }
                boolean z2 = this.done;
                boolean z3 = spscQueue.isEmpty();
                if (!z3) {
                    // No value is sent here; a null onNext3 tells downstream that poll has data.
                    subscriber2.onNext3(null);
                }
                // Completion needs both done and an empty queue, so queued entries delay
                // onComplete.
                if (z2 && z3) {
                    subscriber2.onComplete();
                    return;
                } else {
                    i = addAndGet(-i);
                    if (i == 0) {
                        return;
                    }
                }
            }
            spscQueue.clear();
            return;
        }
        Subscriber2<? super R> subscriber22 = this.downstream;
        SpscQueue<Object> spscQueue2 = this.queue;
        int i2 = 1;
        do {
            // Emits at most the requested amount: with 3 requested and 5 pairs queued, three
            // results go out and two pairs wait.
            long j = this.requested.get();
            long j2 = 0;
            while (j2 != j) {
                boolean z4 = this.done;
                Object objPoll = spscQueue2.poll();
                boolean z5 = objPoll == null;
                if (checkTerminated(z4, z5, subscriber22, spscQueue2)) {
                    return;
                }
                if (z5) {
                    break;
                }
                R rApply2;
                try {
                    // A combiner failure or null result cancels every input and ends downstream
                    // with the error at once, even when delayErrors is set.
                    rApply2 = this.combiner.apply2((Object[]) spscQueue2.poll());
                    Objects.requireNonNull(rApply2, "The combiner returned a null value");
                } catch (Throwable th2) {
                    ReactiveUtilsKt.rethrowIfFatal(th2);
                    cancelAll();
                    ExceptionHelper.addThrowable(this.error, th2);
                    subscriber22.onError(ExceptionHelper.terminate(this.error));
                    return;
                }
                subscriber22.onNext3(rApply2);
                ((com.belrorix.camerakit.internal.BufferSubscriber) objPoll).replenish();
                j2++;
            }
            // With demand used up, termination is still checked so a finished, empty stream
            // completes without another request.
            if (j2 == j && checkTerminated(this.done, spscQueue2.isEmpty(), subscriber22, spscQueue2)) {
                return;
            }
            // Long.MAX_VALUE counts as unbounded and is never decreased; otherwise emitted items
            // are subtracted, e.g. 3 requested and 3 emitted leaves 0.
            if (j2 != 0 && j != Long.MAX_VALUE) {
                this.requested.addAndGet(-j2);
            }
            i2 = addAndGet(-i2);
        } while (i2 != 0);
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    /**
     * Returns true when the caller must stop: on cancel, with the queue cleared, or once done and
     * either an error is recorded or the queue is empty.
     */
    public boolean checkTerminated(boolean done, boolean empty, Subscriber2<?> observer, SpscQueue<?> queue) {
        if (this.cancelled) {
            cancelAll();
            queue.clear();
            return true;
        }
        if (done) {
            // With delayErrors, queued results drain first; only an empty queue ends the stream,
            // with the recorded error if any, else completion.
            if (this.delayErrors) {
                if (!empty) {
                    return false;
                }
                cancelAll();
                Throwable terminate = ExceptionHelper.terminate(this.error);
                // Null and the TERMINATED marker both count as no error here, so the stream
                // completes.
                if (terminate == null || terminate == ExceptionHelper.TERMINATED) {
                    observer.onComplete();
                } else {
                    observer.onError(terminate);
                }
                return true;
            }
            Throwable terminate2 = ExceptionHelper.terminate(this.error);
            if (terminate2 != null && terminate2 != ExceptionHelper.TERMINATED) {
                cancelAll();
                queue.clear();
                observer.onError(terminate2);
                return true;
            }
            if (empty) {
                cancelAll();
                observer.onComplete();
                return true;
            }
        }
        return false;
    }

    @Override
    public int requestFusion(int i) {
        // A mode with bit 4 set is refused; otherwise only bit 2 is granted. For example 3 yields
        // 2 and turns on outputFused, while 1 and 6 both yield 0.
        if ((i & 4) != 0) {
            return 0;
        }
        int i2 = i & 2;
        this.outputFused = i2 != 0;
        return i2;
    }

    @Override
    public void request(long n) {
        // An n that validate rejects changes nothing; otherwise it is added to demand and drain
        // runs.
        if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(n)) {
            SharedUtils.getAndAddSaturated(this.requested, n);
            drain();
        }
    }

    public void innerValue(int index) {
        synchronized (this) {
            Object[] objArr = this.latest;
            // An input whose slot is still null sets done at once; otherwise it is counted, and
            // done is set only when the count reaches the number of inputs. With 3 inputs, the
            // first two such calls just count and the third sets done.
            if (objArr[index] != null) {
                int i = this.completedCount + 1;
                if (i != objArr.length) {
                    this.completedCount = i;
                    return;
                }
            }
            this.done = true;
        }
        // drain runs after the lock is released, so the lock is not held while it emits.
        drain();
    }
}
