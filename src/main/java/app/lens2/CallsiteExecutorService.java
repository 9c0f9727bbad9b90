/*
 * ExecutorService wrapper that tags work with a FeaturePath callsite. execute passes each Runnable
 * through CallsiteRunnable.SHARED_LOCK.wrapWithCallsite before giving it to the delegate. submit,
 * invokeAll and invokeAny go straight to the delegate without that wrapping. Shutdown state is
 * kept locally in an AtomicBoolean and is never passed on to the delegate, while isTerminated is
 * answered by the delegate.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallsiteExecutorService implements ExecutorService {
    /**
     * Attached only to commands that run through execute.
     */
    public final FeaturePath callsite;
    public final ExecutorService delegate;
    /**
     * Set only by shutdown and never reset.
     */
    public final AtomicBoolean shutdownRequested;

    public CallsiteExecutorService(ExecutorService delegate, FeaturePath callsite) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(callsite, "callsite");
        this.delegate = delegate;
        this.callsite = callsite;
        this.shutdownRequested = new AtomicBoolean();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Returns false immediately, without waiting for the timeout.
        return false;
    }

    @Override
    public void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        // Only this path wraps with the callsite. Tasks given to submit or invoke* run without it.
        Runnable wrapped = CallsiteRunnable.SHARED_LOCK.wrapWithCallsite(command, this.callsite);
        this.delegate.execute(wrapped);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException,
            ExecutionException {
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        // Reflects only this wrapper's shutdown call. It can be true while the delegate still runs
        // tasks, including new ones given through execute, which doesn't check the flag.
        return this.shutdownRequested.get();
    }

    @Override
    public boolean isTerminated() {
        // Comes from the delegate, so it can disagree with isShutdown.
        return this.delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        this.shutdownRequested.set(true);
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Returns no pending tasks and cancels nothing; the delegate is left untouched.
        List<Runnable> list = Collections.emptyList();
        Intrinsics.checkNotNullExpressionValue(list, "emptyList()");
        return list;
    }

    @Override
    public Future<?> submit(Runnable task) {
        return this.delegate.submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return this.delegate.submit(task, result);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return this.delegate.submit(task);
    }
}
