/*
 * A StateSource that passes on a wrapped LensStateHolder's state flow unchanged and extends its
 * result flow. The extended flow merges the holder's own results with a derived branch. In that
 * branch, holder results are combined with lensCountFlow through an ActionMapper, routed, passed
 * through mapper, and reported to an AnalyticsConsumer on each item. The branch is then shared and
 * cached, so its chain is set up once for all subscribers.
 */
package app.lens2;

import app.camera.ui.ActionMapper;
import app.core.ObjectRouter;
import common.ReactiveUtilsKt;

public final class LensStateProvider implements StateSource {

    public final NotificationListener source;
    public final CarouselTransformer<BaseSession, BaseSession> mapper;
    public final StateSource lensStateSource;
    public final Observable<AbstractEntity> lensCountFlow;
    public final ValueConsumer<BaseHolder7> stateFlow;
    public final Observable<ViewStateBase> resultFlow;

    public LensStateProvider(NotificationListener source,
                              CarouselTransformer<BaseSession, BaseSession> mapper,
                              StateSource lensStateSource,
                              Observable<AbstractEntity> lensCountFlow) {
        this.source = source;
        this.mapper = mapper;
        this.lensStateSource = lensStateSource;
        this.lensCountFlow = lensCountFlow;
        // The cast requires lensStateSource to be a LensStateHolder, or the constructor fails.
        LensStateHolder holder = (LensStateHolder) lensStateSource;
        this.stateFlow = holder.stateFlow;
        Observable upstreamResults = holder.resultFlow;
        // Holder results reach subscribers both directly and, after mapping, through the derived
        // branch, which observes the same upstream flow.
        this.resultFlow = Observable.merge(upstreamResults,
                ReactiveUtilsKt.castToType(Observable.combineLatest(upstreamResults, lensCountFlow, new ActionMapper(this)).mapWith(ObjectRouter.ROUTER_21).compose(mapper).doOnEach(new AnalyticsConsumer(source, 1), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).share().cache()));
    }

    @Override
    public ValueConsumer<BaseHolder7> getStateFlow() {
        return stateFlow;
    }

    @Override
    public Observable<ViewStateBase> getResultFlow() {
        return resultFlow;
    }
}
