/*
 * Request API whose inputs and outputs are built lazily on first access by ProviderSupplier2
 * callbacks. The index passed to each callback picks what it builds: 0 for the input consumer, 1
 * for the output stream and 2 for a further lazy value. The constructor only stores dependencies,
 * so nothing is built until getInputs or getOutputs runs.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

public final class ProcessorPipeline implements LensRequestApi {
    public final LensToStreamMapper analytics;
    public final DurationConverter config;
    public final SchedulerProvider2 schedulers;
    /**
     * These initializers capture this before the constructor assigns its fields, which works only
     * because the suppliers run later, on the first getValue.
     */
    public final ValueHolder4 lazyInit = com.belrorix.camerakit.internal.MediaUtils.lazy(new ProviderSupplier2(this, 2));
    public final Relay<BaseOptions5> subject = new Relay<BaseOptions5>().serialized();
    public final ValueHolder4 lazyPipeline = com.belrorix.camerakit.internal.MediaUtils.lazy(new ProviderSupplier2(this, 0));
    public final ValueHolder4 lazyOutputs = com.belrorix.camerakit.internal.MediaUtils.lazy(new ProviderSupplier2(this, 1));
    public final Observable<ServiceProvider2> outputs;
    public final Observable<Double> doubleValues;
    public final int retryCount;
    public final LensRepository sources;

    public ProcessorPipeline(Observable<ServiceProvider2> observable, Observable<Double> observable2, SchedulerProvider2 schedulerProvider2, LensRepository lensRepository, LensToStreamMapper sendAnalyticsEventWithLensesSdk, DurationConverter imageQualityConfig, int i) {
        this.outputs = observable;
        this.doubleValues = observable2;
        this.schedulers = schedulerProvider2;
        this.sources = lensRepository;
        this.analytics = sendAnalyticsEventWithLensesSdk;
        this.config = imageQualityConfig;
        this.retryCount = i;
    }

    @Override
    public ValueConsumer<BaseOptions5> getInputs() {
        // The cast is unchecked, so the object built by supplier index 0 must be a ValueConsumer
        // of BaseOptions5 or callers fail later.
        return (ValueConsumer<BaseOptions5>) this.lazyPipeline.getValue();
    }

    @Override
    public Observable<AbstractBase4> getOutputs() {
        Object value = this.lazyOutputs.getValue();
        // Throws, with the getter name in the message, if the lazily built outputs are null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
