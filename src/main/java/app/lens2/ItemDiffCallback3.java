package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
public final class ItemDiffCallback3<T1, T2> implements BinaryPredicate {

    public static final ItemDiffCallback3 INSTANCE = new ItemDiffCallback3<>();

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        ResultState oldState = (ResultState) obj;
        ResultState newState = (ResultState) obj2;
        Intrinsics.checkNotNullParameter(oldState, "old");
        Intrinsics.checkNotNullParameter(newState, "new");
        if (oldState instanceof LensResult) {
            return newState instanceof LensResult;
        }
        if (oldState instanceof EmptyResultState) {
            return Intrinsics.areEqual(newState, EmptyResultState.INSTANCE);
        }
        throw new NoWhenBranchMatchedException();
    }
}
