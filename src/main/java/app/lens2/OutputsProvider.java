/*
 * ActionListener wrapper that forwards inputs to the wrapped listener's consumer and builds its
 * outputs stream lazily. The input consumer is taken from the source once, in the constructor. The
 * outputs come from a ComponentTask given this provider; it runs on the first getOutputs call and
 * its result is reused afterwards.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.belrorix.camerakit.internal.o7_2;

public final class OutputsProvider implements ActionListener {
    public final DurationConverter durationConverter;
    public final ValueConsumer<ModelBase> emitter;
    public final boolean enabled;
    public final Observable<ServiceProvider2> config;
    public final Observable<Double> ratioProvider;
    public final Observable<o7_2> sessionState;
    public final ActionListener source;
    public final Observable<LensBaseState> outputsFactory;
    public final NotificationListener mapper;
    public final ProcessingConfig processingConfig;
    public final SchedulerProvider2 schedulers;
    public final ValueHolder4 lazyOutputs;

    public OutputsProvider(ActionListener actionListener, ProcessingConfig processingConfig, Observable<ServiceProvider2> config, NotificationListener mapper, Observable<LensBaseState> outputsFactory, Observable<Double> ratioProvider, Observable<o7_2> observable, DurationConverter durationConverter, SchedulerProvider2 schedulers, boolean enabled) {
        this.source = actionListener;
        this.processingConfig = processingConfig;
        this.config = config;
        this.mapper = mapper;
        this.outputsFactory = outputsFactory;
        this.ratioProvider = ratioProvider;
        this.sessionState = observable;
        this.durationConverter = durationConverter;
        this.schedulers = schedulers;
        this.enabled = enabled;
        // getInputs returns this captured consumer, so the source must already expose its inputs
        // at construction time.
        this.emitter = actionListener.getInputs();
        // Kotlin's lazy with no mode argument is synchronized, so the task runs at most once even
        // under concurrent getOutputs calls.
        this.lazyOutputs = LazyKt.lazy(new ComponentTask(this));
    }

    @Override
    public ValueConsumer<ModelBase> getInputs() {
        return this.emitter;
    }

    @Override
    public Observable<ValueSupplier> getOutputs() {
        Object value = this.lazyOutputs.getValue();
        // A null result from the lazy builder fails here instead of reaching callers; the value is
        // then cast to Observable.
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
