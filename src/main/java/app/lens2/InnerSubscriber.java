/*
 * Observes one inner source for a flat-map parent. Items either go straight downstream or wait in
 * a queue for the parent's drain loop. The parent's integer counter acts as a work-in-progress
 * guard: the caller that moves it from zero emits directly, and later callers enqueue and
 * increment it. Completion and accepted errors set done and ask the parent to drain. Errors
 * collect in the parent's shared errors, and unless delayErrors is set every inner source is
 * disposed. When the upstream is a QueueSubscription that accepts fusion, its queue replaces the
 * local buffer.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber<T, U> extends AtomicReference<Disposable> implements LensObserver2<U> {
   public volatile boolean done;
   public int fusionMode;
   public final long index;
   public final FlatMapSubscriber2<T, U> parent;
   public volatile QueueBuffer<U> queue;

   public InnerSubscriber(FlatMapSubscriber2<T, U> parent, long index) {
      this.index = index;
      this.parent = parent;
   }

   @Override
   public void onComplete() {
      this.done = true;
      this.parent.drain();
   }

   @Override
   public void onError(Throwable t) {
      // If the parent's errors no longer accept the throwable, it is reported as undeliverable and
      // this source is not marked done.
      if (ExceptionHelper.addThrowable(this.parent.errors, t)) {
         FlatMapSubscriber2<T, U> p = this.parent;
         if (!p.delayErrors) {
            p.disposeAll();
         }

         this.done = true;
         this.parent.drain();
      } else {
         RxUtilsKt.reportUndeliverable(t);
      }
   }

   @Override
   public void onNext(U t) {
      // Mode 0 means no fusion was set up, so the value arrives in t itself.
      if (this.fusionMode == 0) {
         FlatMapSubscriber2<T, U> p = this.parent;
         // Fast path: a counter of 0 means no drain is running. Winning the swap to 1 lets this
         // call emit directly. If the decrement then reaches 0, no other work arrived meanwhile.
         // If another item was counted in the meantime, the decrement leaves 1 and the drain loop
         // runs.
         if (p.get() == 0 && p.compareAndSet(0, 1)) {
            LensObserver2 s = p.downstream;
            s.onNext(t);
            if (p.decrementAndGet() == 0) {
               return;
            }
         } else {
            QueueBuffer<U> q = this.queue;
            if (q == null) {
               // The buffer is created only on the first item that cannot take the fast path,
               // sized by the parent's bufferSize.
               q = new SpscQueue(p.bufferSize);
               this.queue = q;
            }

            q.offer(t);
            // A nonzero previous count means a drain already runs and will pick this item up, so
            // only the caller that found 0 enters drainLoop.
            if (p.getAndIncrement() != 0) {
               return;
            }
         }

         p.drainLoop();
      } else {
         this.parent.drain();
      }
   }

   @Override
   public void onSubscribe(Disposable s) {
      if (DisposableHelper.setOnce(this, s)) {
         if (s instanceof QueueSubscription) {
            QueueSubscription qd = (QueueSubscription) s;
            int m = qd.requestFusion(7);
            // With mode 1, done is set at once and a drain started, so the fused queue is read as
            // complete.
            if (m == 1) {
               this.fusionMode = m;
               this.queue = qd;
               this.done = true;
               this.parent.drain();
               return;
            }

            // With mode 2, only the queue is taken; later onNext calls go to the else branch and
            // just trigger a drain.
            if (m == 2) {
               this.fusionMode = m;
               this.queue = qd;
            }
         }
      }
   }
}
