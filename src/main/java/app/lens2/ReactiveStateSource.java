/*
 * Pairs an input consumer with an output stream of PipelineResult. Inputs go through a
 * SwitchingConsumer2 into a serialized Relay of EmptyBase5. Outputs come from a
 * DeferredErrorObservable built on a LensTaskCallable and wrapped with replay(1) and refCount().
 */
package app.lens2;

import app.lens.tasks.LensTaskCallable;

public final class ReactiveStateSource implements LensMapper4 {
    public final EventMarker scheduler;
    public final Relay<EmptyBase5> stateSubject;
    public final ValueConsumer<EmptyBase5> stateObservable;
    public final Observable<PipelineResult> stateFlowable;

    public ReactiveStateSource(EventMarker eventMarker) {
        this.scheduler = eventMarker;
        this.stateSubject = new Relay<EmptyBase5>().serialized();
        this.stateObservable = new SwitchingConsumer2(this.stateSubject, 5);
        // The callable receives this, so stateSubject and stateObservable are assigned before it
        // is built.
        LensTaskCallable callable = new LensTaskCallable(this);
        this.stateFlowable = new DeferredErrorObservable<PipelineResult>(callable, 1).replay(1).refCount();
    }

    @Override
    public ValueConsumer<EmptyBase5> getInputs() {
        return this.stateObservable;
    }

    @Override
    public Observable<PipelineResult> getOutputs() {
        return this.stateFlowable;
    }
}
