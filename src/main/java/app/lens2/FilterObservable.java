/*
 * Runs the given consumer on each upstream value and forwards the value downstream once the
 * consumer returns; a throw from the consumer ends the stream instead. subscribeActual wraps each
 * downstream observer in its own FilterObserver, so every subscription has a separate done flag
 * and upstream handle. Upstream terminal events reach downstream at most once.
 */
package app.lens2;

import common.ReactiveUtilsKt;


public final class FilterObservable <T> extends Observable<T> {

  public final Subscribable2<T> source;
  public final ValueConsumer<? super T> predicate;

  public FilterObservable(Subscribable2<T> source, ValueConsumer<? super T> predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  @Override
  public void subscribeActual(LensObserver2<? super T> observer) {
    source.subscribe(new FilterObserver(observer));
  }

  public final class FilterObserver implements LensObserver2<T> {
    public final LensObserver2<? super T> downstream;
    /**
     * Set in onSubscribe; the error path in onNext disposes it, so onSubscribe must arrive before
     * any value.
     */
    private Disposable upstream;
    private boolean done;

    public FilterObserver(LensObserver2<? super T> downstream) {
      this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      this.upstream = disposable;
      downstream.onSubscribe(disposable);
    }

    @Override
    public void onNext(T value) {
      if (done) {
        return;
      }
      try {
        predicate.accept(value);
      } catch (Throwable t) {
        // Fatal throwables propagate from here; for any other, done is set first so this error is
        // the last downstream signal and later upstream events are ignored.
        ReactiveUtilsKt.rethrowIfFatal(t);
        done = true;
        upstream.dispose();
        downstream.onError(t);
        return;
      }

      downstream.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
      if (done) {
        return;
      }
      done = true;
      downstream.onError(error);
    }

    @Override
    public void onComplete() {
      if (done) {
        return;
      }
      done = true;
      downstream.onComplete();
    }
  }
}
