/*
 * Receives a result, casts it to AbstractFeature and hands it, together with the owning stream, to
 * LensOutputStream.dispatch. Variant 0 passes DefaultSlot.INSTANCE as the third argument, and any
 * other variant passes DefaultSpec.INSTANCE.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ResultConsumer3 implements ValueConsumer {
    public final int variant;
    public final LensOutputStream owner;

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                LensOutputStream owner = this.owner;
                AbstractFeature result = (AbstractFeature) obj;
                // A null owner or a null result throws before anything is dispatched, and input
                // that is not an AbstractFeature fails on the cast.
                Intrinsics.checkNotNullParameter(owner, "");
                Intrinsics.checkNotNullExpressionValue(result, "result");
                LensOutputStream.dispatch(owner, result, DefaultSlot.INSTANCE);
                return;
            default:
                LensOutputStream owner2 = this.owner;
                AbstractFeature result2 = (AbstractFeature) obj;
                Intrinsics.checkNotNullParameter(owner2, "");
                Intrinsics.checkNotNullExpressionValue(result2, "result");
                LensOutputStream.dispatch(owner2, result2, DefaultSpec.INSTANCE);
                return;
        }
    }

    public ResultConsumer3(LensOutputStream lensOutputStream, int i) {
        this.variant = i;
        this.owner = lensOutputStream;
    }
}
