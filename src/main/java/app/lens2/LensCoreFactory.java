/*
 * Supplies a new lens-core output on each getValue2 call, built from the owning LensCore and every
 * LSCoreManagerOutputType value. Kind 0 builds a LensCoreOutput; any other kind builds a
 * LensCoreTracked that also gets a fresh two-element int array.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.domain.LSCoreManagerOutputType;


public final class LensCoreFactory extends RenderableLambda implements ValueSupplier4 {
    public final int kind;
    public final LensCore owner;

    @Override
    public Object getValue2() {
        LensCoreTracked trackedEffect;
        switch (this.kind) {
            case 0:
                Object createdOutput = new LensCoreOutput(this.owner, LSCoreManagerOutputType.values());
                Intrinsics.stringPlus("Created: ", createdOutput);
                Intrinsics.checkNotNullParameter("DefaultLensCore", "tag");
                return createdOutput;
            // Every kind other than 0 lands here, not only 1.
            default:
                trackedEffect = new LensCoreTracked(this.owner, LSCoreManagerOutputType.values(), new int[2]);
                Intrinsics.stringPlus("Created: ", trackedEffect);
                Intrinsics.checkNotNullParameter("DefaultLensCore", "tag");
                return trackedEffect;
        }
    }

    public LensCoreFactory(LensCore lensCore, int i) {
        super(0);
        this.kind = i;
        this.owner = lensCore;
    }
}
