/*
 * Stateless singleton repository that answers every call with empty results: getConfig returns
 * EmptyLensEvent.INSTANCE, while observeUpdates and load return empty observables cast through raw
 * types to fit their generic signatures.
 */
package app.lens2;

public final class NullPayloadFactory implements LensRepository2 {
    public static final NullPayloadFactory INSTANCE = new NullPayloadFactory();

    @Override
    public AbstractConfig3 getConfig(Transformer6 transformer) {
        return EmptyLensEvent.INSTANCE;
    }

    @Override
    public Observable<DataState> observeUpdates(Transformer6 payload) {
        return (Observable<DataState>) (Observable) EmptyObservable3.INSTANCE;
    }

    @Override
    public Observable2<AbstractPlanBuilder> load(ResourceRequest2 request) {
        return (Observable2<AbstractPlanBuilder>) (Observable2) EmptyObservable.INSTANCE;
    }
}
