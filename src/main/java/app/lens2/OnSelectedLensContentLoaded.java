/*
 * Selection event carrying a non-null lens id; equality, hash and toString use only that id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class OnSelectedLensContentLoaded extends LensSelectionEvent {
    public final String lensId;

    public OnSelectedLensContentLoaded(String lensId) {
        super(null);
        // A null id is rejected here, which lets hashCode call lensId.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OnSelectedLensContentLoaded) && Intrinsics.areEqual(this.lensId, ((OnSelectedLensContentLoaded) other).lensId);
    }

    @Override
    public final int hashCode() {
        return this.lensId.hashCode();
    }

    @Override
    public final String toString() {
        // Example output: OnSelectedLensContentLoaded(lensId=abc).
        StringBuilder builder = DnMessages.newBuilder("OnSelectedLensContentLoaded(lensId=");
        builder.append(this.lensId);
        builder.append(')');
        return builder.toString();
    }
}
