package app.lens2;

import streams.Combiner;

public final class FeatureBinder implements LensFeature2 {
    public final Observable<FrameConsumer2> stateSource;
    public final FlowConverter dataProvider;
    public final SchedulerProvider2 scheduler;
    public final CarouselTransformer<BaseMapping, BaseMapping> mapper;

    @Override // app.lens2.LensFeature2
    public Observable<Object> asObservable() {
        return common.ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override // app.lens2.LensFeature2
    public Disposable bind() {
        Observable mappedOutputs = ((OutputsHolder) this.dataProvider).getOutputs().r0(TypeMapper2.OUTPUT_MAPPER).G(this.mapper).c0();
        return common.ReactiveUtilsKt.combinePairs(this.stateSource, mappedOutputs).H(this.scheduler.getRenderScheduler()).K(SwitchingConsumer.HANDLER_3, DefaultHandlers.ON_ERROR, DefaultHandlers.ON_COMPLETE, DefaultHandlers.ON_SUBSCRIBE);
    }

    public FeatureBinder(Observable<FrameConsumer2> stateSource, FlowConverter dataProvider, CarouselTransformer<BaseMapping, BaseMapping> mapper, SchedulerProvider2 scheduler) {
        this.stateSource = stateSource;
        this.dataProvider = dataProvider;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }
}
