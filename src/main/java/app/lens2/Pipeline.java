package app.lens2;

public interface Pipeline<I, O> {
    ValueConsumer<I> getInputs();

    Observable<O> getOutputs();
}
