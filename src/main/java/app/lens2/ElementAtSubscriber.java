/*
 * Passes exactly one element of an upstream flow to an observer, the one at the given zero-based
 * index, and then cancels upstream. remaining counts down with each skipped item. The finished
 * flag keeps later signals away from the downstream. Every terminal path and dispose set upstream
 * to the CANCELLED marker, which is what isDisposed checks.
 */
package app.lens2;

import app.support.RxUtilsKt;


public final class ElementAtSubscriber<T> implements FlowSubscriber<T>, Disposable {

  public final Observer<? super T> downstream;

  public Cancelable2 upstream;

  public long remaining;

  public boolean finished;

  public ElementAtSubscriber(Observer<? super T> actual, long index) {
    this.downstream = actual;
    this.remaining = index;
  }

  @Override
  public boolean isDisposed() {
    return upstream == com.belrorix.camerakit.internal.SubscriptionHelper.CANCELLED;
  }

  @Override
  public void onNext3(T value) {
    if (finished) {
      return;
    }
    long r = remaining;
    // When remaining reaches zero this item is the target; for index 2, the first two items lower
    // remaining to 0 and the third is emitted.
    if (r == 0) {
      finished = true;
      upstream.cancel();
      upstream = com.belrorix.camerakit.internal.SubscriptionHelper.CANCELLED;
      downstream.onNext(value);
      return;
    }
    remaining = r - 1;
  }

  @Override
  public void onError(Throwable t) {
    if (finished) {
      // An error that arrives after the element was delivered goes to the undeliverable handler
      // instead of being signalled a second time.
      RxUtilsKt.reportUndeliverable(t);
    } else {
      finished = true;
      upstream = com.belrorix.camerakit.internal.SubscriptionHelper.CANCELLED;
      downstream.onError(t);
    }
  }

  @Override
  public void onComplete() {
    upstream = com.belrorix.camerakit.internal.SubscriptionHelper.CANCELLED;
    // Completing before the index is reached completes the downstream without any value.
    if (!finished) {
      finished = true;
      downstream.onComplete();
    }
  }

  @Override
  public void dispose() {
    upstream.cancel();
    upstream = com.belrorix.camerakit.internal.SubscriptionHelper.CANCELLED;
  }

  @Override
  public void onSubscribe(Cancelable2 s) {
    if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(upstream, s)) {
      upstream = s;
      downstream.onSubscribe(this);

      // Requests unbounded demand, because every item up to the index has to be received.
      s.request(Long.MAX_VALUE);
    }
  }
}
