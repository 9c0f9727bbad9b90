package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class MetricsCallListener extends i52 {

    public final CallLoggingInterceptor interceptor;
    public final long startTimeMs;
    public final String serviceAndMethod;

    public MetricsCallListener(final CallLoggingInterceptor mw, final long startTimeMs, final String serviceAndMethod, final nf1 delegate) {
        super(delegate);
        interceptor = mw;
        this.startTimeMs = startTimeMs;
        this.serviceAndMethod = serviceAndMethod;
    }

    @Override
    public void b(final Object message) {
        Intrinsics.checkNotNullParameter(message, "message");

        final long nowMs = interceptor.wallClock.now(TimeUnit.MILLISECONDS);

        interceptor.metricsSink.record(Meter.Companion.of(
                Intrinsics.stringPlus("grpc.message.count.", serviceAndMethod),
                nowMs));

        if (message instanceof GeneratedMessageLite) {
            final int messageSize =
                    ((GeneratedMessageLite) message).q();
            interceptor.metricsSink.record(new HistogramMetric(
                    Intrinsics.stringPlus("grpc.message.size.", serviceAndMethod),
                    nowMs,
                    messageSize));
        }

        super.b(message);
    }

    @Override
    public void d(final zl2 status, final fp1 trailers) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(trailers, "trailers");

        final long latencyMs = interceptor.elapsedClock.now(TimeUnit.MILLISECONDS) - startTimeMs;
        final long nowMs = interceptor.wallClock.now(TimeUnit.MILLISECONDS);
        final String serviceAndMethodAndStatus = serviceAndMethod + "." + status.a.u;

        interceptor.metricsSink.record(Meter.Companion.of(
                Intrinsics.stringPlus("grpc.request.count.", serviceAndMethodAndStatus),
                nowMs));

        interceptor.metricsSink.record(new TimerMetric(
                Intrinsics.stringPlus("grpc.request.latency.", serviceAndMethodAndStatus),
                nowMs,
                latencyMs));

        super.d(status, trailers);
    }
}
