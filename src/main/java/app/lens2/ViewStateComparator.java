/*
 * Two-argument function deciding whether a new SessionModuleBase state counts as equal to the
 * previous one, returning a Boolean.
 */
package app.lens2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStateComparator extends Lambda implements BinaryFunction {
    public static final ViewStateComparator INSTANCE = new ViewStateComparator();

    @Override
    public Object apply(Object obj, Object obj2) {
        boolean zAreEqual;
        SessionModuleBase abstractLensModule = (SessionModuleBase) obj;
        SessionModuleBase abstractLensModule2 = (SessionModuleBase) obj2;
        Intrinsics.checkNotNullParameter(abstractLensModule, "previous");
        Intrinsics.checkNotNullParameter(abstractLensModule2, "next");
        // From an Idle4 state, the next one counts as equal only if it is also Idle4 at position
        // 0,0; a previous Idle4 and a next Idle4 at (3,0) give false.
        if (abstractLensModule instanceof Idle4) {
            if (abstractLensModule2 instanceof Idle4) {
                Idle4 idle = (Idle4) abstractLensModule2;
                zAreEqual = idle.positionX == 0 && idle.positionY == 0;
            } else {
                zAreEqual = false;
            }
        } else if (!(abstractLensModule2 instanceof LensTag2) || !((LensTag2) abstractLensModule2).reapply) {
            zAreEqual = Intrinsics.areEqual(abstractLensModule, abstractLensModule2);
        } else {
            zAreEqual = false;
        }
        return Boolean.valueOf(zAreEqual);
    }

    public ViewStateComparator() {
        super(2);
    }
}
