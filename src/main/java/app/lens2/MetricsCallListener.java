/*
 * Wraps a gRPC call listener to record metrics through the interceptor's metricsSink, then
 * forwards each callback to the delegate. Every received message adds a count, and protobuf-lite
 * messages also add a serialized-size histogram. Closing the call adds a request count and a
 * latency timer, both named with the final status code, and all metrics are stamped with
 * wall-clock milliseconds.
 */
package app.lens2;

import io.grpc.Status;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class MetricsCallListener extends ForwardingCall {

    public final CallLoggingInterceptor interceptor;
    public final long startTimeMs;
    public final String serviceAndMethod;

    public MetricsCallListener(final CallLoggingInterceptor mw, final long startTimeMs, final String serviceAndMethod, final ClientCallListener delegate) {
        super(delegate);
        interceptor = mw;
        this.startTimeMs = startTimeMs;
        this.serviceAndMethod = serviceAndMethod;
    }

    @Override
    public void onMessage(final Object message) {
        Intrinsics.checkNotNullParameter(message, "message");

        final long nowMs = interceptor.wallClock.convertDuration(TimeUnit.MILLISECONDS);

        interceptor.metricsSink.accept(new CounterMetric(
                Intrinsics.stringPlus("grpc.message.count.", serviceAndMethod),
                nowMs, 1L));

        if (message instanceof GeneratedMessageLite) {
            final int messageSize =
                    ((GeneratedMessageLite) message).getSerializedSize();
            interceptor.metricsSink.accept(new HistogramMetric(
                    Intrinsics.stringPlus("grpc.message.size.", serviceAndMethod),
                    nowMs,
                    messageSize));
        }

        // Metrics are sent before forwarding, so they are recorded even if the delegate then
        // throws.
        super.onMessage(message);
    }

    @Override
    public void onClose(final Status status, final Metadata trailers) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(trailers, "trailers");

        // Latency is elapsedClock now minus startTimeMs, so startTimeMs must come from that same
        // clock in milliseconds; for example, 5300 minus 5000 gives 300.
        final long latencyMs = interceptor.elapsedClock.convertDuration(TimeUnit.MILLISECONDS) - startTimeMs;
        final long nowMs = interceptor.wallClock.convertDuration(TimeUnit.MILLISECONDS);
        // The status code name is appended, so a call to Svc/Get that ends OK counts under
        // grpc.request.count.Svc/Get.OK.
        final String serviceAndMethodAndStatus = serviceAndMethod + "." + status.getCode().name();

        interceptor.metricsSink.accept(new CounterMetric(
                Intrinsics.stringPlus("grpc.request.count.", serviceAndMethodAndStatus),
                nowMs, 1L));

        interceptor.metricsSink.accept(new TimerMetric(
                Intrinsics.stringPlus("grpc.request.latency.", serviceAndMethodAndStatus),
                nowMs,
                latencyMs));

        super.onClose(status, trailers);
    }
}
