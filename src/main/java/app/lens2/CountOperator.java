/*
 * Operator that, on each subscription, subscribes the source with an observer chosen by mode:
 * ObserverWrapper for 0, and SwitchingObserver with tag 1 for any other value.
 */
package app.lens2;

public final class CountOperator<T> extends SourceOperator2<T, Long> {
   public final int mode;

   public CountOperator(Subscribable2 source, int mode) {
      super(source);
      this.mode = mode;
   }

   @Override
   public void subscribeActual(LensObserver2 observer) {
      switch (this.mode) {
         case 0:
            this.source.subscribe(new ObserverWrapper<>(observer));
            return;
         default:
            this.source.subscribe(new SwitchingObserver<>(observer, 1));
            return;
      }
   }
}
