package app.lens2;

import java.util.List;

/**
 * A carousel use case that holds lenses: the lenses, the ones pinned ahead of them, their tags,
 * and the camera facing they were listed for.
 */
public abstract class ItemSnapshot extends ValueSupplier {
    public final List<Lens2> lenses;
    public final List<Lens2> pinnedLenses;
    public final List<Tag> tags;
    public final com.belrorix.camerakit.internal.c_2 facing;

    public ItemSnapshot(List<Lens2> lenses, List<Lens2> pinnedLenses, List<Tag> tags, com.belrorix.camerakit.internal.c_2 facing) {
        this.lenses = lenses;
        this.pinnedLenses = pinnedLenses;
        this.tags = tags;
        this.facing = facing;
    }

    public List<Lens2> getLenses() {
        return this.lenses;
    }

    public List<Lens2> getPinnedLenses() {
        return this.pinnedLenses;
    }

    public List<Tag> getTags() {
        return this.tags;
    }

    public com.belrorix.camerakit.internal.c_2 getFacing() {
        return this.facing;
    }
}
