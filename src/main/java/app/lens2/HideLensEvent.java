/*
 * Lens event asking for one lens to be hidden, identified by a required LensId, with equality and
 * printing based on that id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class HideLensEvent extends AbstractLensEvent {
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HideLensEvent)) return false;
        final HideLensEvent other = (HideLensEvent) o;
        if (!Intrinsics.areEqual(this.lensId, other.lensId)) return false;
        return true;
    }

    public final LensId lensId;

    @Override
    public int hashCode() {
        // Hashes the id held inside the LensId while equals compares the LensId objects, so equal
        // LensIds must carry equal ids for hashes to agree.
        int result = lensId.id.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Hide(lensId=").append(lensId).append(')');
        return sb.toString();
    }

    public HideLensEvent(LensId lensId) {
        super(null);
        // A null lensId throws here, so the hashCode above never meets a null.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public LensId getLensId() {
        return lensId;
    }
}
