package app.lens2;

import com.looksery.sdk.domain.LSCoreManagerOutputType;

/**
 * Written (no first-commit declaration): what LensCoreFactory's other kinds build from the lens core,
 * every LSCoreManagerOutputType value and a new two-element int array. Only its constructor is
 * called, so it only keeps the three.
 */
public final class LensCoreTracked {
    public final LensCore lensCore;
    public final LSCoreManagerOutputType[] outputTypes;
    public final int[] values;

    public LensCoreTracked(LensCore lensCore, LSCoreManagerOutputType[] outputTypes, int[] values) {
        this.lensCore = lensCore;
        this.outputTypes = outputTypes;
        this.values = values;
    }
}
