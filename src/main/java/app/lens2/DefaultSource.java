/*
 * Item provider whose items and fallback are both the shared empty instances, each after passing
 * itself to a CodecUtils helper.
 */
package app.lens2;

public final class DefaultSource implements ItemProvider {
    public static final DefaultSource INSTANCE = new DefaultSource();

    @Override
    public ValueConsumer<AbstractBase> getItems() {
        CodecUtils.emptyFlowable(this);
        return EmptyValueConsumer.INSTANCE;
    }

    @Override
    public Observable<BaseTransport> getFallback() {
        CodecUtils.empty(this);
        // The raw cast is needed to retype the shared empty observable.
        return (Observable<BaseTransport>) (Observable) EmptyObservable3.INSTANCE;
    }
}
