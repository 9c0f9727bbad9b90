/*
 * Flowable operator that subscribes to its source through a DelayedSubscriber configured with the
 * stored millisecond delay.
 */
package app.lens2;

public final class DelayedObservable<T> extends AbstractSourceMapping<T, T> {
  public final long delayMillis;

  public DelayedObservable(Flowable<T> source, long delayMillis) {
    super(source);
    this.delayMillis = delayMillis;
  }

  @Override
  public void subscribeActual(Subscriber2<? super T> downstream) {
    this.source.subscribe(new DelayedSubscriber<>(downstream, this.delayMillis));
  }
}
