/*
 * Kotlin single-argument function that maps each BaseState result to another object: EmptyDelegate
 * to UnchangedState, ResumedState to a BitmojiAppWindowRect and DefaultState to a ForWebBuilder
 * (both with ViewInsets.DEFAULT), and EmptyState3 to IgnoringMapper.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper9 extends Lambda implements ExtensionCallback {
    public static final ResultMapper9 INSTANCE = new ResultMapper9();

    @Override
    public Object invoke(Object object) {
        BaseState result = (BaseState) object;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof EmptyDelegate) {
            return UnchangedState.INSTANCE;
        } else if (result instanceof ResumedState) {
            return new BitmojiAppWindowRect(ViewInsets.DEFAULT);
        } else if (result instanceof DefaultState) {
            return new ForWebBuilder(ViewInsets.DEFAULT);
        } else if (result instanceof EmptyState3) {
            return IgnoringMapper.INSTANCE;
        } else {
            // Any other subtype throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    public ResultMapper9() {
        // Declares arity 1 to the Lambda base.
        super(1);
    }
}
