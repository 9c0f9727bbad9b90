package app.lens2;

import com.belrorix.camerakit.internal.l7_2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PeriodicObserver<T> extends AtomicReference<T>
    implements LensObserver2<T>, hx2, Runnable {

  public final vv4 scheduler;
  public final TimeUnit unit;
  public final long period;
  public final AtomicReference<hx2> timer = new AtomicReference<>();
  public hx2 upstream;
  public final LensObserver2<? super T> downstream;

  public PeriodicObserver(
      LensObserver2<? super T> actual, long period, TimeUnit unit, vv4 scheduler) {
    this.downstream = actual;
    this.period = period;
    this.unit = unit;
    this.scheduler = scheduler;
  }

  @Override
  public void onSubscribe(hx2 s) {
    if (l7_2.g(this.upstream, s)) {
      this.upstream = s;

      downstream.onSubscribe(this);

      vv4 sch = scheduler;
      hx2 d = sch.b(this, period, period, unit);

      l7_2.c(timer, d);
    }
  }

  @Override
  public void onNext3(T t) {
    lazySet(t);
  }

  public abstract void completeEmission();

  @Override
  public void onError(Throwable t) {
    l7_2.a(timer);

    downstream.onError(t);
  }

  @Override
  public void onComplete() {
    l7_2.a(timer);

    completeEmission();
  }

  public void emitLast() {
    T t = getAndSet(null);
    if (t != null) {
      downstream.onNext3(t);
    }
  }

  @Override
  public void c() {
    l7_2.a(timer);
    upstream.c();
  }

  @Override
  public boolean D() {
    return upstream.D();
  }
}
