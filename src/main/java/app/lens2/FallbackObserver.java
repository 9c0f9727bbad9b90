/*
 * Forwards values and errors to the downstream subscriber. If the source completes before emitting
 * anything, it subscribes to the source once more, and only the next completion reaches the
 * downstream. firstAttempt is cleared either by the first value or by that first empty completion.
 */
package app.lens2;

public final class FallbackObserver<T> implements FlowSubscriber<T> {

  public final Subscriber2<? super T> downstream;

  public final Subscribable<? extends T> source;

  public final SubscriptionArbiter upstreamDisposable;

  public boolean firstAttempt;

  public FallbackObserver(Subscriber2<? super T> actual, Subscribable<? extends T> source) {
    this.downstream = actual;
    this.source = source;
    this.firstAttempt = true;
    this.upstreamDisposable = new SubscriptionArbiter(false);
  }

  @Override
  public void onSubscribe(Cancelable2 d) {
    upstreamDisposable.setSubscription(d);
  }

  @Override
  public void onNext3(T v) {
    if (firstAttempt) {
      firstAttempt = false;
    }
    downstream.onNext3(v);
  }

  @Override
  public void onError(Throwable e) {
    downstream.onError(e);
  }

  @Override
  public void onComplete() {
    if (firstAttempt) {
      firstAttempt = false;
      // Resubscribing passes this same observer, so the new subscription also goes to the same
      // arbiter in onSubscribe.
      source.subscribe(this);
    } else {
      downstream.onComplete();
    }
  }
}
