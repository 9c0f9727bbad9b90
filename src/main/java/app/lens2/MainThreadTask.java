/*
 * Makes disposal run once and on the main thread. The first dispose call runs onRun there,
 * directly when already on the main thread and otherwise through the main scheduler, and later
 * calls do nothing. A static helper checks the current thread on behalf of observers.
 */
package app.lens2;

import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadTask implements Disposable {
    /**
     * Set by the first dispose, so isDisposed returns true at once even while onRun is still
     * queued.
     */
    public final AtomicBoolean started = new AtomicBoolean();

    public abstract void onRun();

    @Override // app.lens2.Disposable
    public final boolean isDisposed() {
        return this.started.get();
    }

    @Override // app.lens2.Disposable
    public final void dispose() {
        // compareAndSet lets only one of several racing callers reach onRun.
        if (this.started.compareAndSet(false, true)) {
            // Runs directly on the main thread, otherwise posts to the main scheduler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onRun();
                return;
            }
            Scheduler scheduler = SchedulerHolder2.SCHEDULER;
            // Fails with NullPointerException if the main scheduler holder was never set.
            Objects.requireNonNull(scheduler, "scheduler == null");
            scheduler.scheduleDirect(this::onRun);
        }
    }

    /**
     * @return true if current thread is main thread, false otherwise, which will also emit error to given observer
     */
    public static final boolean ensureMainThread(LensObserver2<?> observer) {
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // onSubscribe is sent with a no-op disposable before onError, so the observer receives
            // the two calls in that order.
            observer.onSubscribe(new RunnableDisposable(Functions.NO_OP));
            StringBuilder builder = DnMessages.newBuilder("Expected to be called on the main thread but was ");
            Thread thread = Thread.currentThread();
            Intrinsics.checkNotNullExpressionValue(thread, "Thread.currentThread()");
            observer.onError(new IllegalStateException(builder.append(thread.getName()).toString()));
            return false;
        }
        return true;
    }
}
