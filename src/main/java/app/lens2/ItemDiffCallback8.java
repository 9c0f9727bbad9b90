package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.lens2.e41;

public final class ItemDiffCallback8<T1, T2> implements e41 {

    @Override
    public boolean m(Object o1, Object o2) {
        ContentState old = (ContentState) o1;
        ContentState next = (ContentState) o2;

        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(next, "new");

        final boolean t;
        if (old instanceof LensResult) {
            t = next instanceof LensResult;
        } else if (old instanceof EmptyContentState) {
            t = Intrinsics.areEqual(next, EmptyContentState.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return t;
    }

    public static final ItemDiffCallback8 INSTANCE = new ItemDiffCallback8<>();
}
