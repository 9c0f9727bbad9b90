/*
 * Two-argument function that returns true only when both previous and current are
 * UnselectedSnapshot instances for which allUnavailable holds; any other pair returns false.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessorStateComparator extends kotlin.jvm.internal.Lambda implements BinaryFunction {
    public static final ProcessorStateComparator INSTANCE = new ProcessorStateComparator();

    public ProcessorStateComparator() {
        // The 2 passed to Lambda is the arity, matching apply's two parameters.
        super(2);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        ValueSupplier previous = (ValueSupplier) obj;
        ValueSupplier current = (ValueSupplier) obj2;
        boolean z = true;
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        if (!(previous instanceof UnselectedSnapshot) || !com.belrorix.camerakit.internal.CameraKitUtils.allUnavailable((ItemSnapshot) previous) || !(current instanceof UnselectedSnapshot) || !com.belrorix.camerakit.internal.CameraKitUtils.allUnavailable((ItemSnapshot) current)) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
