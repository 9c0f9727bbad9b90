/*
 * Maps each upstream item to a completable source and subscribes to it at once. The AtomicInteger
 * value counts live parties: 1 for upstream plus one per running inner, and whichever call brings
 * it to 0 signals downstream. Errors gather in an ErrorHolder. With delayErrors they wait until
 * the count reaches 0. Otherwise the first error disposes everything and is delivered at once.
 * Inner subscribers live in a CompositeDisposable, so disposal reaches them too.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableFlatMapNoDelaySubscriber<T> extends AtomicInteger implements Disposable, LensObserver2<T> {

  public final CompletionObserver downstream;

  public final IoFunction<? super T, ? extends Marker6> mapper;

  public final boolean delayErrors;

  public final ErrorHolder errors;

  
  public final CompositeDisposable set;

  public Disposable upstream;

  public volatile boolean cancelled;

  public CompletableFlatMapNoDelaySubscriber(CompletionObserver downstream,
      IoFunction<? super T, ? extends Marker6> mapper, boolean delayErrors) {
    this.downstream = downstream;
    this.mapper = mapper;
    this.delayErrors = delayErrors;
    this.errors = new ErrorHolder();
    this.set = new CompositeDisposable();
    // Starts at 1 to stand for upstream; a live upstream with two running inners gives 3.
    lazySet(1);
  }

  @Override public void onSubscribe(Disposable d) {
    if (com.belrorix.camerakit.internal.DisposableHelper.validate(upstream, d)) {
      this.upstream = d;
      downstream.onSubscribe(this);
    }
  }

  @Override public void onNext(T value) {
    Marker6 cs;

    try {
      Object source = mapper.apply2(value);
      Objects.requireNonNull(source, "The mapper returned a null CompletableSource");
      cs = (Marker6) source;
    } catch (Throwable ex) {
      ReactiveUtilsKt.rethrowIfFatal(ex);
      upstream.dispose();
      onError(ex);
      return;
    }

    // Counted before subscribing, so an inner that completes synchronously cannot drive the count
    // to 0 while upstream is still active.
    getAndIncrement();

    CompletableFlatMapNoDelayInnerSubscriber inner = new CompletableFlatMapNoDelayInnerSubscriber();
    // After disposal, or when set.add refuses the inner, the source is never subscribed.
    if (!cancelled && set.add(inner)) {
      ((Completable) cs).subscribe(inner);
    }

  }

  @Override public void onError(Throwable e) {
    // When the holder does not accept the error, it is reported as undeliverable rather than sent
    // downstream.
    if (ExceptionHelper.addThrowable(errors, e)) {

      if (delayErrors) {
        if (decrementAndGet() != 0) {
          return;
        }
      } else {
        dispose();
        // getAndSet(0) lets only the first terminating call through; later calls read 0 and return
        // without signalling again.
        if (getAndSet(0) <= 0) {
          return;
        }
      }
      Throwable ex = errors.takeError();
      downstream.onError(ex);
    } else {
      RxUtilsKt.reportUndeliverable(e);
    }
  }

  @Override public void onComplete() {
    // Example: upstream completes while one inner runs, so 2 drops to 1; that inner's completion
    // then drops it to 0 and signals downstream.
    if (decrementAndGet() == 0) {
      Throwable ex = errors.takeError();
      if (ex != null) {
        downstream.onError(ex);
      } else {
        downstream.onComplete();
      }
    }
  }

  @Override public void dispose() {
    cancelled = true;
    upstream.dispose();
    set.dispose();
  }

  @Override public boolean isDisposed() {
    return upstream.isDisposed();
  }

  /**
   * Removes itself from the set before forwarding its signal, so the set holds only running
   * inners.
   */
  public final class CompletableFlatMapNoDelayInnerSubscriber extends AtomicReference<Disposable> implements
      CompletionObserver, Disposable {

    @Override public void onSubscribe(Disposable d) {
      com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, d);
    }

    @Override public void onError(Throwable e) {
      set.remove(this);
      CompletableFlatMapNoDelaySubscriber.this.onError(e);
    }

    @Override public void onComplete() {
      set.remove(this);
      CompletableFlatMapNoDelaySubscriber.this.onComplete();
    }

    @Override public boolean isDisposed() {
      return com.belrorix.camerakit.internal.DisposableHelper.isDisposed((Disposable) get());
    }

    @Override public void dispose() {
      com.belrorix.camerakit.internal.DisposableHelper.dispose(this);
    }
  }
}
