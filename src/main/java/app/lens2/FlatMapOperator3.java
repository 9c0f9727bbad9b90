package app.lens2;

import com.belrorix.camerakit.internal.ErrorMode;


public final class FlatMapOperator3<T, R> extends SourceOperator2<T, R> {
  public final IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper;
  public final int maxConcurrency;
  public final int prefetch;


  public FlatMapOperator3(Subscribable2<T> source,
      IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper,
      ErrorMode errorMode,
      int maxConcurrency, int prefetch) {
    super(source);
    this.mapper = mapper;
    this.maxConcurrency = maxConcurrency;
    this.prefetch = prefetch;
  }

  @Override
  public void subscribeActual(LensObserver2<? super R> s) {
    this.source.subscribe(new FlatMapObserver(s,
        Functions.IDENTITY,
        this.maxConcurrency,
        this.prefetch,
        ErrorMode.BOUNDARY));
  }
}
