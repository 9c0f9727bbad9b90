package app.lens2;

// The lens core's hint events (MultiTypeProcessor's Binder2: ShowHint and HideHint, an EventSourceBase2, go to
// eventRelay). Cancellable2 is read as Marker20, the AnalyticsService slot TypeMapper2 casts getAnalytics() to.
public final class LazyEventHolder implements Marker20 {
    public final ValueHolder4 holder;
    public final Relay<EventSourceBase2> eventRelay = new Relay<EventSourceBase2>().serialized();

    public LazyEventHolder(LensCore lensCore) {
        lensCore.runOnCore((ExtensionCallback) new LensTaskFunction(this));
        this.holder = com.belrorix.camerakit.internal.MediaUtils.lazy(new ResourceTask(this));
    }

}
