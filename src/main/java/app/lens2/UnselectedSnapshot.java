package app.lens2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A lenses use case with no lens selected: its session id is null. The scope tells whether the
 * use case came from the SDK's own carousel or from the app, and is what getValue returns.
 */
public final class UnselectedSnapshot extends AbstractLensSelection {
    public final com.belrorix.camerakit.internal.u2_2 scope;

    // tags is raw: ComponentTask.createWorker passes a LensState2's custom actions there.
    public UnselectedSnapshot(List<Lens2> lenses, List<Lens2> pinnedLenses, List tags, com.belrorix.camerakit.internal.c_2 facing, com.belrorix.camerakit.internal.u2_2 scope) {
        super(lenses, pinnedLenses, tags, facing, scope, 0);
        Intrinsics.checkNotNullParameter(lenses, "lenses");
        Intrinsics.checkNotNullParameter(pinnedLenses, "pinnedLenses");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(facing, "facing");
        this.scope = scope;
    }

    /**
     * Kotlin's defaults constructor: bits 1 lenses, 2 pinnedLenses and 4 tags of defaults replace
     * the argument with an empty list, bit 8 facing with FRONT; the scope is always the argument.
     */
    public UnselectedSnapshot(List lenses, List pinnedLenses, List tags, com.belrorix.camerakit.internal.c_2 facing, com.belrorix.camerakit.internal.u2_2 scope, int defaults) {
        this((defaults & 1) != 0 ? CollectionsKt.emptyList() : lenses, (defaults & 2) != 0 ? CollectionsKt.emptyList() : pinnedLenses,
                (defaults & 4) != 0 ? CollectionsKt.emptyList() : tags, (defaults & 8) != 0 ? com.belrorix.camerakit.internal.c_2.FRONT : facing, scope);
    }

    /**
     * Returns a new snapshot. Each set bit of keep (1 lenses, 2 pinnedLenses, 4 tags, 8 facing,
     * 16 scope) keeps the snapshot's own value in place of the argument, so 30 replaces only the
     * lenses.
     */
    public static UnselectedSnapshot copy(UnselectedSnapshot snapshot, List lenses, List pinnedLenses, List tags, com.belrorix.camerakit.internal.c_2 facing, com.belrorix.camerakit.internal.u2_2 scope, int keep) {
        return new UnselectedSnapshot(
                (keep & 1) != 0 ? snapshot.getLenses() : lenses,
                (keep & 2) != 0 ? snapshot.getPinnedLenses() : pinnedLenses,
                (keep & 4) != 0 ? snapshot.getTags() : tags,
                (keep & 8) != 0 ? snapshot.getFacing() : facing,
                (keep & 16) != 0 ? snapshot.scope : scope);
    }

    @Override
    public LensId getSessionId() {
        return null;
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
        if (!(object instanceof UnselectedSnapshot)) {
            return false;
        }
        UnselectedSnapshot other = (UnselectedSnapshot) object;
        return Intrinsics.areEqual(getLenses(), other.getLenses())
                && Intrinsics.areEqual(getPinnedLenses(), other.getPinnedLenses())
                && Intrinsics.areEqual(getTags(), other.getTags())
                && getFacing() == other.getFacing()
                && this.scope == other.scope;
    }

    @Override
    public int hashCode() {
        int result = getLenses().hashCode();
        result = result * 31 + getPinnedLenses().hashCode();
        result = result * 31 + getTags().hashCode();
        result = result * 31 + getFacing().hashCode();
        return result * 31 + (this.scope == null ? 0 : this.scope.hashCode());
    }

    @Override
    public String toString() {
        return "Unselected(lenses=" + getLenses() + ", pinnedLenses=" + getPinnedLenses() + ", tags=" + getTags()
                + ", facing=" + getFacing() + ", scope=" + this.scope + ')';
    }
}
