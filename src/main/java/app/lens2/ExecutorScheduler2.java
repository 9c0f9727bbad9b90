package app.lens2;

import plugins.RxJavaPlugins;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorScheduler2 extends App {
    public static final App delayScheduler = ProviderHolder.firstProvider;
    public final Executor executor;

    public ExecutorScheduler2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public SchedulerWorker createWorker() {
        return new ExecutorWorker(this.executor, false);
    }

    @Override
    public Disposable schedule2(Runnable runnable) {
        Objects.requireNonNull(runnable, "run is null");
        try {
            if (this.executor instanceof ExecutorService) {
                DirectRunnableTask directTask = new DirectRunnableTask(runnable);
                directTask.setFuture(((ExecutorService) this.executor).submit(directTask));
                return directTask;
            }
            ExecutorRunnable executorRunnable = new ExecutorRunnable(runnable);
            this.executor.execute(executorRunnable);
            return executorRunnable;
        } catch (RejectedExecutionException e) {
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public Disposable schedulePeriodically(Runnable runnable, long delay, long delay1, TimeUnit unit) {
        if (!(this.executor instanceof ScheduledExecutorService)) {
            return super.schedulePeriodically(runnable, delay, delay1, unit);
        }
        try {
            PeriodicRunnableTask periodicTask = new PeriodicRunnableTask(runnable);
            periodicTask.setFuture(((ScheduledExecutorService) this.executor).scheduleAtFixedRate(periodicTask, delay, delay1, unit));
            return periodicTask;
        } catch (RejectedExecutionException e) {
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
        Objects.requireNonNull(runnable, "run is null");
        Runnable run = runnable;
        if (this.executor instanceof ScheduledExecutorService) {
            try {
                DirectRunnableTask directTask = new DirectRunnableTask(run);
                directTask.setFuture(((ScheduledExecutorService) this.executor).schedule(directTask, delay, unit));
                return directTask;
            } catch (RejectedExecutionException e) {
                RxJavaPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        } else {
            DelayedRunnable delayedRunnable = new DelayedRunnable(run);
            DelayedDispatch dispatch = new DelayedDispatch(this, delayedRunnable);
            Disposable disposable = delayScheduler.scheduleDelayed(dispatch, delay, unit);
            DisposableHelper.replace((AtomicReference) delayedRunnable.task, disposable);
            return delayedRunnable;
        }
    }
}
