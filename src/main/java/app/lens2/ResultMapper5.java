/*
 * Maps a feature result to a FeatureState through a stateless singleton function: idle becomes
 * IdleState, a switch becomes SwitchState carrying whether its mode is on, and error or absent
 * becomes ErrorState.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import switching.SwitchMode;

public final class ResultMapper5 extends kotlin.jvm.internal.Lambda implements ExtensionCallback {
    public static final ResultMapper5 INSTANCE = new ResultMapper5();

    @Override
    public Object invoke(Object obj) {
        AbstractFeature result = (AbstractFeature) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        FeatureState state;
        if (result instanceof IdleFeature) {
            state = IdleState.INSTANCE;
        } else if (result instanceof SwitchFeature) {
            SwitchMode mode = ((SwitchFeature) result).mode;
            SwitchFlag flag;
            if (Intrinsics.areEqual(mode, SwitchOff.INSTANCE)) {
                flag = new SwitchFlag(false);
            } else {
                if (!Intrinsics.areEqual(mode, SwitchOn.INSTANCE)) {
                    // A mode other than the two singletons, or an unknown result type further
                    // down, throws NoWhenBranchMatchedException instead of falling back to a
                    // default.
                    throw new NoWhenBranchMatchedException();
                }
                flag = new SwitchFlag(true);
            }
            state = new SwitchState(flag);
        } else {
            if (!(result instanceof ErrorFeature) && !(result instanceof AbsentFeature)) {
                throw new NoWhenBranchMatchedException();
            }
            state = ErrorState.INSTANCE;
        }
        return state;
    }

    public ResultMapper5() {
        // Arity 1 for the Kotlin lambda base class.
        super(1);
    }
}
