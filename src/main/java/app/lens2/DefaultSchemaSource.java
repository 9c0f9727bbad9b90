/*
 * Stateless singleton ActionListener with nothing to consume or emit. After calling CodecUtils
 * with this, getInputs returns EmptyValueConsumer.INSTANCE and getOutputs returns
 * EmptyObservable3.INSTANCE.
 */
package app.lens2;

import app.lens2.Observable;

public final class DefaultSchemaSource implements ActionListener {
    public static final DefaultSchemaSource INSTANCE = new DefaultSchemaSource();

    @Override
    public ValueConsumer<ModelBase> getInputs() {
        CodecUtils.emptyFlowable(this);
        return EmptyValueConsumer.INSTANCE;
    }

    @Override
    public Observable<ValueSupplier> getOutputs() {
        CodecUtils.empty(this);
        return (Observable<ValueSupplier>) (Observable) EmptyObservable3.INSTANCE;
    }
}
