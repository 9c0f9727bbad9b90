/*
 * Builds two reactive chains that link a frame source's events to badge triggers and feed mapped
 * badge values back into that source's frame stream. getController wires both chains into one
 * composite, so releasing it stops both; observeResults hands this object to a shared helper.
 */
package app.lens2;

import java.util.Objects;

public final class BadgeStateSource implements Transformer2 {
    public final Observable2<BadgeTrigger> inputs;
    public final ValueMapper<DetectionEvent, DetectionEvent> transformer;
    public final ResponseConverter source;
    public final SchedulerProvider2 scheduler;

    public BadgeStateSource(Observable2<BadgeTrigger> u, ValueMapper<DetectionEvent, DetectionEvent> v, ResponseConverter w, SchedulerProvider2 x) {
        this.inputs = u;
        this.transformer = v;
        this.source = w;
        this.scheduler = x;
    }

    @Override
    public Releasable getController() {
        CompositeDisposable kp = new CompositeDisposable();
        // The source must be a FrameSource2. replay(1).refCount() lets both chains below share one
        // upstream subscription.
        Observable2 r0 = ((FrameSource2) this.source).events.flatMap(MultiFunction3.INSTANCE).compose(this.transformer).replay(1).refCount();
        Observable2<BadgeTrigger> u = this.inputs;
        Observable2 q0 = r0.ofType(ActivationEvent.class);
        Objects.requireNonNull(u);
        // The trigger stream is wrapped in a TakeUntilObservable keyed on ActivationEvent items
        // from the shared events.
        Observable2 r3 = new TakeUntilObservable<>(u, q0);
        kp.add(Combiner2.INSTANCE.combine(r0, r3).observeOn(this.scheduler.observeScheduler()).subscribe(CameraMarkerTwo.INSTANCE, Rx.ERROR_CONSUMER, Rx.EMPTY_ACTION, Rx.EMPTY_CONSUMER));
        kp.add(r3.observeOn(this.scheduler.observeScheduler()).switchMap(BadgeSwitcher.INSTANCE).map(BadgeMapping.INSTANCE).subscribeTo(((FrameSource2) this.source).frameStream));
        return kp;
    }

    @Override
    public Observable2<Object> observeResults() {
        return common.ReactiveUtilsKt.observe(this);
    }
}
