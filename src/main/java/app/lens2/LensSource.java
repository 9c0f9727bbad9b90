/*
 * Event source whose controller combines the mapper's outputs with the results stream and handles
 * the combined pairs on the render scheduler. Results are taken only until the first Visible state
 * appears. Disposing the returned CompositeDisposable ends the whole chain.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import java.util.Objects;

public final class LensSource
    implements CameraEventSource {
  public final LensMapper mapper;
  public final Observable<ResultListener> results;
  public final CarouselTransformer<AbstractVpMapper, AbstractVpMapper> transform;
  public final SchedulerProvider2 schedulers;

  public LensSource(Observable<ResultListener> results,
                    CarouselTransformer<AbstractVpMapper, AbstractVpMapper> transform,
                    LensMapper mapper, SchedulerProvider2 schedulers) {
    this.results = results;
    this.transform = transform;
    this.mapper = mapper;
    this.schedulers = schedulers;
  }

  @Override
  public Observable<Object> observeResults() {
    // Emits this source once, as its only result.
    return ReactiveUtilsKt.fromSingleValue(this);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public Disposable getController() {
    CompositeDisposable controller = new CompositeDisposable();
    // replay(1).refCount() shares one upstream subscription between the combine and the Visible
    // gate and gives late subscribers the latest state. distinctUntilChanged drops consecutive
    // repeats.
    final Observable throttledStates = ((SubjectProvider) this.mapper).getOutputs()
        .map(FunctionalMapper.RESULT_TO_FLIP)
        .compose(this.transform)
        .distinctUntilChanged()
        .replay(1)
        .refCount();
    final Observable visibleStates =
        throttledStates.ofType(Visible.class).take(1L);
    Observable<ResultListener> results = this.results;
    Objects.requireNonNull(results);
    // Results are forwarded until visibleStates emits its first Visible state; after that no more
    // results are combined.
    TakeUntilObservable gatedResults = new TakeUntilObservable<>(results, visibleStates);
    // Pairs are delivered on the render scheduler, and errors go to the shared error consumer.
    Disposable disposable =
        CombineLatestFactory.instance.combinePair(throttledStates, gatedResults)
            .observeOn(this.schedulers.getRenderScheduler())
            .subscribe(ActionDispatcher.DEFAULT_CONSUMER,
                Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION,
                Functions.EMPTY_CONSUMER);
    controller.add(disposable);
    return controller;
  }
}
