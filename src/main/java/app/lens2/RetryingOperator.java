/*
 * Abstract base for timed retry operators that stores a scheduler, a capacity, a limit and a retry
 * predicate wrapped in ErrorPredicateHolder. The constructor refuses an InlineScheduler, since
 * timing operations on it can deadlock; otherwise state starts at 1.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public abstract class RetryingOperator<T> implements Transformer5, CompletableTransform {
    public final int capacity;
    public final ErrorPredicateHolder errorPolicy;
    public final int limit;
    public final Scheduler scheduler;
    public int state;

    public RetryingOperator(Scheduler scheduler, int capacity, int limit, ExtensionCallback<? super Throwable, Boolean> errorRetryable) {
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(errorRetryable, "errorRetryable");
        ErrorPredicateHolder errorPredicateHolder = new ErrorPredicateHolder(errorRetryable);
        this.scheduler = scheduler;
        this.capacity = capacity;
        this.limit = limit;
        this.errorPolicy = errorPredicateHolder;
        boolean supported = true;
        // Any InlineScheduler, subclasses included, is rejected with IllegalArgumentException
        // after the fields are set; a null scheduler or predicate fails earlier, in the null
        // checks.
        if (scheduler instanceof InlineScheduler) {
            supported = false;
        }
        if (supported) {
            this.state = 1;
            return;
        }
        throw new IllegalArgumentException("TrampolineScheduler and ImmediateThinScheduler will not work with timing operations and can cause deadlocks.".toString());
    }
}
