/*
 * A singleton that does no work of its own. getLenses returns the same shared
 * EmptyObservable3.EMPTY on every call. accept passes each request to the shared
 * Functions.EMPTY_CONSUMER held in delegate.
 */
package app.lens2;

public final class LensEventSink implements LensProvider, ValueConsumer<AbstractRequestBinding> {
    public static final LensEventSink INSTANCE = new LensEventSink();
    public static final Observable<BaseSelector> emptyProvider = (Observable<BaseSelector>) (EventStream) EmptyObservable3.EMPTY;
    public final ValueConsumer<AbstractRequestBinding> delegate = (ValueConsumer<AbstractRequestBinding>) (ValueConsumer) Functions.EMPTY_CONSUMER;

    public LensEventSink() {
    }

    @Override
    public Observable<BaseSelector> getLenses() {
        return emptyProvider;
    }

    @Override
    public void accept(AbstractRequestBinding obj) {
        AbstractRequestBinding request = (AbstractRequestBinding) obj;
        this.delegate.accept(request);
    }
}
