/*
 * Builds and throws a ClassCastException whose message names the value's runtime class, or "null",
 * and the target type. The class also exposes three volatile gRPC MethodDescriptor slots, which no
 * code here reads or writes.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import io.grpc.MethodDescriptor;
public abstract class CastChecker {
    public static volatile MethodDescriptor<EventBatchRequest, EmptyProtoMessage3> batchRequestAdapter;
    public static volatile MethodDescriptor<MetricsMessage, EmptyProtoMessage3> metricsAdapter;
    public static volatile MethodDescriptor<EventBatch, ProtoMessage> eventBatchAdapter;

    /**
     * Never returns normally. For example, throwClassCast(5, "String") throws with the message
     * "java.lang.Integer cannot be cast to String".
     */
    public static void throwClassCast(Object obj, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(obj == null ? "null" : obj.getClass().getName());
        sb.append(" cannot be cast to ");
        sb.append(str);
        ClassCastException classCastException = new ClassCastException(
                sb.toString());
        Intrinsics.checkNotNullExpressionValue(classCastException,
                CastChecker.class.getName());
        throw classCastException;
    }
}
