/*
 * Connects a stream of render results to a renderer. getController builds two subscriptions and
 * holds both in one CompositeDisposable. One combines results with view ids taken from the
 * renderer's outputs and hands each pair to a fixed dispatcher; the other maps results and feeds
 * them to the renderer's inputs. Both run on the render scheduler and read results only through a
 * take-until wrapper whose stop signal comes from the same view ids.
 */
package app.lens2;

import java.util.Objects;

import app.camera.CaseDispatcher;
import app.core.ObjectRouter;
import predicate.Predicates;
import common.ReactiveUtilsKt;
import common.TabConfig;

public final class LensRenderPipeline implements RenderStage {
    public final Observable<SignalHolder> renderResults;
    public final ShoppingCallback renderer;
    public final CarouselTransformer<CacheBase2, CacheBase2> renderToViewId;
    public final SchedulerProvider2 schedulerProvider;

    public LensRenderPipeline(Observable<SignalHolder> renderResults, ShoppingCallback renderer, CarouselTransformer<CacheBase2, CacheBase2> renderToViewId, SchedulerProvider2 schedulerProvider) {
        this.renderResults = renderResults;
        this.renderer = renderer;
        this.renderToViewId = renderToViewId;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Disposable getController() {
        CompositeDisposable streams = new CompositeDisposable();
        Observable viewIds = this.renderer.getOutputs().r0(ObjectRouter.ROUTER_28).G(this.renderToViewId).c0().u0().E0();
        Observable<SignalHolder> renderResults = this.renderResults;
        Observable stopSignal = viewIds.z(Predicates.STOP_CONDITION);
        Objects.requireNonNull(renderResults);
        // Both subscriptions below read results only through this wrapper, so the stop signal cuts
        // off the paired stream and the renderer's input together.
        Observable untilStopped = new TakeUntilObservable<>(renderResults, stopSignal);
        Observable combined = ReactiveUtilsKt.combinePairs(untilStopped, viewIds).H(this.schedulerProvider.getRenderScheduler());
        PairDispatcher pairDispatcher = PairDispatcher.KIND_ELEVEN;
        ValueConsumer<Throwable> valueConsumer = Functions.ON_ERROR_MISSING;
        Action action = Functions.EMPTY_ACTION;
        ValueConsumer<Object> valueConsumer2 = Functions.EMPTY_CONSUMER;
        streams.add(combined.subscribe(pairDispatcher, valueConsumer, action, valueConsumer2));
        // Results are moved onto the render scheduler before being mapped and pushed into the
        // renderer's inputs.
        streams.add(untilStopped.H(this.schedulerProvider.getRenderScheduler()).x0(CaseDispatcher.CASE_24::map).r0(TabConfig.RESULT_MAPPER).subscribe(this.renderer.getInputs(), valueConsumer, action, valueConsumer2));
        // Disposing the returned composite cancels both subscriptions at once.
        return streams;
    }

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }
}
