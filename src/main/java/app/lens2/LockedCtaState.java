/*
 * A state value naming the lens for which the locked CTA is shown; it is compared and hashed by
 * that lens id alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The locked lens CTA is shown for a lens (DefaultLockedCtaView becomes visible).
 */
public final class LockedCtaState extends SchedulerBase {
    public final LensId lensId;

    public LockedCtaState(LensId lensId) {
        this.lensId = lensId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LockedCtaState && Intrinsics.areEqual(this.lensId, ((LockedCtaState) other).lensId));
    }

    @Override
    public int hashCode() {
        // A null lensId hashes to 0, and equals also accepts it, since Intrinsics.areEqual treats
        // two nulls as equal.
        return this.lensId == null ? 0 : this.lensId.hashCode();
    }

    @Override
    public String toString() {
        return "LockedCtaState(lensId=" + this.lensId + ')';
    }
}
