package playback;

import app.lens2.DispatchCallback;
import app.lens2.EmptyObservable3;
import app.lens2.IoFunction;
import app.lens2.Lens2;
import app.lens2.LensCore2;
import app.lens2.LensId;
import app.lens2.Observable;
import app.lens2.ProcessorOutputs;
import app.lens2.UnitValue;
import common.ReactiveUtilsKt;
import kotlin.jvm.internal.Intrinsics;

// Missing from the first commit; needed by CaseDispatcher kind 24 (the camera use case's lens request on
// one lens core: LensTaskFunction kind 22's LensSelectionMapper), which switches to it each lens that the
// use case's repository gives for the request: the lens is put on the core through the core's lens
// applier (DispatchCallback kind 9), unless it is the lens that the request before put there (lensId) and
// this request does not ask to reapply it; a failed query (LensQueryErrors) puts nothing on the core. What
// reports the applied flag (DispatchCallback kind 10, with the use case and the request's origin tag) is
// still out, so the flag is not passed on.
public final class LensApplyFunction implements IoFunction {
    public final boolean reapply;
    public final LensCore2 lensCore;
    public final ProcessorOutputs useCase;
    public final LensId lensId;
    public final String origin;

    public LensApplyFunction(boolean reapply, LensCore2 lensCore, ProcessorOutputs useCase, LensId lensId, String origin) {
        this.reapply = reapply;
        this.lensCore = lensCore;
        this.useCase = useCase;
        this.lensId = lensId;
        this.origin = origin;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply2(Object found) {
        if (!(found instanceof Lens2)) {
            return EmptyObservable3.EMPTY;
        }
        Lens2 lens = (Lens2) found;
        if (!this.reapply && Intrinsics.areEqual(lens.id, this.lensId)) {
            return EmptyObservable3.EMPTY;
        }
        Observable applied = (Observable) new DispatchCallback(this.lensCore, lens).apply2(UnitValue.INSTANCE);
        return ReactiveUtilsKt.ignoreElements(applied);
    }
}
