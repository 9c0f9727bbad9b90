package app.lens2;

import java.util.Set;

public final class RetryCodes {
    public static final RetryCodes INSTANCE = null;
    /**
     * Built once from the UNAVAILABLE and DEADLINE_EXCEEDED codes, for membership tests.
     */
    public static final Set<Integer> RETRYABLE_CODES = FlowUtilsKt.setOf(new Integer[]{com.belrorix.camerakit.internal.k4_2.UNAVAILABLE.u,
            com.belrorix.camerakit.internal.k4_2.DEADLINE_EXCEEDED.u});
}
