/*
 * Maps each stub to a DeferredSource wrapping a MetricsUploadSource, which passes the publisher's
 * events, that stub and the publisher's clock to the publisher's transformer and returns the
 * events left unsent.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/** For each stub, the upload of the publisher's events on it. */
public final class MetricsUploadFunction implements IoFunction {
    public final GrpcMetricPublisher publisher;
    public final Iterable events;

    public MetricsUploadFunction(GrpcMetricPublisher publisher, Iterable events) {
        this.publisher = publisher;
        this.events = events;
    }

    @Override
    public Subscribable2<Iterable> apply2(Object stub) {
        Intrinsics.checkNotNullParameter(stub, "stub");
        // The stub arrives untyped and is cast to MetricsStub.
        MetricsUploadSource uploadSource = new MetricsUploadSource(publisher, events, (MetricsStub) stub);
        return new DeferredSource<>(uploadSource, 1);
    }
}
