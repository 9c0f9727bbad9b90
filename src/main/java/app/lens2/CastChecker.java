package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public abstract class CastChecker {
    public static volatile rl2<EventBatchRequest, BatchResponse> batchRequestAdapter;
    public static volatile rl2<MetricsMessage, EmptyProtoMessage3> metricsAdapter;
    public static volatile rl2<EventBatch, ProtoMessage> eventBatchAdapter;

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
