/*
 * Event stream that connects lens and camera relays to a result relay. Events pushed through
 * getEvents go into resultSubject. The outputs, inputs and state holders are built lazily, so
 * nothing from the upstream service is assembled until getOutputs or one of the holders is first
 * read. createTimedStream makes a frame observable for one camera facing. It passes the stored
 * timeout, time unit and lenses scheduler to the sharing step.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.camera.CameraFacing;
import app.source.SourceCallback;
import kotlin.LazyKt;
import java.util.concurrent.TimeUnit;

public final class ResultStream implements EventStream {

    public final EmptyTag2 cameraSource;
    public final ValueConsumer<AbstractHolder3> events;
    public final ValueHolder4 inputs;
    public final Relay<StreamEvent> lensSubject;
    public final Relay<StreamEvent> cameraSubject;
    public final Relay<AbstractHolder3> resultSubject;

    public final ValueHolder4 outputs;
    public final SchedulerProvider2 scheduler;
    public final ValueHolder4 stateHolder;
    public final long timeout;
    public final TimeUnit disposeTimeUnit;

    public final Observable<Frame> createTimedStream(CameraFacing facing) {

        // Every call builds a new callback and source, so two calls for the same facing do not
        // share one chain.
        SourceCallback sc = new SourceCallback(this, facing);

        SourceObservable<Frame> source = new SourceObservable<>(sc, 1);

        ConnectableObservable<Frame> co = source.replay(1);

        // replay keeps 1 item, and refCount receives the count 1, the stored timeout and unit, and
        // the lenses scheduler.
        return co.refCount(1, timeout, disposeTimeUnit, scheduler.getLensesScheduler());
    }

    public ResultStream(Observable<ServiceProvider2> upstream, EmptyTag2 cameraSource, SchedulerProvider2 scheduler, long timeout, TimeUnit disposeTimeUnit) {
        // Only disposeTimeUnit is null-checked; the upstream, source and scheduler are stored as
        // given.
        Intrinsics.checkNotNullParameter(disposeTimeUnit, "disposeTimeUnit");
        this.cameraSource = cameraSource;
        this.scheduler = scheduler;
        this.timeout = timeout;
        this.disposeTimeUnit = disposeTimeUnit;
        this.lensSubject = new Relay<>();
        this.cameraSubject = new Relay<>();
        this.resultSubject = new Relay<>();
        // The events consumer writes into resultSubject, so it must be created after the relays
        // above.
        this.events = new RouteConsumer(this.resultSubject, 8);
        // Kotlin's lazy runs MultiTask2 on the first getValue and then returns that same result,
        // so upstream is only used at that point.
        this.outputs = LazyKt.lazy(new MultiTask2(this, upstream));
        this.inputs = LazyKt.lazy(new ValueProducer(this, 1));
        // Same producer class as inputs, told apart only by the int argument.
        this.stateHolder = LazyKt.lazy(new ValueProducer(this, 0));
    }

    @Override
    public ValueConsumer<AbstractHolder3> getEvents() {
        return this.events;
    }

    @Override
    public Observable<AbstractLifecycleBase> getOutputs() {
        // The first call here triggers the lazy build of outputs.
        Object value = this.outputs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
