/*
 * Lets only one thread emit to the downstream at a time. The emitting flag, changed only under the
 * object's lock, marks the thread that owns emission. That thread delivers its own signal and, for
 * onSubscribe and onNext3, then calls drainQueue to replay whatever others queued meanwhile. Once
 * terminated is set, later values are dropped, subscriptions cancelled and errors reported as
 * undeliverable.
 */
package app.lens2;

import app.support.RxUtilsKt;

import buffer.SignalBuffer;
import com.belrorix.camerakit.internal.CompletionSignal;

/* Serializes signals to the downstream; signals arriving while another one is being emitted are queued. */
public final class SerializedSubscriber<T> extends SerializedSource<T> {
    /**
     * Guarded by this object's lock; true while some thread owns delivery to the downstream.
     */
    public boolean emitting;
    /**
     * Created on first need with capacity hint 4; null means nothing is waiting.
     */
    public SignalBuffer pendingQueue;
    /**
     * Volatile so the unlocked fast-path check sees termination; every path checks it again under
     * the lock.
     */
    public volatile boolean terminated;
    public final SerializedSource<T> downstream;

    public SerializedSubscriber(SerializedSource<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Cancelable2 subscription) {
        // A subscription that arrives after termination, or loses the race inside the lock,
        // reaches the cancel call at the end, so it is never left running.
        if (!this.terminated) {
            boolean do_emit = false;
            synchronized (this) {
                if (!this.terminated) {
                    if (this.emitting) {
                        SignalBuffer queue = this.pendingQueue;
                        if (queue == null) {
                            queue = new SignalBuffer(4);
                            this.pendingQueue = queue;
                        }
                        // The subscription is wrapped so the draining thread can hand it to the
                        // downstream in order with the other queued signals.
                        queue.add(new NotificationSubscription(subscription));
                        return;
                    }
                    this.emitting = true;
                    do_emit = true;
                }
            }
            if (do_emit) {
                this.downstream.onSubscribe(subscription);
                drainQueue();
                return;
            }
        }
        subscription.cancel();
    }

    @Override
    public void onComplete() {
        if (!this.terminated) {
            synchronized (this) {
                if (!this.terminated) {
                    // terminated is set before queueing, so any signal after this one is rejected
                    // even while COMPLETE still waits in the buffer.
                    this.terminated = true;
                    if (this.emitting) {
                        SignalBuffer queue = this.pendingQueue;
                        if (queue == null) {
                            queue = new SignalBuffer(4);
                            this.pendingQueue = queue;
                        }
                        queue.add(CompletionSignal.COMPLETE);
                        return;
                    }
                    // emitting is left true, so no later signal can reach the downstream after
                    // completion.
                    this.emitting = true;
                } else {
                    return;
                }
            }
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        boolean alreadyTerminated = false;
        if (this.terminated) {
            alreadyTerminated = true;
        } else {
            synchronized (this) {
                // Rechecked under the lock because another thread may have terminated after the
                // unlocked read.
                if (this.terminated) {
                    alreadyTerminated = true;
                } else {
                    this.terminated = true;
                    if (this.emitting) {
                        SignalBuffer queue = this.pendingQueue;
                        if (queue == null) {
                            queue = new SignalBuffer(4);
                            this.pendingQueue = queue;
                        }
                        // The error replaces the first queued signal.
                        ((Object[]) queue.head)[0] = new ErrorNotification(error);
                        return;
                    }
                    this.emitting = true;
                }
            }
        }
        if (alreadyTerminated) {
            // An error after termination cannot be delivered downstream, so it goes to the global
            // undeliverable-error handler instead of being dropped silently.
            RxUtilsKt.reportUndeliverable(error);
            return;
        }
        this.downstream.onError(error);
    }

    @Override
    public void onNext3(T t) {
        // Values arriving after termination are dropped without notice.
        if (!this.terminated) {
            boolean do_emit = false;
            synchronized (this) {
                if (!this.terminated) {
                    if (this.emitting) {
                        SignalBuffer queue = this.pendingQueue;
                        if (queue == null) {
                            queue = new SignalBuffer(4);
                            this.pendingQueue = queue;
                        }
                        // The owning thread delivers this value during its drain, after signals
                        // queued earlier.
                        queue.add(t);
                        return;
                    }
                    this.emitting = true;
                    do_emit = true;
                }
            }
            if (do_emit) {
                this.downstream.onNext3(t);
                drainQueue();
            }
        }
    }

    /**
     * Runs only on the thread that owns emitting. Each pass takes the whole buffer under the lock
     * and hands it to the downstream outside the lock, so new signals can queue during delivery.
     * For example, if two values queue while the first is delivered, one pass delivers both and
     * the next finds null.
     */
    public void drainQueue() {
        while (true) {
            SignalBuffer batch;
            synchronized (this) {
                SignalBuffer local = this.pendingQueue;
                if (local == null) {
                    // Clearing emitting in the same locked block as the null check means a
                    // producer cannot queue into a buffer that no thread will drain.
                    this.emitting = false;
                    return;
                }
                this.pendingQueue = null;
                batch = local;
            }
            batch.accept(this.downstream);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        // Subscribing goes straight to the wrapped source, outside the serialization above.
        this.downstream.subscribe(subscriber);
    }
}
