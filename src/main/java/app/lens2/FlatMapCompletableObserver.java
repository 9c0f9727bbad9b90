/*
 * Observer that maps each upstream item to a completable, subscribes to it, and terminates
 * downstream only after the upstream and every inner completable have finished. An inherited
 * atomic counter starts at 1 for the upstream, rises by one for each inner subscription and falls
 * by one on each completion. When delayErrors is set, errors collect in an ErrorHolder until the
 * counter drains; otherwise the first error disposes everything and is sent at once. Its
 * queue-fusion side reports empty, polls null and clears nothing.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletableObserver<T> extends RejectingQueue<T> implements LensObserver2<T> {
   public volatile boolean cancelled;
   public final boolean delayErrors;
   public final LensObserver2<? super T> downstream;
   public final ErrorHolder errors;
   public final CompositeDisposable inner;
   public final IoFunction<? super T, ? extends Marker6> mapper;
   public Disposable upstream;

   public FlatMapCompletableObserver(LensObserver2<? super T> downstream, IoFunction<? super T, ? extends Marker6> mapper, boolean delayErrors) {
      this.downstream = downstream;
      this.mapper = mapper;
      this.delayErrors = delayErrors;
      this.errors = new ErrorHolder();
      this.inner = new CompositeDisposable();
      // Counter starts at 1 for the upstream itself; with two inner completables running and the
      // upstream still active it reads 3.
      this.lazySet(1);
   }

   @Override
   public void clear() {
   }

   @Override
   public void dispose() {
      this.cancelled = true;
      this.upstream.dispose();
      this.inner.dispose();
   }

   @Override
   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   @Override
   public boolean isEmpty() {
      return true;
   }

   @Override
   public void onComplete() {
      // Trace: 1, two items arrive -> 3, both inners complete -> 1, upstream completes -> 0, so
      // only this last call terminates downstream, with any collected error taking priority.
      if (this.decrementAndGet() == 0) {
         Throwable error = this.errors.takeError();
         if (error != null) {
            this.downstream.onError(error);
         } else {
            this.downstream.onComplete();
         }
      }
   }

   @Override
   public void onError(Throwable error) {
      // If the holder does not accept the error, it is reported as undeliverable and downstream is
      // not signalled.
      if (ExceptionHelper.addThrowable(this.errors, error)) {
         if (this.delayErrors) {
            if (this.decrementAndGet() != 0) {
               return;
            }
         } else {
            this.dispose();
            // getAndSet(0) lets only the first caller that sees a positive count deliver the
            // error; a later caller reads 0 and returns.
            if (this.getAndSet(0) <= 0) {
               return;
            }
         }

         Throwable terminal = this.errors.takeError();
         this.downstream.onError(terminal);
      } else {
         RxUtilsKt.reportUndeliverable(error);
      }
   }

   @Override
   public void onNext(T value) {
      Marker6 source;
      try {
         Object mapped = this.mapper.apply2(value);
         // A null mapping result becomes a NullPointerException, caught below and routed to
         // onError.
         Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource");
         source = (Marker6)mapped;
      } catch (Throwable error) {
         // Fatal errors are rethrown; any other error cancels the upstream and goes through the
         // normal error path.
         ReactiveUtilsKt.rethrowIfFatal(error);
         this.upstream.dispose();
         this.onError(error);
         return;
      }

      // Counted before subscribing, so an inner that completes synchronously cannot bring the
      // counter to zero while the upstream is still active.
      this.getAndIncrement();
      FlatMapCompletableObserver<T>.InnerObserver innerObserver = new InnerObserver();
      if (!this.cancelled && this.inner.add(innerObserver)) {
         ((Completable)source).subscribe(innerObserver);
      }
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // The disposable is stored and downstream notified, with this object as its disposable, only
      // when validate accepts it.
      if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }
   }

   @Override
   public T poll() {
      return null;
   }

   @Override
   public int requestFusion(int mode) {
      // Grants only bit 2 of the requested mode, so a request of 3 yields 2 and a request of 1
      // yields 0.
      return mode & 2;
   }

   /**
    * Observer for one inner completable. It removes itself from the composite before forwarding a
    * terminal event, so the composite tracks only running inners.
    */
   public final class InnerObserver extends AtomicReference<Disposable> implements CompletionObserver, Disposable {
      @Override
      public void dispose() {
         com.belrorix.camerakit.internal.DisposableHelper.dispose(this);
      }

      @Override
      public boolean isDisposed() {
         return com.belrorix.camerakit.internal.DisposableHelper.isDisposed((Disposable)this.get());
      }

      @Override
      public void onComplete() {
         FlatMapCompletableObserver<T> parent = FlatMapCompletableObserver.this;
         parent.inner.delete(this);
         parent.onComplete();
      }

      @Override
      public void onError(Throwable error) {
         FlatMapCompletableObserver<T> parent = FlatMapCompletableObserver.this;
         parent.inner.delete(this);
         parent.onError(error);
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // setOnce stores the first disposable for this inner observer.
         com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, disposable);
      }
   }
}
