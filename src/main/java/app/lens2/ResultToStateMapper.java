/*
 * Maps one result object to a stream of at most one state. Deactivation and inactive results give
 * NoValue, and the halted result gives HaltedState. The start result gives a SessionStart with
 * EmptyState9.EMPTY, and any other result gives an empty stream, so it produces no state.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ResultToStateMapper extends RenderableLambda implements ExtensionCallback {
    public static final ResultToStateMapper INSTANCE = new ResultToStateMapper();

    public ResultToStateMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        BaseTransport result = (BaseTransport) p1;
        Intrinsics.checkNotNullParameter(result, "result");
        Observable state;
        if (result instanceof DeactivateAction || Intrinsics.areEqual(result, InactiveResult.INSTANCE)) {
            state = new ScalarSingle<>(NoValue.INSTANCE);
        } else if (Intrinsics.areEqual(result, HaltedResult.INSTANCE)) {
            state = new ScalarSingle<>(HaltedState.INSTANCE);
        } else if (Intrinsics.areEqual(result, StartState.INSTANCE)) {
            state = new ScalarSingle<>(new SessionStart(EmptyState9.EMPTY));
        } else {
            state = EmptyObservable3.EMPTY;
        }
        return state;
    }
}
