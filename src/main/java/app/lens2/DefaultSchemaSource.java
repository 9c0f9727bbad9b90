package app.lens2;

import app.lens2.hp2;

public final class DefaultSchemaSource implements ActionListener {
    public static final DefaultSchemaSource INSTANCE = new DefaultSchemaSource();

    @Override
    public ValueConsumer<ModelBase> getInputs() {
        ActionListenerDefaults.getInputs(this);
        return EmptyConsumer.INSTANCE;
    }

    @Override
    public hp2<ValueSupplier> getOutputs() {
        ActionListenerDefaults.getOutputs(this);
        return (hp2<ValueSupplier>) (hp2) EmptySource.INSTANCE;
    }
}
