/*
 * Exposes an iterator as a pull queue for a downstream observer: poll hands out items one at a
 * time, and exhaustion and clear both mark it completed. dispose only sets a cancelled flag that
 * callers read through isDisposed. Only synchronous fusion is accepted.
 */
package app.lens2;

import java.util.Iterator;
import java.util.Objects;

public final class IteratorSubscription<T> extends PollOnlyQueue<T> {
  public final Iterator<? extends T> it;
  public final LensObserver2<? super T> downstream;
  public volatile boolean cancelled;
  public boolean fused;
  public boolean completed;
  public boolean started;

  public IteratorSubscription(LensObserver2<? super T> actual, Iterator<? extends T> it) {
    this.downstream = actual;
    this.it = it;
  }

  @Override
  public int requestFusion(int mode) {
    if ((mode & 1) != 0) {
      this.fused = true;
      return 1;
    }
    return 0;
  }

  /**
   * Returns the iterator's next item, or null once the iterator is exhausted or the queue was cleared.
   */
  @Override
  public T poll() {
    if (completed) {
      return null;
    }

    // The first poll calls next() without hasNext(), so the iterator must hold an element before
    // polling starts.
    if (started) {
      if (!it.hasNext()) {
        completed = true;
        return null;
      }
    } else {
      started = true;
    }
    T v = it.next();
    return Objects.requireNonNull(v, "The iterator returned a null value");
  }

  @Override
  public boolean isEmpty() {
    return completed;
  }

  @Override
  public void clear() {
    completed = true;
  }

  @Override
  public boolean isDisposed() {
    return cancelled;
  }

  @Override
  public void dispose() {
    cancelled = true;
  }
}
