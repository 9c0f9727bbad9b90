package app.lens2;

import java.util.List;

/**
 * A lenses use case whose lens id is the selected lens. CarouselFunction moves the selection to
 * the new first lens when a transform changes the first lens, and falls back to an
 * UnselectedSnapshot when no lens is left.
 */
public final class SelectedLensSnapshot extends LensIdSnapshot {
    public SelectedLensSnapshot(LensId lensId, List<Lens2> lenses, List<Lens2> pinnedLenses, List<Tag> tags, com.belrorix.camerakit.internal.c_2 facing, com.belrorix.camerakit.internal.u2_2 scope) {
        super("SelectedLens", lensId, lenses, pinnedLenses, tags, facing, scope);
    }

    /**
     * Returns a new snapshot. Each set bit of keep (1 lensId, 2 lenses, 4 pinnedLenses, 8 tags,
     * 16 facing, 32 scope) keeps the snapshot's own value in place of the argument, so 61 replaces
     * only the lenses and 60 the lens id and the lenses.
     */
    public static SelectedLensSnapshot copy(SelectedLensSnapshot snapshot, LensId lensId, List lenses, List pinnedLenses, List tags, com.belrorix.camerakit.internal.c_2 facing, com.belrorix.camerakit.internal.u2_2 scope, int keep) {
        return new SelectedLensSnapshot(
                (keep & 1) != 0 ? snapshot.lensId : lensId,
                (keep & 2) != 0 ? snapshot.getLenses() : lenses,
                (keep & 4) != 0 ? snapshot.getPinnedLenses() : pinnedLenses,
                (keep & 8) != 0 ? snapshot.getTags() : tags,
                (keep & 16) != 0 ? snapshot.getFacing() : facing,
                (keep & 32) != 0 ? snapshot.scope : scope);
    }
}
