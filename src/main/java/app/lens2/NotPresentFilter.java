/*
 * Predicate that rejects ExplorerDestination items and accepts every other DestinationBase. A null
 * item throws, and an item that is not a DestinationBase fails the cast.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class NotPresentFilter<T> implements ItemPredicate {
    public static final NotPresentFilter INSTANCE = new NotPresentFilter<>();

    @Override
    public boolean test(Object item) {
        DestinationBase holder = (DestinationBase) item;
        Intrinsics.checkNotNullParameter(holder, "");
        return !(holder instanceof ExplorerDestination);
    }
}
