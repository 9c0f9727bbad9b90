package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import com.looksery.sdk.ProfilingEngine;
import com.belrorix.camerakit.internal.h3_2;
import java.lang.reflect.Type;

/**
 * Holds shared profiling constants and converts h3_2 values to ProfilingEngine backends by
 * ordinal. 0 maps to PLog, 1 to Systrace and 2 to Statistical. Any other ordinal throws
 * NoWhenBranchMatchedException.
 */
public abstract class ProfilingBackendMapper {

    public static final Type genericType = new ProfilingTypeToken().type;
    public static final ProfilingConfig DEFAULT_CONFIG =
            new ProfilingConfig(null, null, null, null, null, 31);

    public static final ProfilingEngine.Backend toProfilingBackend(h3_2 $this$toProfilingBackend) {
        // The mapping uses declaration order, so reordering h3_2's constants changes which backend
        // each one selects.
        switch ($this$toProfilingBackend.ordinal()) {
            case 0:
                return ProfilingEngine.Backend.PLog;
            case 1:
                return ProfilingEngine.Backend.Systrace;
            case 2:
                return ProfilingEngine.Backend.Statistical;
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
