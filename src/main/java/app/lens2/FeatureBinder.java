/*
 * Pairs a frame-consumer state stream with the mapped outputs of a FlowConverter and delivers the
 * pairs on the render scheduler. getController builds the whole chain each time it is called. It
 * returns the resulting Disposable, which the caller must dispose to stop the chain.
 */
package app.lens2;


public final class FeatureBinder implements LensFeature2 {
    public final Observable<FrameConsumer2> stateSource;
    public final FlowConverter dataProvider;
    public final SchedulerProvider2 scheduler;
    public final CarouselTransformer<BaseMapping, BaseMapping> mapper;

    @Override // app.lens2.LensFeature2
    public Observable<Object> observeResults() {
        // Emits this binder itself as the single result value.
        return common.ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override // app.lens2.LensFeature2
    public Disposable getController() {
        Observable mappedOutputs = ((FlowConverter) this.dataProvider).getOutputs().r0(TypeMapper2.RESULT_MAPPING).G(this.mapper).c0();
        // Errors go to Functions.ON_ERROR_MISSING, since no error handler is supplied.
        return common.ReactiveUtilsKt.combinePairs(this.stateSource, mappedOutputs).H(this.scheduler.getRenderScheduler()).K(SwitchingConsumer.HANDLER_3, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    }

    public FeatureBinder(Observable<FrameConsumer2> stateSource, FlowConverter dataProvider, CarouselTransformer<BaseMapping, BaseMapping> mapper, SchedulerProvider2 scheduler) {
        this.stateSource = stateSource;
        this.dataProvider = dataProvider;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }
}
