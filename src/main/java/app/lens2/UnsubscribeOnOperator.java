/*
 * Makes disposal travel to a scheduler: subscribeActual wraps each observer in an
 * UnsubscribeObserver, which the downstream receives as its Disposable. When the downstream
 * disposes, the wrapper only marks itself disposed and schedules the upstream's dispose on the
 * scheduler's thread instead of running it on the caller's. Its inherited AtomicBoolean value is
 * that disposed flag; it also silences events from then on.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/** unsubscribeOn: when the observer disposes, the upstream is disposed on the scheduler's thread. */
public final class UnsubscribeOnOperator<T> extends SourceOperator2<T, T> {
    public final Scheduler scheduler;

    public UnsubscribeOnOperator(Subscribable2<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> observer) {
        this.source.subscribe(new UnsubscribeObserver<>(observer, this.scheduler));
    }

    public static final class UnsubscribeObserver<T> extends AtomicBoolean implements LensObserver2<T>, Disposable, Runnable {
        public final LensObserver2<? super T> downstream;
        public final Scheduler scheduler;
        public Disposable upstream;

        public UnsubscribeObserver(LensObserver2<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream is stored only when validate accepts d. This observer, not d, goes
            // downstream, so every downstream dispose passes through dispose below.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Events that arrive after dispose but before the scheduled upstream dispose has run
            // are dropped here, as are onError and onComplete below.
            if (!get()) {
                this.downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (!get()) {
                this.downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!get()) {
                this.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // compareAndSet lets only the first dispose call win, so repeated or racing calls
            // schedule run, and thus the upstream's dispose, at most once.
            if (compareAndSet(false, true)) {
                this.scheduler.scheduleDirect(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }

        @Override
        public void run() {
            // This runs on the scheduler's thread. upstream was set in onSubscribe before the
            // downstream received this Disposable, so it is set by now.
            this.upstream.dispose();
        }
    }
}
