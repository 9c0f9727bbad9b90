/*
 * Event carrying one lens id, compared, hashed and printed by that id alone.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class OnLensCarouselItemSelected extends LensEvent2 {
    public final String lensId;

    public OnLensCarouselItemSelected(String lensId) {
        super(null);
        // A null id throws here, which lets hashCode call lensId.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnLensCarouselItemSelected)) {
            return false;
        }
        // Ids match by String content, so two events built from equal strings are equal.
        if (!Intrinsics.areEqual(this.lensId, ((OnLensCarouselItemSelected) obj).lensId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.lensId.hashCode();
    }

    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.startWith("OnLensCarouselItemSelected(lensId="), this.lensId, ')');
    }
}
