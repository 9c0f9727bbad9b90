package lenses;

import app.lens2.IoFunction;
import kotlin.jvm.internal.Intrinsics;

// Missing from the first commit; needed by CaseDispatcher kind 24 (the camera use case's lens request on a
// lens core), which replaces an error of its lens query with what this gives instead of ending the
// request's stream: the error itself, as a value, which LensApplyFunction puts no lens on the core for.
public final class LensQueryErrors implements IoFunction<Throwable, Object> {
    public static final LensQueryErrors INSTANCE = new LensQueryErrors();

    @Override
    public Object apply2(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        return error;
    }
}
