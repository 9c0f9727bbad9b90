package app.lens2;

import io.grpc.MethodDescriptor;

public abstract class GrpcMethodHolder {
    public GrpcMethodHolder(int variant) {}
    // The COF service's method (back from ConfigMethods, a written copy).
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
                    ConfigResponse response = ConfigResponse.getDefaultInstance();
                    methodDescriptorBuilder.responseMarshaller = new MessageParserHolder<>(response);
                    targetingQueryMethod = getTargetingQueryMethod = methodDescriptorBuilder.build();
                }
            }
        }
        return getTargetingQueryMethod;
    }

    // The picker's pick (variant 4: PanicPicker, EmptyPayload3, SelectableItem's pickers), which the
    // delayed transport calls on the holder it was given (StreamCallbackHandler); other variants
    // are no pickers.
    public PickResult pick(io.grpc.LoadBalancer.PickSubchannelArgs args) {
        throw new UnsupportedOperationException();
    }

    // The atomic helper's writes to a future's waiter and listener links (variant 3:
    // UnsafeQueueAccessor); other variants are no atomic helpers.
    public void putThread(WaiterNode waiter, Thread thread) {
        throw new UnsupportedOperationException();
    }

    public void putNext(WaiterNode waiter, WaiterNode next) {
        throw new UnsupportedOperationException();
    }

    public boolean casResult(AtomicNode<?> node, Object expected, Object update) {
        throw new UnsupportedOperationException();
    }

    public boolean casTail(AtomicNode<?> node, ChainLink expected, ChainLink update) {
        throw new UnsupportedOperationException();
    }

    public boolean casHead(AtomicNode<?> node, WaiterNode expected, WaiterNode update) {
        throw new UnsupportedOperationException();
    }
}
