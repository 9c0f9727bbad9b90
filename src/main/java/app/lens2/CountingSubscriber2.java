/*
 * Forwards items downstream while counting them. Errors are not sent downstream; they go to
 * errorSink. The SubscriptionArbiter base holds the current subscription, which onSubscribe
 * replaces. The count is reported to the base through produced, so that what is requested carries
 * over to the next subscription.
 */
package app.lens2;

import com.belrorix.camerakit.internal.EmptySubscription;

public final class CountingSubscriber2 extends SubscriptionArbiter implements FlowSubscriber {
   public final Subscriber2 downstream;
   public final SerializedSource errorSink;
   public final Cancelable2 upstream;
   /**
    * Items forwarded since the last error; onError resets it to 0 after reporting it.
    */
   public long emittedCount;

   public CountingSubscriber2(Subscriber2 downstream, SerializedSource errorSink, Cancelable2 upstream) {
      super(false);
      this.downstream = downstream;
      this.errorSink = errorSink;
      this.upstream = upstream;
   }

   @Override
   public final void onNext3(Object t) {
      ++this.emittedCount;
      this.downstream.onNext3(t);
   }

   @Override
   public final void cancel() {
      super.cancel();
      this.upstream.cancel();
   }

   // Settles the items delivered so far before passing the error on.
   @Override
   public void onError(Throwable error) {
      // The empty subscription is installed first, so the failed one is no longer held while the
      // count is settled.
      this.setSubscription(EmptySubscription.INSTANCE);
      long count = this.emittedCount;
      // When nothing was emitted, this step is skipped. For example, after 3 items, produced(3) is
      // called once and the count goes back to 0.
      if (count != 0L) {
         this.emittedCount = 0L;
         this.produced(count);
      }

      // One more signal is requested from upstream before the error is published to errorSink.
      this.upstream.request(1L);
      this.errorSink.onNext3(error);
   }

   @Override
   public final void onSubscribe(Cancelable2 subscription) {
      this.setSubscription(subscription);
   }

   @Override
   public void onComplete() {
      // Completion, unlike an error, goes straight downstream once upstream is cancelled.
      this.upstream.cancel();
      this.downstream.onComplete();
   }
}
