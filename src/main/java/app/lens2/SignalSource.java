package app.lens2;

/**
 * A pipeline that takes signals: getSignal gives the consumer they are handed to, which is its
 * inputs. It puts out no values of its own, so its outputs are the empty stream.
 */
public interface SignalSource extends Pipeline<Signal, Object> {
    ValueConsumer<Signal> getSignal();

    @Override
    default ValueConsumer<Signal> getInputs() {
        return getSignal();
    }

    @Override
    default Observable<Object> getOutputs() {
        return EmptyObservable3.EMPTY;
    }
}
