package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
// Kinds 0-3 (apply2's cases) were moved with their lines to CompositeTransformCases.java (stays on
// build/excluded.txt): they need names found nowhere or out of the build (IdleMarker, OtherState, RequestStep,
// RequestsController; ErrorState is no FactoryBase). A moved kind throws IllegalStateException.
public final class CompositeTransform implements IoFunction {
    public final int kind;
    public final LensOutputStream stream;

    public CompositeTransform(LensOutputStream lensOutputStream, int i) {
        this.kind = i;
        this.stream = lensOutputStream;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                throw new IllegalStateException("CompositeTransform kind " + this.kind);
            default:
                LensOutputStream lensOutputStream5 = this.stream;
                LensId lensId = (LensId) obj;
                Intrinsics.checkNotNullParameter(lensOutputStream5, "");
                Intrinsics.checkNotNullParameter(lensId, "lensId");
                if (lensOutputStream5.useFallback) {
                    return new ScalarSingle(UnitValue.INSTANCE);
                }
                return lensOutputStream5.upstream.take(1L).onErrorReturn(PipelineStep2.STEP_26).switchMap(new LensIdFunction(lensId, 6));
        }
    }
}
