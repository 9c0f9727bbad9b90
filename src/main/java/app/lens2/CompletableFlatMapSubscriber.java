/*
 * Backpressured flat-map that maps each item to a completable source and subscribes to it,
 * counting upstream plus running inners in the AtomicInteger. Upstream is first asked for
 * maxConcurrency items. Each finished inner then requests one more, so at most maxConcurrency
 * inners run together; Integer.MAX_VALUE means unbounded. The delayErrors rules match: errors
 * either wait until every party finishes or are delivered once after everything is disposed.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableFlatMapSubscriber<T> extends AtomicInteger implements FlowSubscriber<T>, Disposable {

  public final CompletionObserver downstream;

  public final IoFunction<? super T, ? extends Marker6> mapper;

  public final boolean delayErrors;

  public final ErrorHolder errors;

  
  public final CompositeDisposable set;

  
  public final int maxConcurrency;

  public Cancelable2 subscription;

  public volatile boolean cancelled;

  public CompletableFlatMapSubscriber(CompletionObserver downstream,
      IoFunction<? super T, ? extends Marker6> mapper, boolean delayErrors, int maxConcurrency) {
    this.downstream = downstream;
    this.mapper = mapper;
    this.delayErrors = delayErrors;
    this.errors = new ErrorHolder();
    this.set = new CompositeDisposable();
    this.maxConcurrency = maxConcurrency;
    lazySet(1);
  }

  @Override public void onSubscribe(Cancelable2 s) {
    if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(this.subscription, s)) {
      subscription = s;
      downstream.onSubscribe(this);
      int m = maxConcurrency;
      // Integer.MAX_VALUE widens to Long.MAX_VALUE, the unbounded request; a limit of 4 requests 4
      // items.
      s.request(m == Integer.MAX_VALUE ? Long.MAX_VALUE : m);
    }
  }

  @Override public void onNext3(T value) {
    Marker6 cs;

    try {
      Object source = mapper.apply2(value);
      Objects.requireNonNull(source, "The mapper returned a null CompletableSource");
      cs = (Marker6) source;
    } catch (Throwable ex) {
      ReactiveUtilsKt.rethrowIfFatal(ex);
      // A mapper failure cancels the subscription and then follows the normal error path.
      subscription.cancel();
      onError(ex);
      return;
    }

    // Counted before subscribing, so a synchronous completion cannot reach 0 while upstream
    // remains active.
    getAndIncrement();

    CompletableFlatMapInnerSubscriber inner = new CompletableFlatMapInnerSubscriber();
    if (!cancelled && set.add(inner)) {
      ((Completable) cs).subscribe(inner);
    }
  }

  @Override public void onError(Throwable e) {
    if (ExceptionHelper.addThrowable(errors, e)) {

      if (delayErrors) {
        if (decrementAndGet() != 0) {
          // With delayed errors a failed inner still frees a slot, so one replacement item is
          // requested, as in onComplete.
          if (maxConcurrency != Integer.MAX_VALUE) {
            subscription.request(1);
          }
          return;
        }
      } else {
        dispose();
        // Only the first call that finds a positive count delivers; later ones read 0 and stop.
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
    if (decrementAndGet() == 0) {
      Throwable ex = errors.takeError();
      if (ex != null) {
        downstream.onError(ex);
      } else {
        downstream.onComplete();
      }
    } else {
      // When parties remain, this completion frees a slot, which is refilled by requesting one
      // item while concurrency is bounded.
      if (maxConcurrency != Integer.MAX_VALUE) {
        subscription.request(1);
      }
    }
  }

  @Override public void dispose() {
    cancelled = true;
    subscription.cancel();
    set.dispose();
  }

  @Override public boolean isDisposed() {
    // Disposal is reported from the inner set, not from the upstream subscription.
    return set.disposed;
  }

  /**
   * Removes itself from the set before forwarding, so the set holds only running inners.
   */
  public final class CompletableFlatMapInnerSubscriber extends AtomicReference<Disposable> implements
      CompletionObserver, Disposable {

    @Override public void onSubscribe(Disposable d) {
      com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, d);
    }

    @Override public void onError(Throwable e) {
      set.remove(this);
      CompletableFlatMapSubscriber.this.onError(e);
    }

    @Override public void onComplete() {
      set.remove(this);
      CompletableFlatMapSubscriber.this.onComplete();
    }

    @Override public boolean isDisposed() {
      return com.belrorix.camerakit.internal.DisposableHelper.isDisposed((Disposable) get());
    }

    @Override public void dispose() {
      com.belrorix.camerakit.internal.DisposableHelper.dispose(this);
    }
  }
}
