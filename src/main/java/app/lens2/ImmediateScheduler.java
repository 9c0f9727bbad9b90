/*
 * Worker that runs each undelayed task at once on the calling thread and returns an empty
 * disposable, since nothing is left to cancel. Delayed and periodic scheduling throw
 * UnsupportedOperationException. Disposal does nothing, so isDisposed stays false.
 */
package app.lens2;

import com.belrorix.camerakit.internal.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class ImmediateScheduler extends SchedulerWorker {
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
  public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
    throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
  }
}
