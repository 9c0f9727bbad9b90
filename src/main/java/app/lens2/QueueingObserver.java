/*
 * Backpressure-aware emitter. Values arrive through onSuccess and a terminal error through
 * isRecoverable, and drain passes them to the subscriber only up to the count held in the base
 * class's requested counter. The wip counter ensures one thread emits at a time. Calls that arrive
 * during a pass are counted and handled by the running loop. Mode 0 buffers every value in an
 * SpscQueue, while mode 1 keeps only the newest value in an AtomicReference. Completion or the
 * error is emitted only after the buffer is empty.
 */
package app.lens2;

import app.support.RxUtilsKt;

import dispatch.SharedUtils;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emitter that queues every value (mode 0) or keeps only the latest one (mode 1)
 * until the subscriber requests it.
 *
 * @param <T> the value type
 */
public final class QueueingObserver<T> extends BaseSubscription<T> {

        /**
         * error is written before the volatile done, so a drain that sees done as true also sees
         * the error.
         */
        public Throwable error;
        public volatile boolean done;
        public final int mode;


    /**
     * The thread that raises wip from 0 owns the drain loop; any other thread only adds work for
     * it.
     */
    public final AtomicInteger wip;

        /**
         * An SpscQueue in mode 0 and an AtomicReference in mode 1. Each method casts the field
         * according to mode.
         */
        public final Object queue;




    public QueueingObserver(Subscriber2<? super T> actual, int capacityHint) {
        super(actual);
        this.mode=0;
        this.wip = new AtomicInteger();
        this.queue = new SpscQueue(capacityHint);
    }
    @Override
    public boolean isRecoverable(Throwable e) {
        // Returns false after termination or cancellation, telling the caller the error was not
        // accepted.
        if (done || serial.isDisposed()) {
            return false;
        }

        switch(this.mode) {
            case 0:
                // In mode 0, a null error is replaced with a NullPointerException before it is
                // stored.
                if(e == null){
                    e = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
                }
                break;
            default:
                if(e == null){
                    NullPointerException npe = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
                    if (!isRecoverable(npe)) {
                        RxUtilsKt.reportUndeliverable(npe);
                    }
                }
                break;
        }

        error = e;
        done = true;
        drain();
        return true;
    }

    public QueueingObserver(Subscriber2<? super T> actual) {
        super(actual);
        mode=1;
        wip = new AtomicInteger();
        queue = new AtomicReference<T>();
    }

    @Override
    public void onSuccess(T t) {
        // Values that arrive after termination or cancellation are dropped.
        if (done || serial.isDisposed()) {
            return;
        }
        switch(this.mode) {
            default:
                if(t == null){
                    NullPointerException e = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");

                    if (!isRecoverable(e)) {
                        RxUtilsKt.reportUndeliverable(e);
                    }
                }else {

                    ((AtomicReference) this.queue).set(t);
                    // Setting the reference overwrites any value not yet delivered, so a slow
                    // subscriber sees only the latest one.
                    drain();
                }
                return;
            case 0:
                if(t == null){
                    NullPointerException e = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");

                    if (!isRecoverable(e)) {
                        RxUtilsKt.reportUndeliverable(e);
                    }
                }else {

                    ((SpscQueue) this.queue).offer(t);
                    drain();
                }
                return;
        }


    }

    @Override
    public void onRequested() {
        switch(mode) {
            default:
        // A new request may let buffered values flow, so drain runs again.
        drain();
            return;
            case 0:
                drain();
                return;
        }
    }


    @Override
    public void onCancelled() {
        switch(mode) {
            default:
                // wip is incremented here and never decremented, so no later drain can start. The
                // buffer is dropped here only when no drain currently holds wip.
                if (wip.getAndIncrement() == 0) {
                    ((AtomicReference) this.queue).lazySet(null);
                }
                return;
                case 0:
                    if (wip.getAndIncrement() == 0) {
                        ((SpscQueue) queue).clear();
                    }
                    return;
        }
    }

    public void drain() {
        if(this.mode==0) {
            if (wip.getAndIncrement() != 0) {
                return;
            }

            Subscriber2<? super T> a = this.subscriber;
            SpscQueue<T> q = (SpscQueue<T>) this.queue;

            // missed counts the drain calls this pass has absorbed. Subtracting it at the end
            // exits only if no new call arrived in the meantime.
            int missed = 1;


            for (; ; ) {
                // r is the currently requested amount and e counts values emitted in this pass.
                long r = get();
                long e = 0L;

                while (e != r) {
                    if (serial.isDisposed()) {
                        q.clear();
                        return;
                    }

                    // done is read before polling. If done was set and the poll then finds
                    // nothing, no value can still arrive, so the terminal signal can go out.
                    boolean d = done;
                    T v = q.poll();

                    boolean empty = v == null;

                    if (d && empty) {

                        Throwable ex = error;
                        if (ex != null) {
                            emitError(ex);
                        } else {
                            emitComplete();
                        }
                        return;
                    }

                    // If the buffer is empty but not done, the pass stops; the next onSuccess
                    // starts another drain.
                    if (empty) {
                        break;
                    }

                    a.onNext3(v);

                    e++;
                }

                // Once the request is used up, including when r is 0, the terminal signal is still
                // sent if done is set and nothing is buffered.
                if (e == r) {
                    if (serial.isDisposed()) {
                        q.clear();
                        return;
                    }

                    boolean d = done;
                    boolean empty = q.isEmpty();

                    if (d && empty) {
                        Throwable ex = error;
                        if (ex != null) {
                            emitError(ex);
                        } else {
                            emitComplete();
                        }
                        return;
                    }
                }

                // The delivered count is subtracted from the requested amount. Example: with a
                // request of 5 and 3 values sent, 2 remain.
                if (e != 0) {
                    SharedUtils.decrementRequested(this, e);
                }

                // Example: two onSuccess calls during a pass raise wip to 3. Subtracting 1 leaves
                // 2, so the loop runs again, then subtracts 2 and exits.
                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }else{
                if (wip.getAndIncrement() != 0) {
                    return;
                }

                Subscriber2<? super T> a = this.subscriber;
                AtomicReference<T> q = ((AtomicReference) this.queue);

                int missed = 1;


                for (; ; ) {
                    long r = get();
                    long e = 0L;

                    while (e != r) {
                        if (serial.isDisposed()) {
                            q.lazySet(null);
                            return;
                        }

                        boolean d = done;
                        // getAndSet(null) takes the newest value and clears the slot, so each
                        // value is delivered at most once.
                        T v = q.getAndSet(null);

                        boolean empty = v == null;

                        if (d && empty) {

                            Throwable ex = error;
                            if (ex != null) {
                                emitError(ex);
                            } else {
                                emitComplete();
                            }
                            return;
                        }

                        if (empty) {
                            break;
                        }

                        a.onNext3(v);

                        e++;
                    }

                    if (e == r) {
                        if (serial.isDisposed()) {
                            q.lazySet(null);
                            return;
                        }

                        boolean d = done;
                        // Peeks without taking, so a value that is present stays buffered until
                        // the next request.
                        boolean empty = q.get() == null;

                        if (d && empty) {
                            Throwable ex = error;
                            if (ex != null) {
                                emitError(ex);
                            } else {
                                emitComplete();
                            }
                            return;
                        }
                    }

                    if (e != 0) {
                        SharedUtils.decrementRequested(this, e);
                    }

                    missed = wip.addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
    }
}
