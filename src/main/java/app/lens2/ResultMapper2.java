/*
 * Maps a result to a touch model: an InteractiveState keeps its touch handler with default insets,
 * and anything else becomes HideTouchModel.INSTANCE.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;


public final class ResultMapper2 extends ResourceBase implements ExtensionCallback {
    public static final ResultMapper2 INSTANCE = new ResultMapper2();

    @Override
    public Object invoke(final Object o) {
        final ViewModelBase viewModelBase = (ViewModelBase) o;
        // A null result throws before the type test.
        Intrinsics.checkNotNullParameter(viewModelBase, "result");
        if (viewModelBase instanceof InteractiveState) {
            return new InteractiveState2(((InteractiveState) viewModelBase).touchHandler, ViewInsets.DEFAULT);
        }
        return HideTouchModel.INSTANCE;
    }

    public ResultMapper2() {
        super(1);
    }
}
