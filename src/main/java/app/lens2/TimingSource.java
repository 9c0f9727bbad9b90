package app.lens2;

/**
 * Gives each subscriber its own listener on an image processor operation's call times, listening
 * to the operation until the subscriber leaves.
 */
public final class TimingSource implements ObservableOnSubscribe<LensMenu> {
    public final ImageProcessorOperation operation;

    public TimingSource(ImageProcessorOperation operation) {
        this.operation = operation;
    }

    @Override
    public void subscribe(ObservableEmitter<LensMenu> emitter) {
        LensMenu listener = LensMenuFactory.create(emitter, "emitter");
        if (!emitter.isDisposed()) {
            emitter.setCancellable(new DeferredRemoval(operation, listener)::run);
            operation.listeners.add(listener);
        }
        if (!emitter.isDisposed()) {
            emitter.onNext(listener);
        }
    }
}
