package app.lens2;

import java.util.concurrent.TimeUnit;

public final class ImmediateScheduler extends SchedulerBase {
  @Override
  public final boolean isDisposed() {
    return false;
  }

  @Override
  public final Disposable schedule(Runnable runnable) {
    runnable.run();
    return EmptyDisposable.INSTANCE;
  }

  @Override
  public final Disposable schedulePeriodically(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
    throw new UnsupportedOperationException("This scheduler doesn't support periodic execution");
  }

  @Override
  public final void dispose() {
  }

  @Override
  public final Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
    throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
  }
}
