/*
 * Two-argument function singleton that decides whether a new session module repeats the previous
 * one, returning a boxed Boolean.
 */
package app.lens2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SameHintComparator extends Lambda implements BinaryFunction {
    public static final SameHintComparator INSTANCE = new SameHintComparator();

    public SameHintComparator() {
        super(2);
    }

    @Override
    public Object apply(Object first, Object second) {
        boolean repeat;
        SessionModuleBase previous = (SessionModuleBase) first;
        SessionModuleBase next = (SessionModuleBase) second;
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(next, "next");
        // True only when both are LensTag2, their lensIds are equal (two null ids count as equal
        // under areEqual), and next.reapply is false. Any other module type, or a set reapply
        // flag, gives false.
        if (previous instanceof LensTag2 && (next instanceof LensTag2) && Intrinsics.areEqual(((LensTag2) previous).lensId, ((LensTag2) next).lensId) && !((LensTag2) next).reapply) {
            repeat = true;
        } else {
            repeat = false;
        }
        return Boolean.valueOf(repeat);
    }
}
