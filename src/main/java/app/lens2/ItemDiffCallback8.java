package app.lens2;

import com.belrorix.camerakit.internal.le7;
import app.lens2.e41;
import app.lens2.k42;

public final class ItemDiffCallback8<T1, T2> implements e41 {

    @Override
    public boolean m(Object o1, Object o2) {
        ContentState old = (ContentState) o1;
        ContentState next = (ContentState) o2;

        k42.j(old, "old");
        k42.j(next, "new");

        final boolean t;
        if (old instanceof LensResult) {
            t = next instanceof LensResult;
        } else if (old instanceof EmptyContentState) {
            t = k42.g(next, EmptyContentState.INSTANCE);
        } else {
            throw new le7();
        }

        return t;
    }

    public static final ItemDiffCallback8 INSTANCE = new ItemDiffCallback8<>();
}
