/*
 * Connects a ContentPreviewsRepository to the RequestConverter contract. Inputs go through a
 * switching consumer into a serialized relay. Outputs come from a deferred observable built around
 * a LensTaskCallable that receives this holder.
 */
package app.lens2;

import app.lens.tasks.LensTaskCallable;

public final class ActionStateHolder implements RequestConverter {
    public final ContentPreviewsRepository dependency;
    public final ValueConsumer<ActionResult> eventStream;
    public final Observable<AbstractEntry> stateStream;
    public final Relay<ActionResult> subject;

    public ActionStateHolder(ContentPreviewsRepository actionDependency) {
        this.dependency = actionDependency;
        this.subject = new Relay().serialized();
        this.eventStream = new SwitchingConsumer2(this.subject, 11);
        // replay(1).refCount() lets concurrent subscribers share one upstream and gives a late
        // subscriber the latest state.
        this.stateStream = new DeferredErrorObservable<AbstractEntry>(new LensTaskCallable(this), 1).replay(1).refCount();
    }

    @Override
    public ValueConsumer<ActionResult> getInputs() {
        return this.eventStream;
    }

    @Override
    public Observable<AbstractEntry> getOutputs() {
        return this.stateStream;
    }
}
