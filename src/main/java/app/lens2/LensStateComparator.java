package app.lens2;

import com.belrorix.camerakit.internal.le7;

public final class LensStateComparator<T1, T2> implements BinaryPredicate {
    public static final LensStateComparator INSTANCE = new LensStateComparator<>();

    public LensStateComparator() {
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        LensState old = (LensState) obj;
        LensState lensState = (LensState) obj2;
        Checks.checkParameter(old, "old");
        Checks.checkParameter(lensState, "new");
        if (old instanceof LensResult) {
            return lensState instanceof LensResult;
        }
        if (old instanceof EmptyLensState) {
            return Checks.areEqual(lensState, EmptyLensState.INSTANCE);
        }
        throw new le7();
    }
}
