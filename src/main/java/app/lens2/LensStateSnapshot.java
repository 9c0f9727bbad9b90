package app.lens2;

import java.util.List;

/**
 * A lenses use case carrying a lens id, which is its session id. Apart from its type it holds the
 * same values as SelectedLensSnapshot and LensResultSnapshot.
 */
public final class LensStateSnapshot extends LensIdSnapshot {
    public LensStateSnapshot(LensId lensId, List<Lens2> lenses, List<Lens2> pinnedLenses, List<Tag> tags, com.belrorix.camerakit.internal.c_2 facing, com.belrorix.camerakit.internal.u2_2 scope) {
        super("LensState", lensId, lenses, pinnedLenses, tags, facing, scope);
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
}
