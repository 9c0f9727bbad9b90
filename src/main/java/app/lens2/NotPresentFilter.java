package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class NotPresentFilter<T> implements ItemPredicate {
    public static final NotPresentFilter INSTANCE = new NotPresentFilter<>();

    @Override
    public boolean test(Object item) {
        BaseHolder3 holder = (BaseHolder3) item;
        Intrinsics.checkNotNullParameter(holder, "");
        return !(holder instanceof ExplorerDestination);
    }
}
