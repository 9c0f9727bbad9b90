/*
 * Operator that maps each source item to an inner source through mapper and subscribes with a
 * ConcatMapObserver variant chosen by errorMode. A fast path through subscribeCallableObservable
 * is tried first.
 */
package app.lens2;

import app.support.RxUtilsKt;

public final class FlatMapOperator<T, U> extends SourceOperator2<T, U> {
   public final com.belrorix.camerakit.internal.ErrorMode errorMode;
   public final IoFunction<? super T, ? extends Subscribable2<? extends U>> mapper;
   public final int prefetch;

   public FlatMapOperator(Subscribable2<T> source, IoFunction<? super T, ? extends Subscribable2<? extends U>> mapper, int prefetch, com.belrorix.camerakit.internal.ErrorMode errorMode) {
      super(source);
      this.mapper = mapper;
      this.errorMode = errorMode;
      // Prefetch is raised to at least 8; 2 becomes 8 and 16 stays 16.
      this.prefetch = Math.max(8, prefetch);
   }

   @Override
   public void subscribeActual(LensObserver2<? super U> observer) {
      // When this returns true, the subscription has already been handled and no observer is
      // created.
      if (!RxUtilsKt.subscribeCallableObservable(this.source, observer, this.mapper)) {
         // IMMEDIATE serializes the downstream and uses ConcatMapObserver; every other mode uses
         // ConcatMapObserver2, whose flag is true only for END.
         if (this.errorMode == com.belrorix.camerakit.internal.ErrorMode.IMMEDIATE) {
            SerializedObserver serialized = new SerializedObserver<>(observer);
            this.source.subscribe(new ConcatMapObserver<>(serialized, this.mapper, this.prefetch));
         } else {
            this.source.subscribe(new ConcatMapObserver2<>(observer, this.mapper, this.prefetch, this.errorMode == com.belrorix.camerakit.internal.ErrorMode.END));
         }
      }
   }
}
