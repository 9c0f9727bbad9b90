package app.lens2;

import com.looksery.sdk.domain.LSCoreManagerOutputType;

/**
 * Written (no first-commit declaration): what LensCoreFactory kind 0 builds from the lens core and
 * every LSCoreManagerOutputType value. Only its constructor is called, so it only keeps both.
 */
public final class LensCoreOutput {
    public final LensCore lensCore;
    public final LSCoreManagerOutputType[] outputTypes;

    public LensCoreOutput(LensCore lensCore, LSCoreManagerOutputType[] outputTypes) {
        this.lensCore = lensCore;
        this.outputTypes = outputTypes;
    }
}
