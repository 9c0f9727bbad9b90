package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/** For each stub, the upload of the publisher's events on it. */
public final class MetricsUploadFunction implements IoFunction<MetricsStub, Subscribable2<Iterable>> {
    public final GrpcMetricPublisher publisher;
    public final Iterable events;

    public MetricsUploadFunction(GrpcMetricPublisher publisher, Iterable events) {
        this.publisher = publisher;
        this.events = events;
    }

    @Override
    public Subscribable2<Iterable> apply2(MetricsStub stub) {
        Intrinsics.checkNotNullParameter(stub, "stub");
        MetricsUploadSource uploadSource = new MetricsUploadSource(publisher, events, stub);
        return new DeferredSource<>(uploadSource, 1);
    }
}
