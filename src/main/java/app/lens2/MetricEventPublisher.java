package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.b5_2;
import com.belrorix.camerakit.internal.CameraLogger;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MetricEventPublisher extends RenderableLambda implements TriFunction2 {
    public static final MetricEventPublisher INSTANCE;

    static {
        INSTANCE = new MetricEventPublisher();
    }

    public MetricEventPublisher() {
        super(3);
    }

    @Override
    public Object invoke(Object eventsArg, Object stubArg, Object clockArg) {
        VoidResult result;
        Iterable events = (Iterable)eventsArg;
        ChannelStub stub = (MetricsStub)stubArg;
        DurationConverter wallClock = (DurationConverter)clockArg;
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(stub, "stub");
        Intrinsics.checkNotNullParameter(wallClock, "wallClock");
        ArrayList metrics = new ArrayList<>(ht0.M(events, 10));
        for(Object item: events) {
            OperationalMetric operationalMetric = (OperationalMetric)item;
            metrics.add(OperationalMetricSerializer.INSTANCE.toProto(operationalMetric));
        }
        if(metrics.isEmpty()) {
            CameraLogger.INSTANCE.debug("GrpcMetricEventPublisher");
            result = VoidResult.INSTANCE;
        }
        else {
            CameraLogger logger = CameraLogger.INSTANCE;
            metrics.size();
            logger.debug("GrpcMetricEventPublisher");
            wallClock.convertDuration(TimeUnit.MILLISECONDS);
            MessageBuilder3 messageBuilder = MetricsMessage.newBuilder();
            MessageBuilder3 batchBuilder = MetricsBatch.newBuilder();
            batchBuilder.ensureMutable();
            MetricsBatch.addAllMetrics(((MetricsBatch)batchBuilder.instance), metrics);
            messageBuilder.ensureMutable();
            MetricsMessage.setMetrics(((MetricsMessage)messageBuilder.instance), ((MetricsBatch)batchBuilder.build()));
            MetricsMessage metricsMessage = (MetricsMessage)messageBuilder.build();
            RpcChannel channel = (RpcChannel)stub.origin;

            // Lazily builds and caches the descriptor of the unary SetOperationalMetrics call.
            RpcMethod method = MetricsServiceMethods.setOperationalMetricsMethod;
            if(method == null) {
                synchronized(MetricsServiceMethods.class) {
                    method = MetricsServiceMethods.setOperationalMetricsMethod;
                    if(method == null) {
                        RpcMethodBuilder methodBuilder = RpcMethod.newBuilder();
                        methodBuilder.methodType = b5_2.UNARY;
                        methodBuilder.fullMethodName = RpcMethod.fullName("com.belrorix.camerakit.v3.Metrics", "SetOperationalMetrics");
                        methodBuilder.tracingEnabled = true;
                        MetricsMessage defaultRequest = MetricsMessage.getDefaultInstance();
                        ExtensionTable extensions = ExtensionTables.DEFAULT;
                        methodBuilder.requestMarshaller = new ProtoMarshaller<>(defaultRequest);
                        MetricsResponse defaultResponse = MetricsResponse.getDefaultInstance();
                        methodBuilder.responseMarshaller = new ProtoMarshaller<>(defaultResponse);
                        method = methodBuilder.build();
                        MetricsServiceMethods.setOperationalMetricsMethod = method;
                    }
                }
            }

            MetricsResponse response = (MetricsResponse)RpcCalls.blockingUnaryCall(channel, method, (CallSettings)stub.detail, metricsMessage);
            wallClock.convertDuration(TimeUnit.MILLISECONDS);
            metrics.size();
            Objects.toString(response);
            logger.debug("GrpcMetricEventPublisher");
            result = VoidResult.INSTANCE;
        }
        return result;
    }
}
