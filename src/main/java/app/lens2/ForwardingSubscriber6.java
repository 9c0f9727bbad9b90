/*
 * Adapts a flow subscriber onto either a LensObserver2 or a CompletionObserver, and the
 * constructor fixes which one. When the subscription is valid, the adapter stores it, hands itself
 * to the delegate as the disposable, then requests unbounded demand. Terminal events reach either
 * delegate, while values reach only the LensObserver2 form. Disposal cancels the stored
 * subscription and replaces it with the shared cancelled marker, which isDisposed compares
 * against.
 */
package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import app.lens2.Disposable;

public final class ForwardingSubscriber6<T> implements FlowSubscriber<T>, Disposable {

   public final Object delegate;
   public Cancelable2 subscription;
   // 0 forwards to a LensObserver2, anything else to a CompletionObserver
   public final int kind;

   public ForwardingSubscriber6(LensObserver2 delegate) {
      this.kind = 0;
      this.delegate = delegate;
   }

   public ForwardingSubscriber6(CompletionObserver delegate) {
      this.kind = 1;
      this.delegate = delegate;
   }

   @Override
   public void onNext3(T value) {
      // Kind 1 delegates have no value callback, so values are dropped for them.
      switch(this.kind) {
      case 0:
         ((LensObserver2)this.delegate).onNext(value);
         return;
      default:
         return;
      }
   }

   @Override
   public boolean isDisposed() {
      // Both kinds answer the same way: disposed exactly when the stored subscription is the
      // cancelled marker.
      boolean cancelled;
      resolve: {
         switch(this.kind) {
         case 0:
            if (this.subscription != SubscriptionHelper.CANCELLED) {
               cancelled = false;
            } else {
               cancelled = true;
            }
            break resolve;
         default:
            if (this.subscription != SubscriptionHelper.CANCELLED) {
               cancelled = false;
            } else {
               cancelled = true;
            }
         }

         return cancelled;
      }

      return cancelled;
   }

   @Override
   public void dispose() {
      Cancelable2 cancelled;
      switch(this.kind) {
      // The subscription field is read directly, so onSubscribe must have stored one first. The
      // marker is written only after cancel returns, so isDisposed reports true only from then on.
      case 0:
         cancelled = SubscriptionHelper.CANCELLED;
         this.subscription.cancel();
         this.subscription = cancelled;
         return;
      default:
         cancelled = SubscriptionHelper.CANCELLED;
         this.subscription.cancel();
         this.subscription = cancelled;
      }

   }

   @Override
   public void onComplete() {
      switch(this.kind) {
      case 0:
         ((LensObserver2)this.delegate).onComplete();
         return;
      default:
         ((CompletionObserver)this.delegate).onComplete();
      }

   }

   @Override
   public void onError(Throwable error) {
      switch(this.kind) {
      case 0:
         ((LensObserver2)this.delegate).onError(error);
         return;
      default:
         ((CompletionObserver)this.delegate).onError(error);
      }

   }

   @Override
   public void onSubscribe(Cancelable2 newSubscription) {
      switch(this.kind) {
      case 0:
         // Only when validate accepts the pair is the subscription stored, the delegate notified
         // and demand requested. The delegate receives onSubscribe before any request is made.
         if (SubscriptionHelper.validate(this.subscription, newSubscription)) {
            this.subscription = newSubscription;
            ((LensObserver2)this.delegate).onSubscribe(this);
            // Long.MAX_VALUE asks for unbounded demand, so this subscriber never limits how fast
            // upstream emits.
            newSubscription.request(Long.MAX_VALUE);
         }

         return;
      default:
         if (SubscriptionHelper.validate(this.subscription, newSubscription)) {
            this.subscription = newSubscription;
            ((CompletionObserver)this.delegate).onSubscribe(this);
            newSubscription.request(Long.MAX_VALUE);
         }

      }
   }
}
