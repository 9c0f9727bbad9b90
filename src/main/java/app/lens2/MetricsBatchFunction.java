/*
 * Sends a batch of metric events to the server in one unary gRPC call. invoke pulls serverEvent
 * out of each EventWrapper; if none remain, it logs and returns an empty list without making a
 * call. Otherwise the events go into a ServerEventSnapshot. Its serialized bytes become the value
 * of an AnyMessage with a type URL, which is set into an EventBatchRequest and sent through the
 * stub's channel with the stub's call options. The method descriptor is built once and cached on
 * CastChecker for all later calls.
 */
package app.lens2;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MetricsBatchFunction extends RenderableLambda implements TriFunction2 {
    public static final MetricsBatchFunction INSTANCE = new MetricsBatchFunction();

    @Override
    public Object invoke(Object events, Object stub, Object wallClock) {
        Iterable iterable = (Iterable) events;
        ChannelStub channelStub = (MetricsStub) stub;
        DurationConverter wallClockConverter = (DurationConverter) wallClock;
        Intrinsics.checkNotNullParameter(iterable, "events");
        Intrinsics.checkNotNullParameter(channelStub, "stub");
        Intrinsics.checkNotNullParameter(wallClockConverter, "wallClock");
        // collectionSizeOrDefault sizes the list from the collection's size, or uses 10 when
        // events is not a Collection.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Every element must be an EventWrapper; any other type throws ClassCastException during
        // iteration.
        for (EventWrapper event : (Iterable<EventWrapper>) iterable) {
            list.add(event.serverEvent);
        }
        if (list.isEmpty()) {
            com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug("GrpcMetricEventPublisher");
            return CollectionsKt.emptyList();
        }
        MessageBuilder3 serverBuilder = ServerEventSnapshot.newBuilder();
        // ensureMutable runs before every direct write to a builder's instance below, including
        // setValue and setBatchEvents; pair it with any new setter.
        serverBuilder.ensureMutable();
        ServerEventSnapshot.addAllServerEvents((ServerEventSnapshot) serverBuilder.instance, list);
        ServerEventSnapshot serverBatch = (ServerEventSnapshot) serverBuilder.build();
        com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
        list.size();
        logger.debug("GrpcMetricEventPublisher");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        wallClockConverter.convertDuration(unit);
        MessageBuilder3 batchBuilder = EventBatchRequest.newBuilder();
        MessageBuilder3 wrapperBuilder = AnyMessage.newBuilder();
        wrapperBuilder.ensureMutable();
        AnyMessage.setTypeUrl(
                (AnyMessage) wrapperBuilder.instance,
                "type.googleapis.com/com.snapchat.analytics.blizzard" +
                ".ServerEventBatch");
        // The batch is written into an in-memory CodedOutputWriter, and its bytes are wrapped as
        // an ArrayByteString; an IOException is rethrown unchecked.
        ArrayByteString bytes;
        try {
            // Serialize the batch into a byte string for the wrapper
            int size = serverBatch.getSerializedSize();
            ByteString byteString = ByteString.EMPTY;
            CodedOutputWriter wrapper = new CodedOutputWriter();
            serverBatch.writeTo(wrapper);
            wrapper.finish();
            bytes = new ArrayByteString(wrapper.toByteArray());
        } catch (IOException e) {
            throw new RuntimeException("Serializing " + serverBatch.getClass().getName() + " to a ByteString threw an IOException (should never happen).", e);
        }
        wrapperBuilder.ensureMutable();
        AnyMessage.setValue((AnyMessage) wrapperBuilder.instance, bytes);
        AnyMessage wrapperEvent = (AnyMessage) wrapperBuilder.build();
        batchBuilder.ensureMutable();
        EventBatchRequest.setBatchEvents((EventBatchRequest) batchBuilder.instance, wrapperEvent);
        EventBatchRequest batch = (EventBatchRequest) batchBuilder.build();
        // The stub supplies both the channel, from origin, and the call options, from detail.
        RpcChannel channel = (RpcChannel) channelStub.origin;
        MethodDescriptor descriptor = CastChecker.batchRequestAdapter;
        // Double-checked locking on CastChecker builds the descriptor on first use, and later
        // calls from any thread reuse the cached one.
        if (descriptor == null) {
            synchronized (CastChecker.class) {
                descriptor = CastChecker.batchRequestAdapter;
                if (descriptor == null) {
                    MethodDescriptorBuilder descriptorBuilder = new MethodDescriptorBuilder();
                    descriptorBuilder.methodType = MethodDescriptor.MethodType.UNARY;
                    // generateFullMethodName joins the service and method names with a slash,
                    // giving the gRPC path the server routes on.
                    descriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "com.belrorix.camerakit.v3.Metrics",
                            "SetBusinessEvents");
                    descriptorBuilder.idempotent = true;
                    EventBatchRequest defaultBatch = EventBatchRequest.getDefaultInstanceCopy();
                    ExtensionRegistryHolder registry = ExtensionRegistryHolder.EMPTY_REGISTRY;
                    // The request and response marshallers parse from default instances of
                    // EventBatchRequest and EmptyProtoMessage3.
                    descriptorBuilder.requestMarshaller = new MessageParserHolder<>(defaultBatch);
                    EmptyProtoMessage3 defaultResponse = EmptyProtoMessage3.getDefaultInstance();
                    descriptorBuilder.responseMarshaller = new MessageParserHolder<>(defaultResponse);
                    descriptor = descriptorBuilder.build();
                    CastChecker.batchRequestAdapter = descriptor;
                }
            }
        }
        // The response is cast to EmptyProtoMessage3, matching the response marshaller above.
        EmptyProtoMessage3 response = (EmptyProtoMessage3) RpcCalls.blockingUnaryCall(
                channel, descriptor, (CallOptions) channelStub.detail, batch);
        wallClockConverter.convertDuration(unit);
        list.size();
        Objects.toString(response);
        logger.debug("GrpcMetricEventPublisher");
        // Success also returns an empty list, the same as the no-events case.
        return CollectionsKt.emptyList();
    }

    public MetricsBatchFunction() {
        super(3);
    }
}
