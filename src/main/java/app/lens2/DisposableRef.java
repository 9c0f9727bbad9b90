package app.lens2;

import com.belrorix.camerakit.internal.l7_2;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRef extends AtomicReference<Disposable> implements Cancellable, Disposable {

  public final CompletionObserver observer;

  public DisposableRef(CompletionObserver observer) {
    this.observer = observer;
  }

  @Override
  public boolean isDisposed() {
    return l7_2.f(get());
  }

  // Completes the observer once, then disposes the previously held resource
  public void completeAndDispose() {
    if (get() == l7_2.DISPOSED) {
      return;
    }
    Disposable old = getAndSet(l7_2.DISPOSED);
    if (old == l7_2.DISPOSED) {
      return;
    }

    try {
      observer.onComplete();
    } finally {
      if (old != null) {
        old.dispose();
      }
    }
  }

  @Override
  public void dispose() {
    l7_2.a(this);
  }

  @Override
  public String toString() {
    return String.format("", DisposableRef.class.getSimpleName(), super.toString());
  }
}
