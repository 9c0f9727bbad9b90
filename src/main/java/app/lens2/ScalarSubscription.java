/*
 * Emits a single value to an observer, either by running (push) or by synchronous fusion (pull via
 * poll), with the state kept in the AtomicInteger. run emits only if it moves the state from 0 to
 * 2. It calls onComplete afterwards only if the state is still 2, so disposal during onNext skips
 * completion. Once fusion is granted, run does nothing and the consumer must poll. offer is
 * unsupported.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription<T> extends AtomicInteger implements QueueDisposable<T>, Runnable {
  // state: 0 = not started, 1 = fused, 2 = emitting, 3 = done

  public final LensObserver2<? super T> downstream;
  public final T value;

  public ScalarSubscription(final LensObserver2<? super T> downstream, final T value) {
    this.downstream = downstream;
    this.value = value;
  }

  @Override
  public void run() {
    // The plain get check avoids a compareAndSet when the state has already left 0; only one
    // caller can win the 0-to-2 transition.
    if (get() != 0 || !compareAndSet(0, 2)) {
      return;
    }
    downstream.onNext(value);
    if (get() == 2) {
      lazySet(3);
      downstream.onComplete();
    }
  }

  @Override
  public int requestFusion(final int mode) {
    // Grants only when the mode has bit 1 set; state 1 makes isEmpty false and lets poll return
    // the value once.
    if ((mode & 1) != 0) {
      lazySet(1);
      return 1;
    }
    return 0;
  }

  @Override
  public boolean isEmpty() {
    return get() != 1;
  }

  @Override
  public T poll() {
    // The first poll after fusion returns the value and moves to state 3; later calls return null.
    if (get() == 1) {
      lazySet(3);
      return value;
    }
    return null;
  }

  @Override
  public void clear() {
    lazySet(3);
  }

  // -------------------------------------------------------------------------
  // Disposable methods
  // -------------------------------------------------------------------------

  @Override
  public void dispose() {
    set(3);
  }

  @Override
  public boolean isDisposed() {
    return get() == 3;
  }

  // -------------------------------------------------------------------------

  @Override
  public boolean offer(final T value) {
    throw new UnsupportedOperationException("Should not be called!");
  }
}
