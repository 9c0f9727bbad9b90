/*
 * Channel interceptor that wraps each call from the next channel in an AuthHeaderInterceptor. The
 * wrapper receives the auth provider, application info, token name and token supplier held here.
 */
package app.lens2;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

import kotlin.jvm.internal.Intrinsics;
public final class HeaderInterceptor implements ChannelInterceptor {
    public final ValueSupplier4<String> authProvider;
    public final String tokenName;
    public final ValueHolder4<String> tokenSupplier;
    public final ApplicationInfo2 userIds;

    public HeaderInterceptor(ValueSupplier4<String> authProvider2, ApplicationInfo2 userIds2, String tokenName2, ValueHolder4<String> tokenSupplier2) {
        this.authProvider = authProvider2;
        this.userIds = userIds2;
        this.tokenName = tokenName2;
        this.tokenSupplier = tokenSupplier2;
    }

    @Override
    public <ReqT, RespT> ServiceConfigUtil newCall(MethodDescriptor<ReqT, RespT> methodDescriptor, CallOptions callOptions, RpcChannel next) {
        // The Kotlin parameter checks throw at once if any argument is null.
        Intrinsics.checkNotNullParameter(methodDescriptor, "method");
        Intrinsics.checkNotNullParameter(callOptions, "callOptions");
        Intrinsics.checkNotNullParameter(next, "next");
        // The underlying call is created from next with the unchanged method and options, and then
        // wrapped. Each invocation yields a fresh wrapper over a fresh call.
        return new AuthHeaderInterceptor(this.authProvider, this.userIds, this.tokenName, this.tokenSupplier, next.newCall(methodDescriptor, callOptions));
    }
}
