package app.lens2;

import io.grpc.MethodDescriptor;

public abstract class GrpcMethodHolder {
    public GrpcMethodHolder(int variant) {}
    public static volatile MethodDescriptor<TargetingQueryRequest, ConfigResponse> targetingQueryMethod;
    public static MethodDescriptor<TargetingQueryRequest, ConfigResponse> getTargetingQueryMethod() {
        MethodDescriptor<TargetingQueryRequest, ConfigResponse> getTargetingQueryMethod;
        if ((getTargetingQueryMethod = targetingQueryMethod) == null) {
            synchronized (GrpcMethodHolder.class) {
                if ((getTargetingQueryMethod = targetingQueryMethod) == null) {
                    MethodDescriptorBuilder<
                            TargetingQueryRequest, ConfigResponse> methodDescriptorBuilder =
                            new MethodDescriptorBuilder<>();
                    methodDescriptorBuilder.methodType = MethodDescriptor.MethodType.UNARY;
                    methodDescriptorBuilder.fullMethodName =
                            MethodDescriptor.generateFullMethodName(
                                    "snapchat.cdp.cof.CircumstancesService", "targetingQuery");
                    methodDescriptorBuilder.idempotent = true;
                    TargetingQueryRequest request = TargetingQueryRequest.getDefaultInstance();
                    // Reading the field makes sure its holder class is initialized.
                    ExtensionRegistryHolder registry = ConfigHolder3.config;
                    methodDescriptorBuilder.requestMarshaller = new MessageParserHolder<>(request);
                    ConfigResponse response = ConfigResponse.getDefaultInstanceForType();
                    methodDescriptorBuilder.responseMarshaller = new MessageParserHolder<>(response);
                    targetingQueryMethod = getTargetingQueryMethod = methodDescriptorBuilder.build();
                }
            }
        }
        return getTargetingQueryMethod;
    }

    public abstract ResultItem transform(SourceItem item);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract boolean trySetValue(AtomicNode<?> node, Object expected, Object update);

    public abstract boolean trySetListeners(AtomicNode<?> node, ListenerNode expected, ListenerNode update);

    public abstract boolean trySetWaiters(AtomicNode<?> node, WaiterNode expected, WaiterNode update);
}
