package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;
import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A subscriber that extends the `AtomicLong` class, which holds the outstanding downstream demand, and implements the `FlowSubscriber` and `Cancelable2` interfaces.
 * Items are forwarded downstream while there is demand; items arriving without demand are handed to a specified action instead.
 *
 * @param <T> The type of elements being processed.
 */
public final class CountingSubscriber<T> extends AtomicLong implements FlowSubscriber<T>, Cancelable2 {
   public final Subscriber2<? super T> downstream;
   public final ValueConsumer<? super T> onNextAction;

   public Cancelable2 upstream;
   public boolean done;

   /**
    * Constructs a `CountingSubscriber` with the given downstream subscriber and onNextAction.
    *
    * @param downstream   The downstream subscriber to which emitted items are forwarded.
    * @param onNextAction The action to be performed for items that arrive without downstream demand.
    */
   public CountingSubscriber(Subscriber2<? super T> downstream, ValueConsumer<? super T> onNextAction) {
      this.downstream = downstream;
      this.onNextAction = onNextAction;
   }

   /**
    * Called when an item is emitted by the upstream observable.
    *
    * @param t The emitted item.
    */
   @Override
   public void onNext3(T t) {
      if (done) return;

      if (get() != 0L) {
         downstream.onNext3(t);
         SharedUtils.decrementRequested(this, 1L);
      } else {
         try {
            onNextAction.accept(t);
         } catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            upstream.cancel();
            onError(e);
         }
      }
   }

   /**
    * Called when the upstream observable has completed emitting items.
    */
   @Override
   public void onComplete() {
      if (done) return;
      done = true;
      downstream.onComplete();
   }

   @Override
   public void onError(Throwable throwable) {
      if (done) {
         RxUtilsKt.reportUndeliverable(throwable);
         return;
      }
      done = true;
      downstream.onError(throwable);
   }

   @Override
   public void cancel() {
      upstream.cancel();
   }

   @Override
   public void request(long n) {
      if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(n)) {
         SharedUtils.getAndAddSaturated(this, n);
      }
   }

   /**
    * Called when the subscriber is subscribed to the upstream observable.
    *
    * @param subscription The subscription representing the subscription between the subscriber and the upstream.
    */
   @Override
   public void onSubscribe(Cancelable2 subscription) {
      if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(upstream, subscription)) {
         upstream = subscription;
         downstream.onSubscribe(this);
         subscription.request(Long.MAX_VALUE);
      }
   }
}
