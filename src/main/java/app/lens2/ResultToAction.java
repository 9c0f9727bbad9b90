/*
 * Singleton one-argument Kotlin lambda that maps a result to a visibility state. ShownState2 gives
 * ShownState3, and either Clicked2 or Dismissed gives HiddenState6.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;


public final class ResultToAction extends kotlin.jvm.internal.Lambda implements ExtensionCallback {
    public static final ResultToAction INSTANCE = new ResultToAction();

    public ResultToAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ExtensionBase result = (ExtensionBase) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        if (Intrinsics.areEqual(result, ShownState2.INSTANCE)) {
            return ShownState3.INSTANCE;
        }
        if (Intrinsics.areEqual(result, Clicked2.INSTANCE) || Intrinsics.areEqual(result, Dismissed.INSTANCE)) {
            return HiddenState6.INSTANCE;
        }
        // Any other result throws NoWhenBranchMatchedException, so a new result kind needs its own
        // branch here.
        throw new NoWhenBranchMatchedException();
    }
}
