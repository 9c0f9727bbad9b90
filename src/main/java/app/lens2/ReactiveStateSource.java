package app.lens2;

import app.lens.tasks.LensTaskCallable;

public final class ReactiveStateSource implements LensMapper4 {
    public final EventMarker scheduler;
    public final Relay<EmptyBase5> stateSubject;
    public final ValueConsumer<EmptyBase5> stateObservable;
    public final Observable<ReactiveState> stateFlowable;

    public ReactiveStateSource(EventMarker eventMarker) {
        this.scheduler = eventMarker;
        this.stateSubject = new Relay<EmptyBase5>().serialized();
        this.stateObservable = new SwitchingConsumer2(this.stateSubject, 5);
        LensTaskCallable callable = new LensTaskCallable(this);
        this.stateFlowable = new DeferredErrorObservable<>(callable, 1).withCapacity(1).build();
    }

    @Override
    public ValueConsumer<EmptyBase5> getStateObserver() {
        return this.stateObservable;
    }

    @Override
    public Observable<ReactiveState> getStateStream() {
        return this.stateFlowable;
    }
}
