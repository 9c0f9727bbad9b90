/*
 * Each call builds a fresh blocking metrics stub: the channel is read from the publisher's stub
 * provider at call time and a MetricsStubFactory creates the stub on it.
 */
package app.lens2;

import java.util.concurrent.Callable;

/** Builds a metric publisher's blocking stub on the channel its provider gives. */
public final class MetricsStubCallable implements Callable<MetricsStub> {
    public final Object target;

    public MetricsStubCallable(GrpcMetricPublisher grpcMetricPublisher) {
        this.target = grpcMetricPublisher;
    }

    @Override
    public MetricsStub call() {
        GrpcMetricPublisher publisher = (GrpcMetricPublisher) this.target;
        // The provider's value is cast to RpcChannel without a check, so any other value throws
        // ClassCastException here.
        RpcChannel rpcChannel = (RpcChannel) publisher.stubProvider.getValue2();
        return BlockingBuilder.subscribeBlocking(new MetricsStubFactory(), rpcChannel);
    }
}
