package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MetricsBatchFunction extends RenderableLambda implements TriFunction2 {
    public static final MetricsBatchFunction INSTANCE = new MetricsBatchFunction();

    @Override
    public Object apply(Object events, Object stub, Object wallClock) {
        Iterable iterable = (Iterable) events;
        ChannelStub channelStub = (MetricsStub) stub;
        DurationConverter wallClockConverter = (DurationConverter) wallClock;
        Intrinsics.checkNotNullParameter(iterable, "events");
        Intrinsics.checkNotNullParameter(channelStub, "stub");
        Intrinsics.checkNotNullParameter(wallClockConverter, "wallClock");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EventWrapper event : (Iterable<EventWrapper>) iterable) {
            list.add(event.serverEvent);
        }
        if (list.isEmpty()) {
            com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug("GrpcMetricEventPublisher");
            return EmptyList.INSTANCE;
        }
        MessageBuilder3 serverBuilder = ServerEventSnapshot.newBuilder();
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
        ArrayByteString bytes;
        try {
            // Serialize the batch into a byte string for the wrapper
            int size = serverBatch.q();
            ByteString byteString = ByteString.v;
            MultiModeWrapper wrapper = new MultiModeWrapper(size);
            serverBatch.n((CodedOutput) wrapper.second);
            ((CodedOutput) wrapper.second).finish();
            bytes = new ArrayByteString((byte[]) wrapper.first);
        } catch (IOException e) {
            throw new RuntimeException(serverBatch.b("ByteString"), e);
        }
        wrapperBuilder.ensureMutable();
        AnyMessage.setValue((AnyMessage) wrapperBuilder.instance, bytes);
        AnyMessage wrapperEvent = (AnyMessage) wrapperBuilder.build();
        batchBuilder.ensureMutable();
        EventBatchRequest.setBatchEvents((EventBatchRequest) batchBuilder.instance, wrapperEvent);
        EventBatchRequest batch = (EventBatchRequest) batchBuilder.build();
        RpcChannel channel = (RpcChannel) channelStub.origin;
        RpcMethodDescriptor descriptor = CastChecker.ut0Adapter;
        if (descriptor == null) {
            synchronized (CastChecker.class) {
                descriptor = CastChecker.ut0Adapter;
                if (descriptor == null) {
                    MethodDescriptorBuilder descriptorBuilder = RpcMethodDescriptor.newBuilder();
                    descriptorBuilder.methodType = com.belrorix.camerakit.internal.b5_2.UNARY;
                    descriptorBuilder.fullMethodName = RpcMethodDescriptor.generateFullMethodName(
                            "com.belrorix.camerakit.v3.Metrics",
                            "SetBusinessEvents");
                    descriptorBuilder.idempotent = true;
                    EventBatchRequest defaultBatch = EventBatchRequest.getDefaultInstanceCopy();
                    ExtensionRegistryHolder registry = ConfigHolder3.config;
                    descriptorBuilder.requestMarshaller = new MessageParserHolder<>(defaultBatch);
                    SetEventsResponse defaultResponse = SetEventsResponse.getDefaultInstance();
                    descriptorBuilder.responseMarshaller = new MessageParserHolder<>(defaultResponse);
                    descriptor = descriptorBuilder.build();
                    CastChecker.ut0Adapter = descriptor;
                }
            }
        }
        SetEventsResponse response = (SetEventsResponse) BlockingCalls.blockingUnaryCall(
                channel, descriptor, (ComponentSettings) channelStub.detail, batch);
        wallClockConverter.convertDuration(unit);
        list.size();
        Objects.toString(response);
        logger.debug("GrpcMetricEventPublisher");
        return EmptyList.INSTANCE;
    }

    public MetricsBatchFunction() {
        super(3);
    }
}
