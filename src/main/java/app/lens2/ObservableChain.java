/*
 * Links a stream of LensPose2 values to a FrameStream configuration. observe returns a one-value
 * observable holding this object. start subscribes two pipelines and returns them in one
 * CompositeDisposable, so disposing it stops both. One pipeline forwards upstream values through
 * the scheduler and into the FrameStream's frames. The other combines upstream with the mapped
 * results stream and delivers each pair to DispatchConsumer3.variant0.
 */
package app.lens2;

import app.camera.CaseDispatcher;
import app.camera.ResultDispatcher;
import common.ReactiveUtilsKt;
import common.TabConfig;

public final class ObservableChain implements TypedMarker {
  public final Observable<LensPose2> upstream;
  public final LensMapping config;
  public final CarouselTransformer<AbstractParams, AbstractParams> mapper;
  public final SchedulerProvider2 scheduler;

  public ObservableChain(
      Observable<LensPose2> upstream,
      LensMapping config,
      CarouselTransformer<AbstractParams, AbstractParams> mapper,
      SchedulerProvider2 scheduler) {
    this.upstream = upstream;
    this.config = config;
    this.mapper = mapper;
    this.scheduler = scheduler;
  }

  @Override
  public Observable<Object> observe() {
    final Observable<Object> n = ReactiveUtilsKt.fromSingleValue(this);
    return n;
  }

  @Override
  public Disposable start() {
    final CompositeDisposable p2 = new CompositeDisposable();
    // Requires config to be a FrameStream, otherwise ClassCastException. This derived results
    // stream is used only by the combining pipeline below.
    final Observable g0 = ((FrameStream) this.config).results.A0(ResultDispatcher.CASE_18)
            .G(this.mapper)
            .c0();
    p2.add(this.upstream.H(this.scheduler.d()).x0(CaseDispatcher.CASE_16).r0(TabConfig.INSTANCE).T(((FrameStream) this.config).frames));
    // Error, completion and subscribe callbacks are the library's stock Functions placeholders, so
    // errors in this pipeline reach Functions.ON_ERROR_MISSING.
    p2.add(CombineLatestFactory.instance.combinePair(this.upstream, g0).H(this.scheduler.d()).K(
            DispatchConsumer3.variant0,
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_CONSUMER));
    return p2;
  }
}
