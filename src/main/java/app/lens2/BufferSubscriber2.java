/*
 * Gathers upstream items into a list and sends each full list of four downstream, then starts a
 * new list. On completion, any partly filled list is sent before the completion signal. An error
 * drops the list. Dispose and isDisposed delegate to the upstream subscription.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferSubscriber2<T, U extends Collection<? super T>> implements LensObserver2<T>, Disposable {
  public final LensObserver2<? super U> downstream;
  
  
  public U buffer;

  public Disposable upstream;
  public int count;

  public BufferSubscriber2(LensObserver2<? super U> actual, int count, Callable<U> bufferSupplier) {
    this.downstream = actual;
  }

  /**
   * Replaces the buffer with a new ArrayList. If that fails, the buffer is nulled and the error
   * reported: through EmptyDisposable if no upstream has subscribed yet, otherwise after disposing
   * upstream. It then returns false.
   */
  public boolean createBuffer() {
    try {
      U b = (U) new ArrayList<T>();
      buffer = b;

      return true;
    } catch (Throwable t) {
      ReactiveUtilsKt.rethrowIfFatal(t);
      buffer = null;
      Disposable s = upstream;
      if (s == null) {
        com.belrorix.camerakit.internal.EmptyDisposable.error(t, downstream);
      } else {
        s.dispose();
        downstream.onError(t);
      }
      return false;
    }
  }

  @Override public void onSubscribe(Disposable s) {
    if (com.belrorix.camerakit.internal.DisposableHelper.validate(upstream, s)) {
      this.upstream = s;
      downstream.onSubscribe(this);
    }
  }

  @Override public void onNext(T t) {
    U b = buffer;
    // After an error or completion the buffer is null, so any later items are ignored.
    if (b != null) {
      b.add(t);

      // Example: the fourth add raises count to 4, so the list goes downstream and count restarts
      // at 0.
      if (++count >= 4) {
        downstream.onNext(b);

        count = 0;
        createBuffer();
      }
    }
  }

  @Override public void onError(Throwable t) {
    buffer = null;
    downstream.onError(t);
  }

  @Override public void onComplete() {
    U b = buffer;
    if (b != null) {
      // The buffer is nulled before emitting, so a repeated onComplete finds null and does
      // nothing.
      buffer = null;
      if (!b.isEmpty()) {
        downstream.onNext(b);
      }
      downstream.onComplete();
    }
  }

  @Override public void dispose() {
    upstream.dispose();
  }

  @Override public boolean isDisposed() {
    return upstream.isDisposed();
  }
}
