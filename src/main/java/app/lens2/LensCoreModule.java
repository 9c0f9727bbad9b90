/*
 * Ties a lens core session to its resource manager and an eight-slot event buffer. The constructor
 * passes a release action and an observer of TurnedOnState events to session.addDisposable. The
 * state observable bridge is built lazily by MultiTask with publication mode, on the first
 * getStateObservable call.
 */
package app.lens2;

public final class LensCoreModule implements
  LensMarker13 {
  public final LensCore session;

  public final ResourceSource coreResourceManager;

  public final ValueHolder4 lazyHolder;

  public final Adapter eventBuffer;

  public ObservableBridge<BaseComponent3, UnitValue> getStateObservable() {
    return (ObservableBridge<BaseComponent3, UnitValue>) this.lazyHolder.getValue();
  }

  public LensCoreModule(LensCore session,
    ResourceSource coreResourceManager,
    SchedulerProvider2 schedulers) {

    this.session = session;
    this.coreResourceManager = coreResourceManager;
    this.eventBuffer = new Adapter(8);
    ActionRunnable releaseAction = new ActionRunnable(this);
    session.addDisposable(new RunnableConsumer(releaseAction));
    // Only TurnedOnState events from the session config reach OutputsConsumer; errors go to the
    // default error consumer.
    Observable events = session.getConfig().getEvents().ofType(TurnedOnState.class);
    OutputsConsumer onTurnedOn = new OutputsConsumer(this);
    ZipObserver observer = new ZipObserver<>(onTurnedOn, Functions.ERROR_CONSUMER,
      Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    events.subscribe(observer);
    session.addDisposable(observer);
    this.lazyHolder = com.belrorix.camerakit.internal.MediaUtils.lazyOf(
      kotlin.LazyThreadSafetyMode.PUBLICATION, new MultiTask(this));
  }
}
