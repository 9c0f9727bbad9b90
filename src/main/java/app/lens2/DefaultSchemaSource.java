package app.lens2;

import app.lens2.Observable;

public final class DefaultSchemaSource implements ActionListener {
    public static final DefaultSchemaSource INSTANCE = new DefaultSchemaSource();

    @Override
    public ValueConsumer<ModelBase> getInputs() {
        ActionListenerDefaults.getInputs(this);
        return EmptyConsumer.INSTANCE;
    }

    @Override
    public Observable<ValueSupplier> getOutputs() {
        ActionListenerDefaults.getOutputs(this);
        return (Observable<ValueSupplier>) (Observable) EmptySource.INSTANCE;
    }
}
