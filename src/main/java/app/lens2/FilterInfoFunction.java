package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.camerakit.internal.k8_2;
import com.belrorix.camerakit.internal.o7_2;

/**
 * mode picks the apply branch. test ignores mode and always matches on lens id.
 */
public final class FilterInfoFunction implements ItemPredicate, IoFunction {
    public final int mode;
    public final InitiatedState filterInfoHolder;

    public FilterInfoFunction(InitiatedState filterInfoHolder, int mode) {
        this.mode = mode;
        this.filterInfoHolder = filterInfoHolder;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.mode) {
            // Any NoOpState2 becomes a LensRequested for the held lens. The input's content is not
            // used.
            case 1: {
                ActionBase2 filterInfo1 = this.filterInfoHolder;
                NoOpState2 state = (NoOpState2) obj;
                Intrinsics.checkNotNullParameter(filterInfo1, "$filterInfo");
                Intrinsics.checkNotNullParameter(state, "it");
                LensId lensId1 = filterInfo1.actionId;
                return new LensRequested(lensId1);
            }
            // Every mode other than 1, including 0, maps an availability value.
            default: {
                ActionBase2 filterInfo = this.filterInfoHolder;
                o7_2 availability = (o7_2) obj;
                Intrinsics.checkNotNullParameter(filterInfo, "$filterInfo");
                Intrinsics.checkNotNullParameter(availability, "availability");
                LensId lensId = filterInfo.actionId;
                // availability is mapped by its declaration order
                switch (availability.ordinal()) {
                    case 0:
                        return new LensSupportResult(lensId, k8_2.SUPPORTED_INSTALLED);
                    case 1:
                        return new LensSupportResult(lensId, k8_2.SUPPORTED_APK_TOO_OLD);
                    case 2:
                        return new LensSupportResult(lensId, k8_2.SUPPORTED_NOT_INSTALLED);
                    case 3:
                        return new LensSupportResult(lensId, k8_2.UNSUPPORTED);
                    case 4:
                        return new LensSupportResult(lensId, k8_2.UNKNOWN_CHECKING);
                    case 5:
                        return new LensSupportResult(lensId, k8_2.UNKNOWN_ERROR);
                    case 6:
                        return new LensSupportResult(lensId, k8_2.UNKNOWN_TIMED_OUT);
                    // Ordinals beyond 6 throw. Adding or reordering o7_2 constants silently
                    // changes this mapping.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        ActionBase2 filterInfo = this.filterInfoHolder;
        FilterRequest request = (FilterRequest) obj;
        Intrinsics.checkNotNullParameter(filterInfo, "$initiated");
        Intrinsics.checkNotNullParameter(request, "request");
        // Matches only requests for the same lens as the held filter.
        return Intrinsics.areEqual(request.getLensId(), filterInfo.actionId);
    }
}
