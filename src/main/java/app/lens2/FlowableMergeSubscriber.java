package app.lens2;

import com.belrorix.camerakit.internal.MissingBackpressureException;
import com.belrorix.camerakit.internal.SubscriptionHelper;
import exceptions.Exceptions;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import plugins.RxJavaPlugins;

/**
 * The merge of Flowable.flatMap: maps each value to a publisher, subscribes at most maxConcurrency
 * of them at once (asking upstream for one more value as each ends), prefetches bufferSize values
 * of each and relays them, as the subscriber requests, from one drain loop.
 */
public final class FlowableMergeSubscriber<T, U> extends AtomicInteger implements FlowSubscriber<T>, Cancelable2 {
    public static final Inner<?>[] EMPTY = new Inner[0];
    public static final Inner<?>[] CANCELLED = new Inner[0];

    public final Subscriber2<? super U> downstream;
    public final IoFunction<? super T, ? extends Subscribable<? extends U>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final int bufferSize;
    public final AtomicLong requested = new AtomicLong();
    public final ErrorHolder errors = new ErrorHolder();
    public final AtomicReference<Inner<?>[]> inners = new AtomicReference<>(EMPTY);
    public Cancelable2 upstream;
    public volatile boolean done;
    public volatile boolean cancelled;

    public FlowableMergeSubscriber(Subscriber2<? super U> downstream, IoFunction<? super T, ? extends Subscribable<? extends U>> mapper,
            boolean delayErrors, int maxConcurrency, int bufferSize) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            if (!this.cancelled) {
                s.request(this.maxConcurrency == Integer.MAX_VALUE ? Long.MAX_VALUE : this.maxConcurrency);
            }
        }
    }

    @Override
    public void onNext3(T t) {
        if (this.done) {
            return;
        }
        Subscribable<? extends U> p;
        try {
            p = Objects.requireNonNull(this.mapper.apply2(t), "The mapper returned a null Publisher");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            this.upstream.cancel();
            onError(e);
            return;
        }
        Inner<U> inner = new Inner<>(this, this.bufferSize);
        if (add(inner)) {
            ((Subscribable<U>) p).subscribe(inner);
        }
    }

    public boolean add(Inner<?> inner) {
        while (true) {
            Inner<?>[] a = this.inners.get();
            if (a == CANCELLED) {
                inner.cancel();
                return false;
            }
            Inner<?>[] b = new Inner[a.length + 1];
            System.arraycopy(a, 0, b, 0, a.length);
            b[a.length] = inner;
            if (this.inners.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    public void remove(Inner<?> inner) {
        while (true) {
            Inner<?>[] a = this.inners.get();
            int j = -1;
            for (int i = 0; i < a.length; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            Inner<?>[] b = EMPTY;
            if (a.length != 1) {
                b = new Inner[a.length - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, a.length - j - 1);
            }
            if (this.inners.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.done || !ExceptionHelper.addThrowable(this.errors, t)) {
            RxJavaPlugins.onError(t);
            return;
        }
        this.done = true;
        if (!this.delayErrors) {
            cancelInners();
        }
        drain();
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            drain();
        }
    }

    public void innerError(Inner<?> inner, Throwable t) {
        if (!ExceptionHelper.addThrowable(this.errors, t)) {
            RxJavaPlugins.onError(t);
            return;
        }
        inner.done = true;
        if (!this.delayErrors) {
            this.upstream.cancel();
            cancelInners();
        }
        drain();
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            SubscriptionHelper.add(this.requested, n);
            drain();
        }
    }

    @Override
    public void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            cancelInners();
        }
    }

    public void cancelInners() {
        Inner<?>[] a = this.inners.getAndSet(CANCELLED);
        if (a != CANCELLED) {
            for (Inner<?> inner : a) {
                inner.cancel();
            }
        }
    }

    public void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        while (true) {
            if (checkTerminate()) {
                return;
            }
            long r = this.requested.get();
            long e = 0;
            int ended = 0;
            for (Inner<?> inner : this.inners.get()) {
                Inner<U> in = (Inner<U>) inner;
                while (e != r) {
                    if (checkTerminate()) {
                        return;
                    }
                    U v = in.queue.poll();
                    if (v == null) {
                        break;
                    }
                    this.downstream.onNext3(v);
                    e++;
                    in.requestMore(1);
                }
                if (in.done && in.queue.isEmpty()) {
                    remove(in);
                    ended++;
                }
            }
            if (e != 0 && r != Long.MAX_VALUE) {
                this.requested.addAndGet(-e);
            }
            if (ended != 0 && !this.done && !this.cancelled && this.maxConcurrency != Integer.MAX_VALUE) {
                this.upstream.request(ended);
            }
            if (this.done && this.inners.get().length == 0) {
                Throwable ex = this.errors.takeError();
                if (ex != ExceptionHelper.TERMINATED) {
                    if (ex == null) {
                        this.downstream.onComplete();
                    } else {
                        this.downstream.onError(ex);
                    }
                }
                return;
            }
            if (ended != 0 || e != 0) {
                continue;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    public boolean checkTerminate() {
        if (this.cancelled) {
            return true;
        }
        if (!this.delayErrors && this.errors.get() != null) {
            cancelInners();
            Throwable ex = this.errors.takeError();
            if (ex != ExceptionHelper.TERMINATED) {
                this.downstream.onError(ex);
            }
            return true;
        }
        return false;
    }

    /** One mapped publisher: prefetches into its own queue, replenishing as its values are taken. */
    public static final class Inner<U> extends AtomicReference<Cancelable2> implements FlowSubscriber<U> {
        public final FlowableMergeSubscriber<?, U> parent;
        public final int bufferSize;
        public final int limit;
        public final SpscRingQueue<U> queue;
        public volatile boolean done;
        public long produced;

        public Inner(FlowableMergeSubscriber<?, U> parent, int bufferSize) {
            this.parent = parent;
            this.bufferSize = bufferSize;
            this.limit = Math.max(1, bufferSize >> 2);
            this.queue = new SpscRingQueue<>(bufferSize);
        }

        @Override
        public void onSubscribe(Cancelable2 s) {
            if (SubscriptionHelper.setOnce(this, s)) {
                s.request(this.bufferSize);
            }
        }

        @Override
        public void onNext3(U t) {
            if (!this.queue.offer(t)) {
                onError(new MissingBackpressureException("Inner queue full?!"));
                return;
            }
            this.parent.drain();
        }

        @Override
        public void onError(Throwable t) {
            SubscriptionHelper.cancel(this);
            this.parent.innerError(this, t);
        }

        @Override
        public void onComplete() {
            this.done = true;
            this.parent.drain();
        }

        public void requestMore(long n) {
            long p = this.produced + n;
            if (p >= this.limit) {
                this.produced = 0;
                get().request(p);
            } else {
                this.produced = p;
            }
        }

        public void cancel() {
            SubscriptionHelper.cancel(this);
        }
    }
}
