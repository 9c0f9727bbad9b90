/*
 * Turns a batch of items into an Observable that depends on a metrics stub. transform flat-maps
 * blockingStub through MetricsUploadFunction and applies the backoff transformer built with
 * CustomMaxCount(3). It then replaces any error with the input batch itself and subscribes on the
 * scheduler's Scheduler. Every transform call shares the one blockingStub built in the
 * constructor.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.TracingUtils;


public final class GrpcMetricPublisher<T> implements IterableTransformer<T> {
    public final TriFunction2<Iterable<? extends T>, MetricsStub, Clock, Iterable<T>> transformer;
    public final ValueSupplier4<RpcChannel> stubProvider;
    public final SchedulerProvider2 scheduler;
    public final TransformerFactory<IndexedItem> backoff;
    public final Clock clock;
    public final Observable<MetricsStub> blockingStub;

    public GrpcMetricPublisher(TriFunction2 transformer, ValueSupplier4 stubProvider, SchedulerProvider2 scheduler, TransformerFactory backoff, Clock clock, int defaults) {
        // Bits of "defaults" mark parameters that take their default value.
        if ((defaults & 8) != 0) {
            backoff = PassThroughFactory.INSTANCE;
        }
        Clock wallClock = clock;
        if ((defaults & 0x10) != 0) {
            wallClock = SystemClock2.INSTANCE;
        }
        // Example: defaults 0x18 replaces both backoff and clock, while defaults 0 keeps both
        // arguments. The null check comes after defaulting, so a null clock passes only when bit
        // 0x10 is set.
        Intrinsics.checkNotNullParameter(wallClock, "wallClock");
        this.transformer = transformer;
        this.stubProvider = stubProvider;
        this.scheduler = scheduler;
        this.backoff = backoff;
        this.clock = wallClock;
        // Created only after every field is assigned, because the callable is given this.
        MetricsStubCallable stubCallable = new MetricsStubCallable(this);
        this.blockingStub = TracingUtils.traceSingle(new DeferredSource<>(stubCallable, 1), "GrpcMetricEventPublisher.blockingStub");
    }

    @Override
    public Observable<Iterable<T>> transform(Iterable<? extends T> iterable) {
        return this.blockingStub.flatMap(new MetricsUploadFunction(this, iterable)).compose(this.backoff.transformObservable(new CustomMaxCount(3))).onErrorReturnItem(iterable).subscribeOn(this.scheduler.getScheduler());
    }
}
