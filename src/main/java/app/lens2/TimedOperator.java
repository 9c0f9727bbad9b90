/*
 * Operator that wraps each observer with the timeout value before subscribing to the source. Mode
 * 0 uses ObserverWrapper and any other mode uses TakeSubscriber.
 */
package app.lens2;

public final class TimedOperator<T> extends SourceOperator2<T, T> {
   public final int mode;
   public final long timeout;

   public TimedOperator(Subscribable2 source, long timeout, int mode) {
      super(source);
      this.mode = mode;
      this.timeout = timeout;
   }

   @Override
   public void subscribeActual(LensObserver2 observer) {
      switch (this.mode) {
         case 0:
            this.source.subscribe(new ObserverWrapper<>(observer, this.timeout));
            return;
         default:
            this.source.subscribe(new TakeSubscriber<>(observer, this.timeout));
      }
   }
}
