/*
 * Maps one result to a stream of follow-up signals. A result equal to ResetResult.INSTANCE yields
 * a single ResetSignal, and a DeactivateAction or InactiveResult yields a single DeactivateSignal.
 * Anything else yields the shared empty observable, and INSTANCE lets callers reuse one mapper.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ResultStreamMapper
extends RenderableLambda
implements ExtensionCallback {
    public static final ResultStreamMapper INSTANCE;

    static {
        ResultStreamMapper resultStreamMapper;
        INSTANCE = resultStreamMapper = new ResultStreamMapper();
    }

    public ResultStreamMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        BaseTransport result = (BaseTransport) object;
        // A null result throws here, before any matching.
        Intrinsics.checkNotNullParameter(result, "result");
        Observable observable;
        if (Intrinsics.areEqual(result, ResetResult.INSTANCE)) {
            ResetSignal signal = ResetSignal.INSTANCE;
            observable = new ScalarSingle<>(signal);
        } else if (result instanceof DeactivateAction || result instanceof InactiveResult) {
            DeactivateSignal signal = DeactivateSignal.INSTANCE;
            observable = new ScalarSingle<>(signal);
        } else {
            observable = EmptyObservable3.EMPTY;
        }
        return observable;
    }
}
