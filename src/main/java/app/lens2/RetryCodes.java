/*
 * Holds the set of gRPC status code numbers treated as retryable: UNAVAILABLE and
 * DEADLINE_EXCEEDED.
 */
package app.lens2;

import io.grpc.Status;

import java.util.Set;

public final class RetryCodes {
    public static final RetryCodes INSTANCE = null;
    public static final Set<Integer> RETRYABLE_CODES = FlowUtilsKt.setOf(new Integer[]{Status.Code.UNAVAILABLE.value(),
            Status.Code.DEADLINE_EXCEEDED.value()});
}
