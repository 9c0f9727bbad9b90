/*
 * Holds the current Disposable atomically and signals a CompletionObserver at most once, swapping
 * the held resource for the DISPOSED marker.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRef extends AtomicReference<Disposable> implements CancelToken, Disposable, CompletionEmitter {

  public final CompletionObserver observer;

  public DisposableRef(CompletionObserver observer) {
    this.observer = observer;
  }

  @Override
  public boolean isDisposed() {
    return DisposableHelper.isDisposed(get());
  }

  // Completes the observer once, then disposes the previously held resource
  public void completeAndDispose() {
    if (get() == DisposableHelper.DISPOSED) {
      return;
    }
    // With getAndSet, only one of several racing callers sees an old value other than DISPOSED and
    // goes on to complete.
    Disposable old = getAndSet(DisposableHelper.DISPOSED);
    if (old == DisposableHelper.DISPOSED) {
      return;
    }

    try {
      observer.onComplete();
    } finally {
      // The old resource is disposed even when onComplete throws; a null old value means none was
      // ever set.
      if (old != null) {
        old.dispose();
      }
    }
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public String toString() {
    return String.format("", DisposableRef.class.getSimpleName(), super.toString());
  }
}
