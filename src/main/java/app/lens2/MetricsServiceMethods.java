package app.lens2;

import io.grpc.MethodDescriptor;

/** The methods of the lens service's com.belrorix.camerakit.v3.Metrics, each built on first use. */
public final class MetricsServiceMethods {
    public static volatile MethodDescriptor<MetricsMessage, MetricsResponse> setOperationalMetricsMethod;

    public static volatile MethodDescriptor<EventBatchRequest, MetricsResponse> setBusinessEventsMethod;

    private MetricsServiceMethods() {
    }
}
