package app.lens2;

import com.belrorix.camerakit.internal.ProfilingMode;
import com.belrorix.camerakit.internal.TracingMode;

/**
 * Lens core profiling settings: which categories to profile (profilingMode) and which engine
 * backend records them (tracingMode). Read from JSON by the type in ProfilingBackendMapper.genericType;
 * a value missing there stays null, as Gson builds the object without this constructor.
 */
public final class ProfilingConfig {
    public final ProfilingMode profilingMode;
    public final TracingMode tracingMode;

    /**
     * Takes its five properties and a mask of the ones left at their default, bit 0 for the first:
     * profilingMode falls back to NONE (profiling off) and tracingMode to STATISTICAL, the defaults of
     * LENSCORE_PROFILING_MODE and LENSCORE_PROFILING_METHOD. No caller in the tree passes or reads the
     * last three properties, so they are not kept.
     */
    public ProfilingConfig(ProfilingMode profilingMode, TracingMode tracingMode, Object third, Object fourth, Object fifth, int defaults) {
        this.profilingMode = (defaults & 1) != 0 ? ProfilingMode.NONE : profilingMode;
        this.tracingMode = (defaults & 2) != 0 ? TracingMode.STATISTICAL : tracingMode;
    }
}
