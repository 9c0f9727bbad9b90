package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public final class ListDiffCallback<T1, T2> implements e41 {
    public static final ListDiffCallback INSTANCE = new ListDiffCallback<>();

    @Override
    public boolean m(Object o, Object o1) {
        ResultState old = (ResultState) o;
        ResultState new2 = (ResultState) o1;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(new2, "new");
        if (old instanceof LensResult) {
            return new2 instanceof LensResult;
        }
        if (!(old instanceof EmptyResultState)) {
            throw new NoWhenBranchMatchedException();
        }
        return Intrinsics.areEqual(new2, EmptyResultState.INSTANCE);
    }
}
