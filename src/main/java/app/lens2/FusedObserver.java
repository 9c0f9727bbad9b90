/*
 * One observer class with four behaviours chosen by fusionMode, all sharing the upstream
 * disposable, a done flag and a slot holding a predicate or a captured value. Mode 0 drops items
 * while the predicate holds, then passes the first failing item and every later one. Mode 1
 * forwards each item and completes after the first item the predicate accepts. Mode 2 forwards
 * items while the predicate holds and completes at the first one that fails. Mode 3, set by the
 * single-argument constructor, keeps one value and delivers it when the upstream completes,
 * erroring if a second item arrives.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;


public final class FusedObserver<T> implements LensObserver2<T>, Disposable {
   /**
    * The first constructor sets 0, 1 or 2 and the second sets 3; every switch sends any value
    * other than 0, 1 and 2 to the single-value path.
    */
   public final int fusionMode;
   public final Object downstream;
   /**
    * In modes 0 to 2 this holds the predicate; in mode 3 it starts null and holds the single
    * received value.
    */
   public Object queueOrValue;
   public Disposable upstream;
   /**
    * In modes 1 to 3, once set, later items are ignored and later errors are reported as
    * undeliverable; in mode 0 it only records that skipping has ended.
    */
   public boolean done;

   public FusedObserver(LensObserver2 downstream, ItemPredicate predicate, int fusionMode) {
      this.fusionMode = fusionMode;
      if (fusionMode == 1) {
         this.downstream = downstream;
         this.queueOrValue = predicate;
      } else if (fusionMode != 2) {
         this.downstream = downstream;
         this.queueOrValue = predicate;
      } else {
         this.downstream = downstream;
         this.queueOrValue = predicate;
      }
   }

   /**
    * Single-value mode: no predicate, and the slot starts empty.
    */
   public FusedObserver(Observer downstream) {
      this.fusionMode = 3;
      this.downstream = downstream;
   }

   @Override
   public void dispose() {
      switch (this.fusionMode) {
         case 0:
            this.upstream.dispose();
            return;
         case 1:
            this.upstream.dispose();
            return;
         case 2:
            this.upstream.dispose();
            return;
         default:
            this.upstream.dispose();
            return;
      }
   }

   @Override
   public boolean isDisposed() {
      switch (this.fusionMode) {
         case 0:
            return this.upstream.isDisposed();
         case 1:
            return this.upstream.isDisposed();
         case 2:
            return this.upstream.isDisposed();
         default:
            return this.upstream.isDisposed();
      }
   }

   @Override
   public void onComplete() {
      switch (this.fusionMode) {
         case 0:
            ((LensObserver2)this.downstream).onComplete();
            return;
         case 1:
            if (!this.done) {
               this.done = true;
               ((LensObserver2)this.downstream).onComplete();
            }
            return;
         case 2:
            if (!this.done) {
               this.done = true;
               ((LensObserver2)this.downstream).onComplete();
            }
            return;
         default:
            if (!this.done) {
               this.done = true;
               // The slot is cleared before delivery. Trace: item a then completion hands a to
               // onNext; completion with no item calls onComplete.
               Object value = this.queueOrValue;
               this.queueOrValue = null;
               if (value == null) {
                  ((Observer)this.downstream).onComplete();
               } else {
                  ((Observer)this.downstream).onNext(value);
               }
            }
            return;
      }
   }

   @Override
   public void onError(Throwable error) {
      switch (this.fusionMode) {
         case 0:
            ((LensObserver2)this.downstream).onError(error);
            return;
         case 1:
            if (!this.done) {
               this.done = true;
               ((LensObserver2)this.downstream).onError(error);
            } else {
               RxUtilsKt.reportUndeliverable(error);
            }
            return;
         case 2:
            if (!this.done) {
               this.done = true;
               ((LensObserver2)this.downstream).onError(error);
            } else {
               RxUtilsKt.reportUndeliverable(error);
            }
            return;
         default:
            if (!this.done) {
               this.done = true;
               ((Observer)this.downstream).onError(error);
            } else {
               RxUtilsKt.reportUndeliverable(error);
            }
            return;
      }
   }

   @Override
   public void onNext(Object value) {
      switch (this.fusionMode) {
         case 0:
            if (!this.done) {
               try {
                  // While the predicate holds, the item is dropped. With x<3 over 1, 2, 5, 1:
                  // items 1 and 2 are dropped, then 5 and the final 1 pass because done stays set.
                  if (((ItemPredicate)this.queueOrValue).test(value)) {
                     return;
                  }
               } catch (Throwable error) {
                  // A predicate failure cancels the upstream and goes straight to downstream after
                  // fatal errors are rethrown.
                  ReactiveUtilsKt.rethrowIfFatal(error);
                  this.upstream.dispose();
                  ((LensObserver2)this.downstream).onError(error);
                  return;
               }

               this.done = true;
            }

            ((LensObserver2)this.downstream).onNext(value);
            return;
         case 1:
            if (!this.done) {
               ((LensObserver2)this.downstream).onNext(value);

               try {
                  if (!((ItemPredicate)this.queueOrValue).test(value)) {
                     return;
                  }
               } catch (Throwable error) {
                  ReactiveUtilsKt.rethrowIfFatal(error);
                  this.upstream.dispose();
                  this.onError(error);
                  return;
               }

               // The upstream is disposed before completing, so no further items arrive after the
               // stop.
               this.done = true;
               this.upstream.dispose();
               ((LensObserver2)this.downstream).onComplete();
            }
            return;
         case 2:
            if (!this.done) {
               boolean matches;
               try {
                  // With x<3 over 1, 2, 5: items 1 and 2 are emitted, then the stream completes
                  // without 5.
                  matches = ((ItemPredicate)this.queueOrValue).test(value);
               } catch (Throwable error) {
                  ReactiveUtilsKt.rethrowIfFatal(error);
                  this.upstream.dispose();
                  this.onError(error);
                  return;
               }

               if (!matches) {
                  this.done = true;
                  this.upstream.dispose();
                  ((LensObserver2)this.downstream).onComplete();
               } else {
                  ((LensObserver2)this.downstream).onNext(value);
               }
            }
            return;
         default:
            if (!this.done) {
               // A second item ends the sequence: the upstream is disposed and downstream receives
               // an error instead of a value.
               if (this.queueOrValue != null) {
                  this.done = true;
                  this.upstream.dispose();
                  ((Observer)this.downstream).onError(new IllegalArgumentException("Sequence contains more than one element!"));
               } else {
                  this.queueOrValue = value;
               }
            }
            return;
      }
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      switch (this.fusionMode) {
         case 0:
            // The disposable is stored and downstream notified, with this object, only when
            // validate accepts it.
            if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, disposable)) {
               this.upstream = disposable;
               ((LensObserver2)this.downstream).onSubscribe(this);
            }
            return;
         case 1:
            if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, disposable)) {
               this.upstream = disposable;
               ((LensObserver2)this.downstream).onSubscribe(this);
            }
            return;
         case 2:
            if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, disposable)) {
               this.upstream = disposable;
               ((LensObserver2)this.downstream).onSubscribe(this);
            }
            return;
         default:
            if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, disposable)) {
               this.upstream = disposable;
               ((Observer)this.downstream).onSubscribe(this);
            }
            return;
      }
   }
}
