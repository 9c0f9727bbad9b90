package app.lens2;

import java.util.concurrent.Callable;

/** One upload of a metric publisher: its events sent on a stub; the result is the events left unsent. */
public final class MetricsUploadSource implements Callable<Iterable> {
    public final GrpcMetricPublisher publisher;
    public final Iterable events;
    public final MetricsStub stub;

    public MetricsUploadSource(GrpcMetricPublisher publisher, Iterable events, MetricsStub stub) {
        this.publisher = publisher;
        this.events = events;
        this.stub = stub;
    }

    @Override
    public Iterable call() {
        return (Iterable) publisher.transformer.invoke(events, stub, publisher.clock);
    }
}
