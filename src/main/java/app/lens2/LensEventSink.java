package app.lens2;

public final class LensEventSink implements LensProvider, ValueConsumer {
    public static final LensEventSink INSTANCE = new LensEventSink();
    public static final Observable<BaseSelector> emptyProvider = (Observable<BaseSelector>) (EventStream) EmptyEventStream.INSTANCE;
    public final ValueConsumer<AbstractRequestBinding> delegate = (ValueConsumer<AbstractRequestBinding>) (ValueConsumer) Consumers.DEFAULT;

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
