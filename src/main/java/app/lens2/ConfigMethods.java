package app.lens2;

import io.grpc.MethodDescriptor;

/**
 * The COF service's method (snapchat.cdp.cof.CircumstancesService targetingQuery), taken out of
 * GrpcMethodHolder, a merged class whose other parts (a load-balancer picker, a future's atomic
 * helper) don't compile.
 */
public final class ConfigMethods {
    private ConfigMethods() {
    }

    public static volatile MethodDescriptor<TargetingQueryRequest, ConfigResponse> targetingQueryMethod;
    public static MethodDescriptor<TargetingQueryRequest, ConfigResponse> getTargetingQueryMethod() {
        MethodDescriptor<TargetingQueryRequest, ConfigResponse> getTargetingQueryMethod;
        if ((getTargetingQueryMethod = targetingQueryMethod) == null) {
            synchronized (ConfigMethods.class) {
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
}
