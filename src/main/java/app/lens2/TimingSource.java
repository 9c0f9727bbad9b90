package app.lens2;

/**
 * Gives each subscriber its own samples of an image processor operation's call times, listening
 * to the operation until the subscriber leaves.
 */
public final class TimingSource implements ObservableOnSubscribe<TimingSamples> {
    public final ImageProcessorOperation operation;

    public TimingSource(ImageProcessorOperation operation) {
        this.operation = operation;
    }

    @Override
    public void subscribe(ObservableEmitter<TimingSamples> emitter) {
        TimingSamples samples = new TimingSamples();
        if (!emitter.isDisposed()) {
            emitter.setCancellable(() -> operation.listeners.remove(samples));
            operation.listeners.add(samples);
        }
        if (!emitter.isDisposed()) {
            emitter.onNext(samples);
        }
    }
}
