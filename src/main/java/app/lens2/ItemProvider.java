package app.lens2;

/**
 * A pipeline taking {@link AbstractBase} items in and giving {@link BaseTransport} values out,
 * under the names its implementations use: {@link #getItems()} for the inputs and
 * {@link #getFallback()} for the outputs (DefaultSource gives none on either side).
 */
public interface ItemProvider extends Pipeline<AbstractBase, BaseTransport> {

    ValueConsumer<AbstractBase> getItems();

    Observable<BaseTransport> getFallback();

    @Override
    default ValueConsumer<AbstractBase> getInputs() {
        return getItems();
    }

    @Override
    default Observable<BaseTransport> getOutputs() {
        return getFallback();
    }
}
