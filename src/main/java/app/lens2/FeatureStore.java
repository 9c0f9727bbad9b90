/*
 * Holds what a store needs and exposes an input consumer and a lazily built output stream. The
 * constructor keeps the dispatcher, input and output sources, config and enabled flag. It then
 * builds a timer-backed scope on the supplied scheduler, and that scope's consumer is what
 * getInputs returns. getOutputs returns the value produced by a ComponentTask that is given this
 * store.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureStore implements ActionListener {
    public final Observable<ServiceProvider2> outputsSource;
    public final ValueConsumer<ModelBase> stateFlow;
    public final TimedInputSource scope;

    public final StoreConfig config;

    public final LensRepository dispatcher;

    public final Observable<LensBaseState> inputs;

    public final ValueHolder4 outputsLazy;

    public final Observable<Boolean> isEnabled;

    @Override
    public ValueConsumer<ModelBase> getInputs() {
        return stateFlow;
    }

    @Override
    public Observable<ValueSupplier> getOutputs() {
        Object value = outputsLazy.getValue();
        // The lazy value is checked non-null and then cast, so a task yielding something other
        // than an Observable fails here with ClassCastException.
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }

    public FeatureStore(
            LensRepository dispatcher,
            Observable<LensBaseState> inputs,
            Observable<ServiceProvider2> outputsSource,
            StoreConfig config,
            Observable<Boolean> isEnabled,
            SchedulerProvider2 schedulerProvider
    ) {
        this.dispatcher = dispatcher;

        this.inputs = inputs;

        this.outputsSource = outputsSource;

        this.config = config;

        this.isEnabled = isEnabled;
        // Timers.timer gets 0, null, the provider's scheduler and 3; scope must be assigned before
        // the next line reads its consumer.
        this.scope = Timers.timer(Timers.INSTANCE, 0, null, schedulerProvider.scheduler(), 3);
        this.stateFlow = scope.consumer();
        // Outputs are created on first access.
        this.outputsLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ComponentTask(this));
    }
}
