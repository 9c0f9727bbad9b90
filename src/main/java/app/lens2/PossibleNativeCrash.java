/*
 * Lens event that records a lens id and an upcoming lens id. Both may be null, and equality,
 * hashing and the text form all handle nulls.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class PossibleNativeCrash extends LensEvent2 {
    public final String lensId;
    public final String upcomingLensId;

    public PossibleNativeCrash(String str, String str2) {
        super(null);

        this.lensId = str;
        this.upcomingLensId = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PossibleNativeCrash)) {
            return false;
        }

        PossibleNativeCrash other = (PossibleNativeCrash) obj;

        if (!Intrinsics.areEqual(this.lensId, other.lensId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upcomingLensId, other.upcomingLensId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.lensId;
        // A null field hashes as 0, so two nulls give 0. With a lensId hash of 2 and an
        // upcomingLensId hash of 5, the result is 2 * 31 + 5 = 67.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.upcomingLensId;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text form is PossibleNativeCrash(lensId=..., upcomingLensId=...), and a null field
        // appears as the word null.
        StringBuilder builder = DnMessages.builder("PossibleNativeCrash(lensId=");
        builder.append(this.lensId);
        builder.append(", upcomingLensId=");
        builder.append(this.upcomingLensId);
        builder.append(')');
        return builder.toString();
    }
}
