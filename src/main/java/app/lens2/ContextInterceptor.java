/*
 * Client call interceptor with two modes chosen by the constructor. Kind 0 wraps each call from
 * the next channel in a ListeningCall tied to a callback. Kind 1 reroutes calls whose method
 * descriptor appears in a map to the channel stored for that method.
 */
package app.lens2;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class ContextInterceptor implements ChannelInterceptor {
    /**
     * 0 for the callback constructor, 1 for the map constructor; it decides how target is cast in
     * newCall.
     */
    public final int kind;
    public final Object target;

    public ContextInterceptor(ExtensionCallback extensionCallback) {
        this.kind = 0;
        this.target = extensionCallback;
    }

    @Override
    public ServiceConfigUtil newCall(MethodDescriptor method, CallOptions componentSettings, RpcChannel rpcChannel) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(method, "method");
                Intrinsics.checkNotNullParameter(componentSettings, "callOptions");
                Intrinsics.checkNotNullParameter(rpcChannel, "next");
                ServiceConfigUtil call = rpcChannel.newCall(method, componentSettings);
                return new ListeningCall((ExtensionCallback) this.target, call);
            default:
                Intrinsics.checkNotNullParameter(method, "method");
                Intrinsics.checkNotNullParameter(componentSettings, "callOptions");
                Intrinsics.checkNotNullParameter(rpcChannel, "next");
                // Methods absent from the map get null and keep the next channel; the lookup
                // relies on MethodDescriptor equality.
                RpcChannel overrideChannel = (RpcChannel) ((Map) this.target).get(method);
                if (overrideChannel != null) {
                    method.toString();
                    overrideChannel.toString();
                    Intrinsics.checkNotNullParameter("RemoteServices", "tag");
                    rpcChannel = overrideChannel;
                }
                // Whichever channel is used, the call is wrapped in an empty AbstractCall
                // subclass.
                return new AbstractCall(rpcChannel.newCall(method, componentSettings)) {};
        }
    }

    public ContextInterceptor(Map map) {
        this.kind = 1;
        this.target = map;
    }
}
