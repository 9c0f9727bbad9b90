package app.lens2;

import com.belrorix.camerakit.internal.le7;

public final class ListDiffCallback<T1, T2> implements e41 {
    public static final ListDiffCallback INSTANCE = new ListDiffCallback<>();

    @Override
    public boolean m(Object o, Object o1) {
        ResultState old = (ResultState) o;
        ResultState new2 = (ResultState) o1;
        k42.j(old, "old");
        k42.j(new2, "new");
        if (old instanceof LensResult) {
            return new2 instanceof LensResult;
        }
        if (!(old instanceof EmptyResultState)) {
            throw new le7();
        }
        return k42.g(new2, EmptyResultState.INSTANCE);
    }
}
