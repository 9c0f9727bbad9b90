package app.lens2;

import app.lens.tasks.LensTaskCallable;

public final class ActionStateHolder implements RequestConverter {
    public final ActionDependency dependency;
    public final ValueConsumer<ActionResult> eventStream;
    public final Observable<AbstractEntry> stateStream;
    public final Relay<ActionResult> subject;

    public ActionStateHolder(ActionDependency actionDependency) {
        this.dependency = actionDependency;
        this.subject = new Relay().serialized();
        this.eventStream = new ActionEventConsumer(this.subject);
        this.stateStream = new DeferredErrorObservable<>(new LensTaskCallable(this), 1).replay(1).refCount();
    }

    @Override
    public ValueConsumer<ActionResult> getEventConsumer() {
        return this.eventStream;
    }

    @Override
    public Observable<AbstractEntry> getStateStream() {
        return this.stateStream;
    }
}
