package app.lens2;

public final class LazyEventHolder implements Cancellable2 {
    public final ValueHolder4 holder;
    public final Relay<LensEvent> eventRelay = new Relay<LensEvent>().serialized();

    public LazyEventHolder(LensCore lensCore) {
        lensCore.runOnCore((ExtensionCallback) new LensTaskFunction(this));
        this.holder = com.belrorix.camerakit.internal.MediaUtils.lazy(new ResourceTask(this));
    }

}
