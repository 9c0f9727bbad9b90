/*
 * Operator that, for each subscription, subscribes its source with a new FlatMapObserver. That
 * observer carries the downstream observer, the mapper, the concurrency limit, the prefetch and
 * the error mode.
 */
package app.lens2;

import com.belrorix.camerakit.internal.ErrorMode;


public final class FlatMapOperator3<T, R> extends SourceOperator2<T, R> {
  public final IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper;
  public final int maxConcurrency;
  public final int prefetch;
  public final ErrorMode errorMode;


  public FlatMapOperator3(Subscribable2<T> source,
      IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper,
      ErrorMode errorMode,
      int maxConcurrency, int prefetch) {
    super(source);
    this.mapper = mapper;
    this.maxConcurrency = maxConcurrency;
    this.prefetch = prefetch;
    this.errorMode = errorMode;
  }

  /**
   * Each subscriber gets a fresh FlatMapObserver; the operator's own fields are final and are only
   * read here.
   */
  @Override
  public void subscribeActual(LensObserver2<? super R> s) {
    this.source.subscribe(new FlatMapObserver(s,
        this.mapper,
        this.maxConcurrency,
        this.prefetch,
        this.errorMode));
  }
}
