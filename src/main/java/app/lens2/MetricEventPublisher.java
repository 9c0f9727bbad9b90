/*
 * Publishes a batch of operational metrics over gRPC through a single three-argument function held
 * in INSTANCE. invoke converts each OperationalMetric to its proto form, and when there is none to
 * send it only logs. Otherwise it nests the metrics in a MetricsBatch inside a MetricsMessage and
 * makes one blocking unary SetOperationalMetrics call on the stub's channel with the stub's call
 * options. The method descriptor is built on first need and cached in CastChecker.metricsAdapter
 * for later calls. Both paths return an empty list.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

import kotlin.collections.CollectionsKt;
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
        // Passes 3, the number of arguments invoke takes.
        super(3);
    }

    @Override
    public Object invoke(Object eventsArg, Object stubArg, Object clockArg) {
        Object result;
        Iterable events = (Iterable)eventsArg;
        ChannelStub stub = (MetricsStub)stubArg;
        DurationConverter wallClock = (DurationConverter)clockArg;
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(stub, "stub");
        Intrinsics.checkNotNullParameter(wallClock, "wallClock");
        // Presizes the list to the event count when events is a collection, else to 10; e.g. a
        // list of 4 events gives capacity 4.
        ArrayList metrics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
        for(Object item: events) {
            OperationalMetric operationalMetric = (OperationalMetric)item;
            metrics.add(OperationalMetricSerializer.INSTANCE.toProto(operationalMetric));
        }
        // With no metrics, no RPC is made at all, and the method returns the same empty list as a
        // successful send.
        if(metrics.isEmpty()) {
            CameraLogger.INSTANCE.debug("GrpcMetricEventPublisher");
            result = CollectionsKt.emptyList();
        }
        else {
            CameraLogger logger = CameraLogger.INSTANCE;
            metrics.size();
            logger.debug("GrpcMetricEventPublisher");
            wallClock.convertDuration(TimeUnit.MILLISECONDS);
            MessageBuilder3 messageBuilder = MetricsMessage.newBuilder();
            MessageBuilder3 batchBuilder = MetricsBatch.newBuilder();
            // Each builder is made mutable before a static setter writes into its instance field.
            batchBuilder.ensureMutable();
            MetricsBatch.addAllMetrics(((MetricsBatch)batchBuilder.instance), metrics);
            messageBuilder.ensureMutable();
            MetricsMessage.setMetrics(((MetricsMessage)messageBuilder.instance), ((MetricsBatch)batchBuilder.build()));
            MetricsMessage metricsMessage = (MetricsMessage)messageBuilder.build();
            // The stub's origin serves as the channel and its detail as the CallOptions for the
            // call.
            RpcChannel channel = (RpcChannel)stub.origin;

            // Lazily builds and caches the descriptor of the unary SetOperationalMetrics call.
            MethodDescriptor method = CastChecker.metricsAdapter;
            // The cache is read without the lock first, then read again under the CastChecker
            // class lock, so only one thread builds and stores the descriptor.
            if(method == null) {
                synchronized(CastChecker.class) {
                    method = CastChecker.metricsAdapter;
                    if(method == null) {
                        MethodDescriptorBuilder methodBuilder = new MethodDescriptorBuilder();
                        methodBuilder.methodType = MethodDescriptor.MethodType.UNARY;
                        methodBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("com.belrorix.camerakit.v3.Metrics", "SetOperationalMetrics");
                        // Marks SetOperationalMetrics as idempotent in the descriptor.
                        methodBuilder.idempotent = true;
                        MetricsMessage defaultRequest = MetricsMessage.getDefaultInstance();
                        ExtensionRegistryHolder extensions = ExtensionRegistryHolder.EMPTY_REGISTRY;
                        // Request and response marshallers are built from the default instances of
                        // MetricsMessage and EmptyProtoMessage3.
                        methodBuilder.requestMarshaller = new MessageParserHolder<>(defaultRequest);
                        EmptyProtoMessage3 defaultResponse = EmptyProtoMessage3.getDefaultInstance();
                        methodBuilder.responseMarshaller = new MessageParserHolder<>(defaultResponse);
                        method = methodBuilder.build();
                        CastChecker.metricsAdapter = method;
                    }
                }
            }

            // Blocks the calling thread until the unary call returns its response.
            EmptyProtoMessage3 response = (EmptyProtoMessage3)RpcCalls.blockingUnaryCall(channel, method, (CallOptions)stub.detail, metricsMessage);
            wallClock.convertDuration(TimeUnit.MILLISECONDS);
            metrics.size();
            Objects.toString(response);
            logger.debug("GrpcMetricEventPublisher");
            // A successful send also yields an empty list, so callers get the same result on both
            // paths.
            result = CollectionsKt.emptyList();
        }
        return result;
    }
}
