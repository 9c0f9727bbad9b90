package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;


public final class ItemDiffCallback4<T1, T2> implements BinaryPredicate {

    public static final ItemDiffCallback4 INSTANCE = new ItemDiffCallback4<>();

    @Override
    public boolean test(Object t1, Object t2) {
        ResultState oldState = (ResultState) t1;
        ResultState newState = (ResultState) t2;
        Intrinsics.checkNotNullParameter(oldState, "old");
        Intrinsics.checkNotNullParameter(newState, "new");
        boolean same;
        if (oldState instanceof PlainResultState) {
            same = newState instanceof PlainResultState;
        } else {
            if (!(oldState instanceof SingletonResultState)) {
                throw new NoWhenBranchMatchedException();
            }
            same = Intrinsics.areEqual(newState, SingletonResultState.INSTANCE);
        }
        return same;
    }

 
}
