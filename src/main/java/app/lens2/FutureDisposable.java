package app.lens2;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the {@link Future} of a scheduled task. {@link #DONE} and {@link #CANCELLED} are sentinel
 * values; a future set after disposal is cancelled, with interruption only when the caller is not
 * the runner thread.
 */
public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {

    public final Runnable runnable;
    public Thread runner;

    public static final FutureTask<Void> DONE;
    public static final FutureTask<Void> CANCELLED;

    static {
        CANCELLED = new FutureTask(Functions.NO_OP, null);
        DONE = new FutureTask(Functions.NO_OP, null);
    }

        @Override
        public final boolean isDisposed() {
            Future<?> future = (Future) this.get();
            return future == DONE || future == CANCELLED;
        }

    public final void setFuture(Future<?> future) {
        Future<?> e;
        do {
            e = (Future) this.get();
            if (e == DONE) {
                return;
            }
            if (e == CANCELLED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!this.compareAndSet(e, future));
    }


            public FutureDisposable(Runnable task) {
                this.runnable = task;
            }

                @Override
                public final void dispose() {
                    Future<?> f = (Future) this.get();
                    if (f != DONE && f != CANCELLED && this.compareAndSet(f, CANCELLED)) {
                        if (f != null) {
                            f.cancel(this.runner != Thread.currentThread());
                        }
                    }
                }
                }
