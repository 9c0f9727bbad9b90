package app.lens2;

public final class NullPayloadFactory implements LensRepository2 {
    public static final NullPayloadFactory INSTANCE = new NullPayloadFactory();

    @Override
    public AbstractConfig3 eventFor(Transformer6 transformer) {
        return EmptyLensEvent.INSTANCE;
    }

    @Override
    public Observable<PayloadResult> observePayload(Transformer6 payload) {
        return (Observable<PayloadResult>) (Observable) EmptyObservable3.INSTANCE;
    }

    @Override
    public Observable2<AbstractPlanBuilder> loadResource(ResourceRequest2 request) {
        return (Observable2<AbstractPlanBuilder>) (Observable2) EmptyResourceObservable.INSTANCE;
    }
}
