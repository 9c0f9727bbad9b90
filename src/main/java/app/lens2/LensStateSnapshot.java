package app.lens2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A lenses use case carrying a lens id, which is its session id. Apart from its type it holds the
 * same values as SelectedLensSnapshot and LensResultSnapshot.
 */
public final class LensStateSnapshot extends AbstractLensSelection {
    public final LensId lensId;
    public final com.belrorix.camerakit.internal.u2_2 scope;

    public LensStateSnapshot(LensId lensId, List<Lens2> lenses, List<Lens2> pinnedLenses, List<Tag> tags, com.belrorix.camerakit.internal.c_2 facing, com.belrorix.camerakit.internal.u2_2 scope) {
        super(lenses, pinnedLenses, tags, facing, scope, 0);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(lenses, "lenses");
        Intrinsics.checkNotNullParameter(pinnedLenses, "pinnedLenses");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(facing, "facing");
        this.lensId = lensId;
        this.scope = scope;
    }

    /**
     * Returns a new snapshot. Each set bit of keep (1 lensId, 2 lenses, 4 pinnedLenses, 8 tags,
     * 16 facing, 32 scope) keeps the snapshot's own value in place of the argument, so 61 replaces
     * only the lenses and 60 the lens id and the lenses.
     */
    public static LensStateSnapshot copy(LensStateSnapshot snapshot, LensId lensId, List lenses, List pinnedLenses, List tags, com.belrorix.camerakit.internal.c_2 facing, com.belrorix.camerakit.internal.u2_2 scope, int keep) {
        return new LensStateSnapshot(
                (keep & 1) != 0 ? snapshot.lensId : lensId,
                (keep & 2) != 0 ? snapshot.getLenses() : lenses,
                (keep & 4) != 0 ? snapshot.getPinnedLenses() : pinnedLenses,
                (keep & 8) != 0 ? snapshot.getTags() : tags,
                (keep & 16) != 0 ? snapshot.getFacing() : facing,
                (keep & 32) != 0 ? snapshot.scope : scope);
    }

    @Override
    public LensId getSessionId() {
        return this.lensId;
    }

    @Override
    public Object getValue() {
        return this.scope;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LensStateSnapshot)) {
            return false;
        }
        LensStateSnapshot other = (LensStateSnapshot) object;
        return Intrinsics.areEqual(this.lensId, other.lensId)
                && Intrinsics.areEqual(getLenses(), other.getLenses())
                && Intrinsics.areEqual(getPinnedLenses(), other.getPinnedLenses())
                && Intrinsics.areEqual(getTags(), other.getTags())
                && getFacing() == other.getFacing()
                && this.scope == other.scope;
    }

    @Override
    public int hashCode() {
        int result = this.lensId.hashCode();
        result = result * 31 + getLenses().hashCode();
        result = result * 31 + getPinnedLenses().hashCode();
        result = result * 31 + getTags().hashCode();
        result = result * 31 + getFacing().hashCode();
        return result * 31 + (this.scope == null ? 0 : this.scope.hashCode());
    }

    @Override
    public String toString() {
        return "LensState(lensId=" + this.lensId + ", lenses=" + getLenses() + ", pinnedLenses=" + getPinnedLenses()
                + ", tags=" + getTags() + ", facing=" + getFacing() + ", scope=" + this.scope + ')';
    }
}
