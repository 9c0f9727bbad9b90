/*
 * Keeps only the latest upstream value, stored in this object's own AtomicReference, and hands it
 * downstream on a timer. Once subscribed, it asks the scheduler to run this object every period.
 * emitLast takes and clears the stored value, so each value goes out at most once. Error,
 * completion and dispose all cancel the timer. Completion then defers to the subclass's
 * completeEmission.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PeriodicObserver<T> extends AtomicReference<T>
    implements LensObserver2<T>, Disposable, Runnable {

  public final Scheduler scheduler;
  public final TimeUnit unit;
  public final long period;
  public final AtomicReference<Disposable> timer = new AtomicReference<>();
  public Disposable upstream;
  public final LensObserver2<? super T> downstream;

  public PeriodicObserver(
      LensObserver2<? super T> actual, long period, TimeUnit unit, Scheduler scheduler) {
    this.downstream = actual;
    this.period = period;
    this.unit = unit;
    this.scheduler = scheduler;
  }

  @Override
  public void onSubscribe(Disposable s) {
    if (DisposableHelper.validate(this.upstream, s)) {
      this.upstream = s;

      // Downstream receives this object before the timer starts, so it can dispose both the timer
      // and upstream from the start.
      downstream.onSubscribe(this);

      Scheduler sch = scheduler;
      // The initial delay equals the period, so the first run comes one full period after
      // subscription.
      Disposable d = sch.schedulePeriodicallyDirect(this, period, period, unit);

      DisposableHelper.replace(timer, d);
    }
  }

  @Override
  public void onNext(T t) {
    // Each new value overwrites the last one, so values that arrive between two ticks are dropped
    // except the most recent.
    lazySet(t);
  }

  public abstract void completeEmission();

  @Override
  public void onError(Throwable t) {
    DisposableHelper.dispose(timer);

    downstream.onError(t);
  }

  @Override
  public void onComplete() {
    DisposableHelper.dispose(timer);

    completeEmission();
  }

  public void emitLast() {
    // Clearing while reading means a tick with no new value since the last one emits nothing.
    T t = getAndSet(null);
    if (t != null) {
      downstream.onNext(t);
    }
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(timer);
    upstream.dispose();
  }

  @Override
  public boolean isDisposed() {
    return upstream.isDisposed();
  }
}
