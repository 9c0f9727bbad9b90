/*
 * An event value carrying the id of the lens whose locked CTA button was clicked; two events are
 * equal exactly when their lens ids are equal.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The button of the locked lens CTA was clicked for a lens.
 */
public final class LockedCtaClicked extends BaseConfig4 {
    public final LensId lensId;

    public LockedCtaClicked(LensId lensId) {
        this.lensId = lensId;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LockedCtaClicked && Intrinsics.areEqual(this.lensId, ((LockedCtaClicked) obj).lensId));
    }

    @Override
    public int hashCode() {
        // The hash uses only lensId, which matches equals.
        return this.lensId.hashCode();
    }

    @Override
    public String toString() {
        return "LockedCtaClicked(lensId=" + this.lensId + ')';
    }
}
