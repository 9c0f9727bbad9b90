/*
 * Source mapping that keeps a delay in milliseconds, a value and an error flag. On each
 * subscription it wraps the subscriber in an ActivatedTracker3 that carries all three, then
 * subscribes that tracker to the source.
 */
package app.lens2;

public final class DelayedSource<T> extends AbstractSourceMapping<T, T> {
   public final long delayMillis;
   public final boolean emitErrors;
   public final T value;

   public DelayedSource(Flowable<T> source, long delayMillis, T value, boolean emitErrors) {
      super(source);
      this.delayMillis = delayMillis;
      this.value = value;
      this.emitErrors = emitErrors;
   }

   @Override
   public void subscribeActual(Subscriber2<? super T> subscriber) {
      this.source.subscribe(new ActivatedTracker3<>(subscriber, this.delayMillis, this.value, this.emitErrors));
   }
}
