/*
 * Wires a lens processor's inputs and outputs. Inputs are the consumer side of a timer built on
 * the background scheduler of the given scheduler provider. Outputs, state and events are each
 * produced lazily by ProcessorSupplier on first use. Two comparators decide when consecutive
 * session modules count as the same frame or the same state.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ProcessorOutputs implements LensCallback2 {
    public final Observable<ServiceProvider2> outputs;
    public final LensRepository clock;
    public final ServiceProvider scheduler;
    public final NotificationListener frameSource;
    public final LensResolver renderer;
    public final SchedulerProvider2 session;
    public final TimedInputSource ticker;
    public final ValueConsumer<SessionModuleBase> states;
    public final ValueHolder4 outputsLazy;
    public final ValueHolder4 stateLazy;
    public final ValueHolder4 eventsLazy;
    public final BinaryFunction<SessionModuleBase, SessionModuleBase, Boolean> sameFrame;
    public final BinaryFunction<SessionModuleBase, SessionModuleBase, Boolean> sameState;

    public ProcessorOutputs(Observable<ServiceProvider2> provider, LensRepository clock, ServiceProvider scheduler,
                            NotificationListener sessionReplayer, LensResolver applier, SchedulerProvider2 singleScope) {
        this.outputs = provider;
        this.clock = clock;
        this.scheduler = scheduler;
        this.frameSource = sessionReplayer;
        this.renderer = applier;
        this.session = singleScope;
        // The timer, built with 0L on the background scheduler, must exist before states reads its
        // consumer on the next line.
        this.ticker = Timers.timer(Timers.INSTANCE, 0L, null, this.session.getBackgroundScheduler(), 3);
        this.states = this.ticker.getConsumer();
        // Codes 2, 1 and 0 select the outputs, state and events suppliers; nothing is built until
        // a value is first read.
        this.outputsLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ProcessorSupplier(this, 2));
        this.stateLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ProcessorSupplier(this, 1));
        this.eventsLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ProcessorSupplier(this, 0));
        this.sameFrame = ViewStateComparator.INSTANCE;
        this.sameState = SameHintComparator.INSTANCE;
    }

    @Override
    public ValueConsumer<SessionModuleBase> getInputs() {
        return this.states;
    }

    @Override
    public Observable<ProcessorOutput> getOutputs() {
        // The first call builds the outputs stream; a null result fails with the property name in
        // the message.
        Object value = this.outputsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
