/*
 * Routes LensState values through one relay taken from serialized(). getInputs wraps that relay in
 * a SwitchingConsumer2, and getOutputs returns the relay's x0 result for an ActionHandler2 bound
 * to this object.
 */
package app.lens2;

public final class SubjectProvider implements LensMapper {
  public final Relay<LensState> subject;
  public final LensObserver sourceA;
  public final SchedulerProvider2 sourceB;

  public SubjectProvider(LensObserver lensObserver, SchedulerProvider2 schedulerProvider2) {
    this.sourceA = lensObserver;
    this.sourceB = schedulerProvider2;
    this.subject = new Relay<LensState>().serialized();
  }

  @Override
  public ValueConsumer<LensState> getInputs() {
    Relay<LensState> relay = this.subject;
    return new SwitchingConsumer2(relay, 0);
  }

  @Override
  public Observable<BaseComponent4> getOutputs() {
    return this.subject.x0(new ActionHandler2(this));
  }
}
