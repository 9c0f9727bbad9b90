/*
 * Lens callback that exposes a serialized relay, wrapped in a SwitchingConsumer2, as its input
 * consumer, and a stream built by a LensTaskCallable as its outputs. The constructor creates both
 * relays before handing this to the task factory, and it composes outputs only once. Both getters
 * return those same objects on every call.
 */
package app.lens2;

public final class StreamHolder implements CameraLensCallback {
    public final Observable<AbstractComponent> inputs;
    public final LensRepository options;
    public final Observable<BaseHolder6> outputs;
    public final LensListener3 source;
    public final Relay<BaseHolder6> transformRelay;
    public final Relay<CameraEventAbstract> voiceLensRelay;
    public final ValueConsumer<CameraEventAbstract> voiceLensRelayConsumer;
    public final CarouselTransformer<BaseHolder6, BaseHolder6> carouselTransform;

    public StreamHolder(LensListener3 notificationListener, LensRepository chatSelectionRepository, Observable<AbstractComponent> valueConsumer, CarouselTransformer<BaseHolder6, BaseHolder6> carousel) {
        this.source = notificationListener;
        this.options = chatSelectionRepository;
        this.inputs = valueConsumer;
        this.carouselTransform = carousel;
        this.voiceLensRelay = new Relay<CameraEventAbstract>().serialized();
        this.transformRelay = new Relay<>();
        // Callers reach voiceLensRelay only through this wrapper, and getInputs returns it rather
        // than the inputs field.
        this.voiceLensRelayConsumer = new SwitchingConsumer2(this.voiceLensRelay, 12);
        StreamHolder enclosure = this;
        app.lens.tasks.LensTaskCallable factory = new app.lens.tasks.LensTaskCallable(enclosure);

        // outputs is the last field assigned, so every other field is already set when the factory
        // receives this.
        this.outputs = new DeferredErrorObservable<BaseHolder6>(factory, 1).g(1)
                .E0().Z(this.transformRelay);
    }

    @Override
    public ValueConsumer<CameraEventAbstract> getInputs() {
        return this.voiceLensRelayConsumer;
    }

    @Override
    public Observable<BaseHolder6> getOutputs() {
        return this.outputs;
    }
}
