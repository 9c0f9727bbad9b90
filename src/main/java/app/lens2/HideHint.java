/*
 * Event holding a LensId. The id is passed to the base and also kept as filterId, which
 * getKitEventBase returns and which drives equality, hash and text.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class HideHint extends EventSourceBase2 {
    public final LensId filterId;

    public HideHint(LensId lensId) {
        super(lensId);
        this.filterId = lensId;
    }

    @Override
    public LensId getKitEventBase() {
        return this.filterId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HideHint(filterId=");
        sb.append(this.filterId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // The hash reads the id's value field while equals compares whole LensIds with areEqual.
        return this.filterId.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HideHint)) {
            return false;
        } else {
            return Intrinsics.areEqual(filterId, ((HideHint)other).filterId);
        }
    }
}
