/*
 * Completable that flat-maps each upstream item through the mapper via
 * CompletableFlatMapSubscriber, honouring delayErrors and maxConcurrency. load exposes the same
 * upstream, mapper and settings as a Flowable through OperatorFilter, passing an extra 0.
 */
package app.lens2;

public final class MapOperator<T> extends Completable implements ResultSource2<T> {
  public final Flowable<T> upstream;
  public final IoFunction<? super T, ? extends Marker6> mapper;
  public final boolean delayErrors;
  public final int maxConcurrency;

  @Override
  public Flowable<T> load() {
    return new OperatorFilter<>(this.upstream, this.mapper, this.delayErrors, this.maxConcurrency, 0);
  }

  @Override
  public void subscribeActual(CompletionObserver downstream) {
    this.upstream.subscribe(new CompletableFlatMapSubscriber<>(downstream, this.mapper, this.delayErrors, this.maxConcurrency));
  }

  public MapOperator(Flowable<T> upstream, IoFunction<? super T, ? extends Marker6> mapper, boolean delayErrors, int maxConcurrency) {
    super();
    this.upstream = upstream;
    this.mapper = mapper;
    this.delayErrors = delayErrors;
    this.maxConcurrency = maxConcurrency;
  }
}
