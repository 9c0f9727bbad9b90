/*
 * Observer for a source that only completes or fails, and which stores its upstream Disposable in
 * itself. Both terminal events replace that reference with the DISPOSED marker, which is all
 * isDisposed checks. Errors also go to RxUtilsKt.reportUndeliverable, because this observer has no
 * error handler of its own.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.OnErrorNotImplementedException;
import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable2 extends AtomicReference<Disposable> implements CompletionObserver, Disposable {
  @Override
  public boolean isDisposed() {
    return get() == DisposableHelper.DISPOSED;
  }

  @Override
  public void onComplete() {
    lazySet(DisposableHelper.DISPOSED);
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public void onError(Throwable throwable) {
    // The DISPOSED marker is stored before the error is reported, so isDisposed is already true
    // while the report runs.
    lazySet(DisposableHelper.DISPOSED);
    RxUtilsKt.reportUndeliverable(new OnErrorNotImplementedException(throwable));
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    DisposableHelper.setOnce(this, disposable);
  }
}
