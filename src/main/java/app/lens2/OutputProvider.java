package app.lens2;

public interface OutputProvider extends ValueConsumer<ProviderEvent> {
    Observable<AbstractBase9> getOutputs();
}
