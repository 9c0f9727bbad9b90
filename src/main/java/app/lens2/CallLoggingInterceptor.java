/*
 * Wraps each outgoing gRPC call so it can be timed and reported under a readable name. newCall
 * builds that name from the method type, the service name with dots turned into underscores, and
 * the method name with its service prefix removed. It then passes the name, this interceptor and
 * the call created by the next channel to a TimedCall. The two DurationConverter fields and the
 * metric sink are only stored here, and TimedCall receives this interceptor along with the name.
 */
package app.lens2;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
public final class CallLoggingInterceptor implements ChannelInterceptor {
    @Override public <ReqT, RespT> ServiceConfigUtil newCall(MethodDescriptor<ReqT, RespT> methodDescriptor,
            CallOptions callOptions, RpcChannel next) {
        Intrinsics.checkNotNullParameter(methodDescriptor, "method");
        Intrinsics.checkNotNullParameter(callOptions, "callOptions");
        Intrinsics.checkNotNullParameter(next, "next");
        StringBuilder name = new StringBuilder();
        MethodDescriptor.MethodType type = methodDescriptor.getType();
        // A null type maps to -1, and other types have their ordinal translated by the switch map
        // into the case numbers below.
        int index = type == null
                ? -1 : StatusSwitchMap.$SwitchMap$com$snap$camerakit$internal$b5_2[type.ordinal()];
        String typeName;
        switch (index) {
            case -1:
                typeName = "unknown";
                break;
            case 1:
                typeName = "unary";
                break;
            case 2:
                typeName = "bidi_streaming";
                break;
            case 3:
                typeName = "client_streaming";
                break;
            case 4:
                typeName = "server_streaming";
                break;
            case 5:
                typeName = "unknown";
                break;
            // Any index the cases do not list throws NoWhenBranchMatchedException instead of
            // falling back to "unknown".
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Name is "<type>.<service with '.' as '_'>.<method without service prefix>"
        String service = methodDescriptor.getServiceName();
        name.append(typeName).append('.')
                .append(service == null ? "_" : StringsKt.replace(service, '.', '_', false)).append('.');
        String shortName;
        if (service == null) {
            shortName = null;
        } else {
            String fullName = methodDescriptor.getFullMethodName();
            Intrinsics.checkNotNullExpressionValue(fullName, "fullMethodName");
            // For service "pkg.Svc" and full name "pkg.Svc/Get" on a unary call, removing
            // "pkg.Svc/" leaves "Get", giving "unary.pkg_Svc.Get".
            shortName = StringsKt.replace(fullName, Intrinsics.stringPlus(service, "/"), "", false);
        }
        // With no service name, the whole full method name follows the "_" placeholder segment.
        if (shortName == null) {
            shortName = methodDescriptor.getFullMethodName();
            Intrinsics.checkNotNullExpressionValue(shortName, "fullMethodName");
        }
        String callName = name.append(shortName).toString();
        return new TimedCall(this, callName, next.newCall(methodDescriptor, callOptions));
    }

    public final DurationConverter elapsedClock;

    public final DurationConverter wallClock;

    public final EventSink2<OperationalMetric> metricsSink;

    public CallLoggingInterceptor(DurationConverter tracer, DurationConverter meter,
            EventSink2<OperationalMetric> attributes) {
        this.elapsedClock = tracer;
        this.wallClock = meter;
        this.metricsSink = attributes;
    }
}
