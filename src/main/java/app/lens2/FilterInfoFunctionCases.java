package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.camerakit.internal.k8_2;
import com.belrorix.camerakit.internal.o7_2;

// Moved out of FilterInfoFunction.java (stays on build/excluded.txt): apply2's default branch (every
// mode but 1; CallbackDispatcher.kt makes mode 2), which maps an o7_2 availability to a
// LensSupportResult with a k8_2 value. k8_2 and LensSupportResult are found nowhere in the tree.
// A FilterInfoFunction of a mode other than 1 now throws from apply2; it goes back with those names.
// The original class header is kept below as it was.
public final class FilterInfoFunction implements ItemPredicate, IoFunction {
    public final int mode;
    public final InitiatedState filterInfoHolder;

    public final Object apply2(Object obj) {
        switch (this.mode) {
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
}
