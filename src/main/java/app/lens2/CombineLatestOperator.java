/*
 * Pairs each item of the main source with the latest value from a second source, delivering the
 * combined results to the observer through a SerializedObserver wrapper. subscribeActual wraps the
 * observer, builds a ZipObserver around the wrapper and the combiner, and hands the wrapper
 * downstream. It then subscribes the other source before the main one, so a value from the other
 * source can reach the parent before main items arrive. OtherObserver only feeds the parent:
 * values go to its lazySet, its completion is ignored, and its errors go straight downstream.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CombineLatestOperator<T, U, R> extends SourceOperator2<T, R> {
   public final Combiner<? super T, ? super U, ? extends R> combiner;
   public final Subscribable2<? extends U> other;

   public CombineLatestOperator(Subscribable2<T> source, Combiner<? super T, ? super U, ? extends R> combiner, Subscribable2<? extends U> other) {
      super(source);
      this.combiner = combiner;
      this.other = other;
   }

   @Override
   public void subscribeActual(LensObserver2<? super R> s) {
      SerializedObserver<R> eo = new SerializedObserver(s);
      ZipObserver<T, U, R> parent = new ZipObserver(eo, this.combiner);
      // The parent is stored as the wrapper's upstream and announced downstream only when validate
      // accepts it against the current upstream.
      if (DisposableHelper.validate(eo.upstream, parent)) {
         eo.upstream = parent;
         s.onSubscribe(eo);
      }
      this.other.subscribe(new OtherObserver(parent));
      this.source.subscribe(parent);
   }

   public final class OtherObserver implements LensObserver2<U> {
      public final ZipObserver<T, U, R> parent;

      public OtherObserver(ZipObserver<T, U, R> parent) {
         this.parent = parent;
      }

      @Override
      public void onComplete() {
      }

      @Override
      public void onError(Throwable e) {
         ZipObserver<T, U, R> p = this.parent;
         // Disposes what the parent holds in onCompleteOrFirst before the error reaches
         // downstream.
         DisposableHelper.dispose((AtomicReference) p.onCompleteOrFirst);
         ((LensObserver2) p.downstream).onError(e);
      }

      @Override
      public void onNext(U t) {
         this.parent.lazySet(t);
      }

      @Override
      public void onSubscribe(Disposable s) {
         // setOnce keeps the other source's Disposable in the parent's secondOrOnSubscribe slot.
         DisposableHelper.setOnce((AtomicReference) this.parent.secondOrOnSubscribe, s);
      }
   }
}
