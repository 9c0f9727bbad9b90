/*
 * Relays signals from an upstream subscription to a source observer and turns the demand of its
 * inner request subscriptions into upstream requests. The object itself is the AtomicReference
 * slot for the upstream subscription, which onSubscribe sets once. subscribers holds a
 * copy-on-write array of inners that is swapped by compareAndSet. onComplete, onError and dispose
 * swap in the TERMINATED sentinel. drain runs under a work-in-progress counter and requests only
 * growth in the largest inner demand, banking it while no upstream exists.
 */
package app.lens2;

import app.support.RxUtilsKt;

import app.lens2.RequestSubscription;
import com.belrorix.camerakit.internal.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject3<T> extends AtomicReference<Cancelable2> implements FlowSubscriber<T>, Disposable {

  public static final RequestSubscription[] EMPTY = new RequestSubscription[0];
  /**
   * Distinct from EMPTY although both are empty; isDisposed compares by identity, so only this
   * instance marks the terminated state.
   */
  public static final RequestSubscription[] TERMINATED = new RequestSubscription[0];

  public final Observer4<T> source;

  public final AtomicInteger wip;
  public final AtomicReference<RequestSubscription<T>[]> subscribers;
  public final AtomicBoolean cancelled;
  public boolean done;
  public long lastRequested;
  /**
   * Demand owed upstream but not yet requested. It is banked here while no upstream is set, and
   * the next drain flushes it.
   */
  public long emitted;

  public PublishSubject3(Observer4<T> source) {
    this.source = source;
    this.wip = new AtomicInteger();
    this.subscribers = new AtomicReference<>(EMPTY);
    this.cancelled = new AtomicBoolean();
  }

  @Override
  public boolean isDisposed() {
    return subscribers.get() == TERMINATED;
  }

  public void drain() {
    // Only the thread that moves wip from 0 runs the loop; other callers just raise the counter so
    // that the running loop goes round again.
    if (wip.getAndIncrement() != 0) {
      return;
    }
    int missed = 1;
    for (; ; ) {
      if (isDisposed()) {
        return;
      }

      RequestSubscription[] inner = (RequestSubscription[]) subscribers.get();

      long ri = lastRequested;
      long maxRequested = ri;

      for (RequestSubscription innerSubscription : inner) {
        long u = innerSubscription.requested.get();
        if (u > maxRequested) {
          maxRequested = u;
        }
      }

      long e = emitted;
      Cancelable2 ms = get();

      // Example: inners asking for 5 and 8 with lastRequested 3 give d = 5. With no upstream,
      // emitted grows by 5. Otherwise 5 plus any banked amount is requested and emitted resets to
      // 0.
      long d = maxRequested - ri;
      if (d != 0) {
        lastRequested = maxRequested;
        if (ms == null) {
          long next = e + d;
          // A sum past Long.MAX_VALUE wraps negative; clamping keeps the banked demand effectively
          // unbounded.
          if (next < 0) {
            next = Long.MAX_VALUE;
          }
          emitted = next;
        } else {
          if (e != 0) {
            emitted = 0L;
            ms.request(e + d);
          } else {
            ms.request(d);
          }
        }
      } else if (e != 0 && ms != null) {
        emitted = 0L;
        ms.request(e);
      }


      // Subtracts the passes already handled; a nonzero result means drain was called again
      // meanwhile, so demand is read again.
      missed = wip.addAndGet(-missed);
      if (missed == 0) {
        break;
      }
    }
  }

  @Override
  public void onComplete() {
    if (!done) {
      done = true;
      source.onComplete();

      for (RequestSubscription inner : (RequestSubscription[]) ((AtomicReference) subscribers).getAndSet(TERMINATED)) {
        source.onSubscribe(inner);
      }
    }
  }

  @Override
  public void dispose() {
    ((AtomicReference) subscribers).set(TERMINATED);
    SubscriptionHelper.cancel(this);
  }

  @Override
  public void onNext3(T item) {
    if (!done) {
      source.onNext(item);
      for (RequestSubscription inner : (RequestSubscription[]) subscribers.get()) {
        source.onSubscribe(inner);
      }
    }
  }

  @Override
  public void onError(Throwable throwable) {
    if (!done) {
      done = true;
      source.onError(throwable);

      for (RequestSubscription inner : (RequestSubscription[]) ((AtomicReference) subscribers).getAndSet(TERMINATED)) {
        source.onSubscribe(inner);
      }
    } else {
      RxUtilsKt.reportUndeliverable(throwable);
    }
  }

  public void remove(RequestSubscription<T> inner) {
    RequestSubscription[] a;
    RequestSubscription[] b;
    do {
      a = (RequestSubscription[]) subscribers.get();
      int n = a.length;

      if (n == 0) {
        return;
      }

      int j = -1;
      for (int i = 0; i < n; i++) {
        if (a[i].equals(inner)) {
          j = i;
          break;
        }
      }

      if (j < 0) {
        return;
      }

      if (n == 1) {
        b = EMPTY;
      } else {
        b = new RequestSubscription[n - 1];
        // Example: with n = 3 and j = 1, a[0] goes to b[0] and a[2] to b[1]. The loop retries if
        // another thread swapped the array meanwhile.
        System.arraycopy(a, 0, b, 0, j);
        System.arraycopy(a, j + 1, b, j, n - j - 1);
      }
    } while (!((AtomicReference) subscribers).compareAndSet(a, b));
  }

  @Override
  public void onSubscribe(Cancelable2 subscription) {
    if (SubscriptionHelper.setOnce(this, subscription)) {
      // Draining right after the upstream is set flushes any demand banked in emitted before it
      // arrived.
      drain();

      for (RequestSubscription inner : (RequestSubscription[]) subscribers.get()) {
        source.onSubscribe(inner);
      }
    }
  }
}
