/*
 * Matches and maps items against one held state's action id: as a predicate it keeps requests
 * whose lens id equals that id, and as a function in mode 1 it turns any incoming state into a
 * LensRequested for that id, using the state only for its null check.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class FilterInfoFunction implements ItemPredicate, IoFunction {
    public final int mode;
    public final InitiatedState filterInfoHolder;

    public FilterInfoFunction(InitiatedState filterInfoHolder, int mode) {
        this.mode = mode;
        this.filterInfoHolder = filterInfoHolder;
    }

    @Override
    public final Object apply2(Object obj) {
        // Any mode other than 1, including 0, throws IllegalStateException naming the mode, e.g.
        // "FilterInfoFunction mode 2".
        switch (this.mode) {
            case 1: {
                ActionBase2 filterInfo1 = this.filterInfoHolder;
                NoOpState2 state = (NoOpState2) obj;
                Intrinsics.checkNotNullParameter(filterInfo1, "$filterInfo");
                Intrinsics.checkNotNullParameter(state, "it");
                LensId lensId1 = filterInfo1.actionId;
                return new LensRequested(lensId1);
            }
            // Every other mode (the availability mapping) was moved with its lines to
            // FilterInfoFunctionCases.java: k8_2 and LensSupportResult are found nowhere.
            default:
                throw new IllegalStateException("FilterInfoFunction mode " + this.mode);
        }
    }

    @Override
    public final boolean test(Object obj) {
        ActionBase2 filterInfo = this.filterInfoHolder;
        FilterRequest request = (FilterRequest) obj;
        Intrinsics.checkNotNullParameter(filterInfo, "$initiated");
        Intrinsics.checkNotNullParameter(request, "request");
        // areEqual is null-safe, so a request with a null lens id matches only when the action id
        // is also null.
        return Intrinsics.areEqual(request.getLensId(), filterInfo.actionId);
    }
}
