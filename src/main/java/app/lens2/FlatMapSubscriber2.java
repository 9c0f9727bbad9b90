/*
 * Each upstream item is mapped to a source, which under the lock is either subscribed through a
 * fresh InnerSubscriber or parked in pending once maxConcurrency sources are active. Inners sit in
 * a copy-on-write array in observers, which disposeAll swaps for the CANCELLED sentinel.
 * drainLoop, run only by the thread holding the counter, polls each inner's queue, removes
 * finished inners and subscribes a pending source in each freed slot. The stream ends when
 * upstream is done, no inners remain and nothing is pending; without delayErrors checkTerminate
 * ends it at the first error.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The merge of flatMap: maps each item to a source and relays the items of all of them as they come,
 * at most maxConcurrency at once (the others wait in order). The counter serializes the emission: an
 * inner source emits directly when no one else is emitting, else queues and the drain loop hands it on.
 */
public final class FlatMapSubscriber2<T, U> extends AtomicInteger implements LensObserver2<T>, Disposable {
    /**
     * EMPTY and CANCELLED are both empty, so they are told apart by identity: EMPTY means no live
     * inners, CANCELLED means new ones are rejected.
     */
    public static final InnerSubscriber<?, ?>[] EMPTY = new InnerSubscriber[0];
    public static final InnerSubscriber<?, ?>[] CANCELLED = new InnerSubscriber[0];

    public final LensObserver2<? super U> downstream;
    public final IoFunction<? super T, ? extends Subscribable2<? extends U>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final int bufferSize;
    public final ErrorHolder errors = new ErrorHolder();
    public final AtomicReference<InnerSubscriber<?, ?>[]> observers = new AtomicReference<>(EMPTY);
    /**
     * Sources waiting for a free slot, kept in arrival order and touched only under
     * synchronized(this).
     */
    public final ArrayDeque<Subscribable2<? extends U>> pending = new ArrayDeque<>();
    /**
     * Number of occupied slots, also guarded by this; a pending source taking a freed slot leaves
     * it unchanged.
     */
    public int active;
    /**
     * Each InnerSubscriber gets the next value of this counter.
     */
    public long uniqueId;
    /**
     * Set by the upstream's terminal signal; later items are ignored.
     */
    public volatile boolean done;
    public volatile boolean disposed;
    public Disposable upstream;

    public FlatMapSubscriber2(LensObserver2<? super U> downstream, IoFunction<? super T, ? extends Subscribable2<? extends U>> mapper,
            boolean delayErrors, int maxConcurrency, int bufferSize) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // Items after the upstream's terminal signal are dropped.
        if (this.done) {
            return;
        }
        Subscribable2<? extends U> source;
        try {
            source = Objects.requireNonNull(this.mapper.apply2(t), "The mapper returned a null ObservableSource");
        } catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            // A mapper failure disposes upstream and ends through onError.
            this.upstream.dispose();
            onError(e);
            return;
        }
        // Checking and bumping active under the same lock drainLoop uses to poll pending keeps the
        // slot count consistent. Example: maxConcurrency 2 with two active, a third source waits;
        // when one finishes, drainLoop subscribes it and active stays 2.
        synchronized (this) {
            if (this.active == this.maxConcurrency) {
                this.pending.offer(source);
                return;
            }
            this.active++;
        }
        subscribeInner(source);
    }

    public void subscribeInner(Subscribable2<? extends U> source) {
        InnerSubscriber<T, U> inner = new InnerSubscriber<>(this, this.uniqueId++);
        // addInner fails only after cancellation; the inner is then disposed and the source never
        // subscribed.
        if (addInner(inner)) {
            source.subscribe((LensObserver2) inner);
        }
    }

    public boolean addInner(InnerSubscriber<T, U> inner) {
        // Copy-on-write: a new array is built for every add and compareAndSet retries if observers
        // changed in the meantime.
        while (true) {
            InnerSubscriber<?, ?>[] a = this.observers.get();
            // Once CANCELLED is set it stays, so inners added after disposal are disposed at once.
            if (a == CANCELLED) {
                DisposableHelper.dispose(inner);
                return false;
            }
            InnerSubscriber<?, ?>[] b = new InnerSubscriber[a.length + 1];
            System.arraycopy(a, 0, b, 0, a.length);
            b[a.length] = inner;
            if (this.observers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    public void removeInner(InnerSubscriber<?, ?> inner) {
        while (true) {
            InnerSubscriber<?, ?>[] a = this.observers.get();
            int j = -1;
            // Inners are matched by identity; not finding one means it was already removed, so
            // nothing changes.
            for (int i = 0; i < a.length; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            // Removing the last inner restores the shared EMPTY instance rather than a new empty
            // array, so the result can never equal CANCELLED.
            InnerSubscriber<?, ?>[] b = EMPTY;
            if (a.length != 1) {
                b = new InnerSubscriber[a.length - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, a.length - j - 1);
            }
            if (this.observers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // After a terminal signal, or when addThrowable refuses the error, it goes to
        // reportUndeliverable.
        if (this.done || !ExceptionHelper.addThrowable(this.errors, t)) {
            RxUtilsKt.reportUndeliverable(t);
            return;
        }
        // done is set after the error is recorded, so a drain that sees done also finds the error.
        this.done = true;
        drain();
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            drain();
        }
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            disposeAll();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    public boolean disposeAll() {
        this.upstream.dispose();
        if (this.observers.get() != CANCELLED) {
            // getAndSet lets only one caller dispose the inners; that caller gets true.
            InnerSubscriber<?, ?>[] a = this.observers.getAndSet(CANCELLED);
            if (a != CANCELLED) {
                for (InnerSubscriber<?, ?> inner : a) {
                    DisposableHelper.dispose(inner);
                }
                return true;
            }
        }
        return false;
    }

    public void drain() {
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    /** Runs while this holds the counter: hands on the queued items, removes the finished inners. */
    public void drainLoop() {
        int missed = 1;
        while (true) {
            if (checkTerminate()) {
                return;
            }
            InnerSubscriber<?, ?>[] inners = this.observers.get();
            boolean d = this.done;
            // Ends only when upstream is done, no inners are live and, checked under the lock, no
            // source is still pending.
            if (d && inners.length == 0) {
                boolean noneWaiting;
                synchronized (this) {
                    noneWaiting = this.pending.isEmpty();
                }
                if (noneWaiting) {
                    Throwable ex = this.errors.takeError();
                    if (ex == null) {
                        this.downstream.onComplete();
                    } else if (ex != ExceptionHelper.TERMINATED) {
                        this.downstream.onError(ex);
                    }
                    return;
                }
            }
            int finished = 0;
            for (InnerSubscriber<?, ?> raw : inners) {
                InnerSubscriber<T, U> inner = (InnerSubscriber<T, U>) raw;
                // The queue may be null while the inner has queued nothing.
                QueueBuffer<U> q = inner.queue;
                if (q != null) {
                    while (true) {
                        U o;
                        try {
                            // A failing poll disposes that inner, records the error and marks it
                            // done so the check below removes it.
                            o = q.poll();
                        } catch (Throwable ex) {
                            ReactiveUtilsKt.rethrowIfFatal(ex);
                            DisposableHelper.dispose(inner);
                            ExceptionHelper.addThrowable(this.errors, ex);
                            inner.done = true;
                            break;
                        }
                        if (o == null) {
                            break;
                        }
                        this.downstream.onNext(o);
                        // Checked after every item so disposal or an eager error stops emission
                        // mid-queue.
                        if (checkTerminate()) {
                            return;
                        }
                    }
                }
                if (checkTerminate()) {
                    return;
                }
                QueueBuffer<U> innerQueue = inner.queue;
                // An inner is removed only when done and its queue is drained, so no queued item
                // is lost.
                if (inner.done && (innerQueue == null || innerQueue.isEmpty())) {
                    removeInner(inner);
                    finished++;
                }
            }
            // Each removed inner frees one slot: a pending source takes it, or active is lowered
            // when none waits.
            if (finished != 0) {
                for (int i = 0; i < finished; i++) {
                    Subscribable2<? extends U> next;
                    synchronized (this) {
                        next = this.pending.poll();
                        if (next == null) {
                            this.active--;
                        }
                    }
                    if (next != null) {
                        subscribeInner(next);
                    }
                }
                // A new pass follows without consuming missed, because newly subscribed inners and
                // the changed array need checking.
                continue;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    public boolean checkTerminate() {
        if (this.disposed) {
            return true;
        }
        // Without delayErrors the first recorded error disposes upstream and all inners before the
        // error is emitted; true tells every caller to stop.
        if (!this.delayErrors && this.errors.get() != null) {
            disposeAll();
            Throwable ex = this.errors.takeError();
            if (ex != ExceptionHelper.TERMINATED) {
                this.downstream.onError(ex);
            }
            return true;
        }
        return false;
    }
}
