/*
 * Delivers values from a shared source to one downstream subscriber while respecting its demand,
 * with the AtomicLong value itself holding the count of outstanding requests. request raises that
 * count and test lowers it after each delivered item. emit drops calls after cancellation and
 * calls whose index matches the stored one, checking under the lock, and then passes the item to
 * test. test turns completion and error notifications into terminal signals, and fails with
 * MissingBackpressureException when no request is outstanding. cancel detaches from the source
 * once.
 */
package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;
import buffers.ObjectArrayBuffer;

import com.belrorix.camerakit.internal.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

public final class BufferedSubscriber2<T> extends AtomicLong
    implements Cancelable2, TestableFilter<Object> {

  public final Subscriber2<? super T> downstream;
  public final SourceFlowable<T> source;

  public ObjectArrayBuffer queue;
  public boolean emitting;
  public boolean queued;
  public long index;
  public boolean drained;

  public volatile boolean cancelled;

  public BufferedSubscriber2(Subscriber2<? super T> actual, SourceFlowable<T> source) {
    this.downstream = actual;
    this.source = source;
  }

  public void emit(Object o, long idx) {
    if (cancelled) {
      return;
    }
    if (!emitting) {
      synchronized (this) {
        if (cancelled) {
          return;
        }
        // An emit whose index equals the stored index is dropped without delivery.
        if (index == idx) {
          return;
        }
        // While queued is set, items are buffered rather than delivered; the buffer is created
        // lazily with room for four.
        if (queued) {
          ObjectArrayBuffer q = queue;
          if (q == null) {
            q = new ObjectArrayBuffer(4);
            queue = q;
          }
          q.add(o);
          return;
        }
        drained = true;
      }
      emitting = true;
    }

    test(o);
  }

  @Override
  public boolean test(Object o) {
    if (cancelled) {
      return true;
    }
    if (com.belrorix.camerakit.internal.CompletionSignal.isComplete(o)) {
      downstream.onComplete();
      return true;
    }
    if (o instanceof ErrorNotification) {
      downstream.onError(((ErrorNotification) o).error);
      return true;
    }

    long r = get();
    if (r != 0) {
      @SuppressWarnings("unchecked")
      T v = (T) o;
      downstream.onNext3(v);

      // Long.MAX_VALUE stands for unbounded demand, so the count is left as it is; otherwise a
      // count of 3 drops to 2 after one item.
      if (r != Long.MAX_VALUE) {
        decrementAndGet();
      }

      return false;
    }
    // With zero requests the subscriber cancels itself before signalling the error, so the source
    // removes it and stops emitting to it.
    cancel();

    downstream.onError(new MissingBackpressureException("Could not deliver value due to lack of requests"));
    return true;
  }

  @Override
  public void cancel() {
    if (!cancelled) {
      cancelled = true;
      source.remove(this);
    }
  }

  @Override
  public void request(long n) {
    if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(n)) {
      // Adds n to the count, capping at Long.MAX_VALUE instead of overflowing.
      SharedUtils.getAndAddSaturated(this, n);
    }
  }
}
