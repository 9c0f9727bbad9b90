package app.lens2;

public interface OutputProvider extends ValueConsumer<ProviderEvent> {
    hp2<AbstractBase9> getOutputs();
}
