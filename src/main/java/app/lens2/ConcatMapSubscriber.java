/*
 * Upstream half of a concat-map subscriber: it picks a queue while subscribing, buffers incoming
 * items and calls the subclass's drain on every item and on completion. Subclasses implement
 * initQueue and drain, and they work from the queue, fusionMode and done flag set here.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicInteger;


public abstract class ConcatMapSubscriber<T, R> extends AtomicInteger implements FlowSubscriber<T>, ValueObserver<R>, Cancelable2 {
   public final int limit;
   public final IoFunction<? super T, ? extends Subscribable<? extends R>> mapper;
   public final int prefetch;
   public QueueBuffer<T> queue;
   public volatile boolean cancelled;
   public int consumed;
   public volatile boolean done;
   public volatile boolean active;
   public int fusionMode;
   public final CountingEmitter<R> inner;
   public final ErrorHolder errors;
   public Cancelable2 upstream;

   public ConcatMapSubscriber(IoFunction<? super T, ? extends Subscribable<? extends R>> mapper, int prefetch) {
      this.mapper = mapper;
      this.prefetch = prefetch;
      // Threshold at three quarters of prefetch: prefetch 16 gives 16 - 4 = 12, and prefetch 3
      // gives 3 - 0 = 3.
      this.limit = prefetch - (prefetch >> 2);
      this.inner = new CountingEmitter<>(this);
      this.errors = new ErrorHolder();
   }

   @Override
   public final void onComplete() {
      this.done = true;
      this.drain();
   }

   public abstract void drain();

   public abstract void initQueue();

   @Override
   public final void onNext3(T item) {
      // In asynchronous fusion the fused queue already holds the item, so the argument is ignored
      // and only drain runs. Otherwise a rejected offer cancels upstream and reports an error
      // instead of draining.
      if (this.fusionMode != 2 && !this.queue.offer(item)) {
         this.upstream.cancel();
         this.onError(new IllegalStateException("Queue full?!"));
         return;
      }
      this.drain();
   }

   @Override
   public final void onSubscribe(Cancelable2 subscription) {
      if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(this.upstream, subscription)) {
         this.upstream = subscription;
         if (subscription instanceof QueueSubscription) {
            QueueSubscription fused = (QueueSubscription) subscription;
            int mode = fused.requestFusion(7);
            // 1: synchronous fusion, 2: asynchronous fusion
            if (mode == 1) {
               this.fusionMode = mode;
               this.queue = fused;
               // Synchronous fusion means the fused queue already holds every item, so the stream
               // counts as done at once and nothing is requested.
               this.done = true;
               this.initQueue();
               this.drain();
               return;
            }

            if (mode == 2) {
               this.fusionMode = mode;
               this.queue = fused;
               this.initQueue();
               subscription.request(this.prefetch);
               return;
            }
         }

         // Without fusion, a ring queue with room for prefetch items buffers them. initQueue runs
         // before request so the subclass is ready when items arrive.
         this.queue = new SpscRingQueue<>(this.prefetch);
         this.initQueue();
         subscription.request(this.prefetch);
      }
   }
}
