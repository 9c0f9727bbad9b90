/*
 * Wires a stream of RenderResultStream values to a lens session on the render scheduler.
 * getController builds two subscriptions and returns them in one CompositeDisposable, while
 * observeResults emits this object itself as a single value. The lens session's state stream,
 * passed through the mapper, supplies the items that the second subscription pairs with each
 * source value.
 */
package app.lens2;

import common.ReactiveUtilsKt;

public final class PresenterStreams implements PageMarker {
    public final Observable<RenderResultStream> sourceStream;
    public final TooltipPipeline<BaseUnit, BaseUnit> mapper;
    public final FrameProcessor lensSession;
    public final SchedulerProvider2 scheduler;

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        CompositeDisposable set = new CompositeDisposable();
        // A lensSession that is not a LensCore makes this cast throw ClassCastException when
        // getController runs, before any subscription is added.
        Observable lensItems =
            ((LensCore)lensSession).state
                .r0(com.belrorix.camerakit.internal.j7_2.F)
                .G(mapper)
                .c0();

        // Stream 1
        set.add(sourceStream
            .H(scheduler.getRenderScheduler())
            .x0(CloseButtonMapper.VIEW_CLOSE_BUTTON)
            .Q(PassthroughFunction.passthroughMapper)
            .v0(new FlowLambda(this))
            .r0(OperatorMapper.MAP_TO_NONE)
            .T(((LensCore)lensSession).events));

        // Stream 2
        set.add(CombineLatestFactory
            .instance.combinePair(sourceStream, lensItems)
            .H(scheduler.getRenderScheduler())
            .K(TypedConsumer.FORWARD, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));

        // Both subscriptions are added to the same CompositeDisposable and returned together. The first forwards
        // into the lens session's events, and the second pairs each source value with the latest
        // lens items.
        return set;
    }

    /**
     * Only stores the inputs; no stream is subscribed until getController is called.
     */
    public PresenterStreams(Observable<RenderResultStream> sourceStream, TooltipPipeline<BaseUnit, BaseUnit> mapper, FrameProcessor lensSession, SchedulerProvider2 scheduler) {
        this.sourceStream = sourceStream;
        this.mapper = mapper;
        this.lensSession = lensSession;
        this.scheduler = scheduler;
    }
}
