package app.lens2;

import com.belrorix.camerakit.internal.co6;
import com.belrorix.camerakit.internal.l7_2;

import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable2 extends AtomicReference<hx2> implements CompletionObserver, hx2 {
  @Override
  public boolean D() {
    return get() == l7_2.DISPOSED;
  }

  @Override
  public void onComplete() {
    lazySet(l7_2.DISPOSED);
  }

  @Override
  public void c() {
    l7_2.a(this);
  }

  @Override
  public void onError(Throwable throwable) {
    lazySet(l7_2.DISPOSED);
    RxUtilsKt.reportUndeliverable(new co6(throwable));
  }

  @Override
  public void onSubscribe(hx2 disposable) {
    l7_2.y(this, disposable);
  }
}
