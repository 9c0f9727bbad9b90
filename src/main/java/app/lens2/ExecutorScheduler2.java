/*
 * Scheduler that runs tasks on a supplied Executor and picks its submission path from what the
 * executor supports. An ExecutorService gets submit, a ScheduledExecutorService gets schedule or
 * scheduleAtFixedRate, and a plain Executor gets execute. Delayed tasks on an executor that cannot
 * schedule are timed by a shared single-thread delayScheduler, which then hands them to this
 * scheduler. A RejectedExecutionException is reported through reportUndeliverable instead of being
 * thrown, and the caller gets EmptyDisposable.INSTANCE.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorScheduler2 extends Scheduler {
    /**
     * Static, so one instance is shared by every ExecutorScheduler2. It is used only to wait out
     * delays when the executor cannot schedule.
     */
    public static final Scheduler delayScheduler = new SingleScheduler(SingleScheduler.SINGLE_PRIORITY_SCHEDULER);
    public final Executor executor;

    public ExecutorScheduler2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public SchedulerWorker createWorker() {
        return new ExecutorWorker(this.executor, false);
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable) {
        Objects.requireNonNull(runnable, "run is null");
        try {
            // On an ExecutorService, the Future is stored in the task, so the returned handle
            // holds the submission.
            if (this.executor instanceof ExecutorService) {
                ScheduledRunnable2 directTask = new ScheduledRunnable2(runnable);
                directTask.setFuture(((ExecutorService) this.executor).submit(directTask));
                return directTask;
            }
            // A plain Executor returns no Future, so the wrapping OnceRunnable itself serves as
            // the returned handle.
            OnceRunnable executorRunnable = new OnceRunnable(runnable);
            this.executor.execute(executorRunnable);
            return executorRunnable;
        } catch (RejectedExecutionException e) {
            RxUtilsKt.reportUndeliverable(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable runnable, long delay, long delay1, TimeUnit unit) {
        // Executors that cannot schedule fall back to the base class's periodic scheduling.
        if (!(this.executor instanceof ScheduledExecutorService)) {
            return super.schedulePeriodicallyDirect(runnable, delay, delay1, unit);
        }
        try {
            PeriodicRunnable periodicTask = new PeriodicRunnable(runnable);
            // Fixed rate means periods are measured from the start of one run to the start of the
            // next.
            periodicTask.setFuture(((ScheduledExecutorService) this.executor).scheduleAtFixedRate(periodicTask, delay, delay1, unit));
            return periodicTask;
        } catch (RejectedExecutionException e) {
            RxUtilsKt.reportUndeliverable(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        Objects.requireNonNull(runnable, "run is null");
        Runnable run = runnable;
        if (this.executor instanceof ScheduledExecutorService) {
            try {
                ScheduledRunnable2 directTask = new ScheduledRunnable2(run);
                directTask.setFuture(((ScheduledExecutorService) this.executor).schedule(directTask, delay, unit));
                return directTask;
            } catch (RejectedExecutionException e) {
                RxUtilsKt.reportUndeliverable(e);
                return EmptyDisposable.INSTANCE;
            }
        } else {
            // When the executor cannot schedule, the delay happens on delayScheduler.
            // DelayedDispatch then passes delayedRunnable back to this scheduler.
            DelayedRunnable delayedRunnable = new DelayedRunnable(run);
            DelayedDispatch dispatch = new DelayedDispatch(this, delayedRunnable);
            Disposable disposable = delayScheduler.scheduleDirect(dispatch, delay, unit);
            // The timer's disposable is stored in delayedRunnable.task before delayedRunnable is
            // returned as the caller's handle.
            DisposableHelper.replace((AtomicReference) delayedRunnable.task, disposable);
            return delayedRunnable;
        }
    }
}
