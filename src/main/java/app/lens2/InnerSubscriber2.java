/*
 * Observes one inner completion source for a FlatMapObserver2 parent and reports its end into the
 * parent's shared state. The parent's inner slot holds the active InnerSubscriber2. Each callback
 * first clears that slot, but only if it still points at this instance. It then uses the parent's
 * done flag and error collector to decide what downstream receives.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber2 extends AtomicReference<Disposable> implements CompletionObserver {
   public final FlatMapObserver2<?> parent;

   public InnerSubscriber2(FlatMapObserver2<?> parent) {
      this.parent = parent;
   }

   @Override
   public void onSubscribe(Disposable d) {
      // setOnce lets this reference accept only the first Disposable.
      com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, d);
   }

   @Override
   public void onComplete() {
      FlatMapObserver2<?> p = this.parent;
      // Fails when another inner has replaced this one, and in that case the completion is
      // ignored.
      if (p.inner.compareAndSet(this, null)) {
         // Downstream ends only once the parent is done; otherwise the parent stays open for more
         // inners.
         if (p.done) {
            Throwable ex = p.errors.takeError();
            if (ex == null) {
               p.downstream.onComplete();
            } else {
               p.downstream.onError(ex);
            }
         }
      }
   }

   @Override
   public void onError(Throwable e) {
      FlatMapObserver2<?> p = this.parent;
      // The error counts only if this is still the active inner and the collector accepts it.
      // Every other case goes to reportUndeliverable.
      if (p.inner.compareAndSet(this, null) && ExceptionHelper.addThrowable(p.errors, e)) {
         p.dispose();
         Throwable ex = p.errors.takeError();
         // When the collector yields TERMINATED, downstream is not signalled.
         if (ex != ExceptionHelper.TERMINATED) {
            p.downstream.onError(ex);
         }

      } else {
         RxUtilsKt.reportUndeliverable(e);
      }
   }
}
