/*
 * Every execute and schedule call goes straight to the wrapped executor whether or not shutdown()
 * was called, and the submit and invoke methods inherited from AbstractExecutorService reach it
 * through execute. Shutdown state is kept apart from the delegate: isShutdown reads only the local
 * flag, isTerminated needs both that flag and the delegate's termination, and shutdownNow is the
 * one call that also stops the delegate.
 */
package app.lens2;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A scheduled executor that hands its work to a delegate. Shutting it down marks it shut down
 * (shutdownRequested) without stopping the delegate; subclasses decide what else to do.
 */
public class WrappingExecutorService extends AbstractExecutorService implements ScheduledExecutorService {
    public final ScheduledExecutorService wrapped;
    /**
     * Set once by shutdown() and never cleared here; isShutdown and isTerminated read it.
     */
    public final AtomicBoolean shutdownRequested = new AtomicBoolean(false);

    public WrappingExecutorService(ScheduledExecutorService wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void execute(Runnable command) {
        this.wrapped.execute(command);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return this.wrapped.schedule(command, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return this.wrapped.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return this.wrapped.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return this.wrapped.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    @Override
    public void shutdown() {
        this.shutdownRequested.set(true);
    }

    @Override
    public List<Runnable> shutdownNow() {
        shutdown();
        // The flag is set first, then the delegate is stopped, and its list of queued tasks that
        // never started is returned.
        return this.wrapped.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return this.shutdownRequested.get();
    }

    @Override
    public boolean isTerminated() {
        // Both must hold, so a delegate terminated by some other owner still reports false here
        // until this wrapper is shut down.
        return isShutdown() && this.wrapped.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Waits on the delegate alone, so it returns true only once the delegate terminates, which
        // shutdown() by itself does not cause.
        return this.wrapped.awaitTermination(timeout, unit);
    }
}
