/*
 * Holds a lens selection snapshot that is keyed by a lens id; getSessionId returns that id and
 * getValue returns the scope. A subclass supplies only the name used by toString. Equality needs
 * the same runtime class, so two different subclasses holding the same values are never equal.
 * hashCode mixes the same six fields as equals, in the same order.
 */
package app.lens2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The three lenses use cases that carry a lens id, which is their session id: SelectedLensSnapshot,
 * LensStateSnapshot and LensResultSnapshot hold the same values and differ only in their type.
 */
public abstract class LensIdSnapshot extends AbstractLensSelection {
    public final LensId lensId;
    public final com.belrorix.camerakit.internal.u2_2 scope;
    private final String name;

    /**
     * Every argument but name and scope is null-checked. The scope is passed to the superclass and
     * also kept here, because equals, hashCode and getValue read this copy.
     */
    protected LensIdSnapshot(String name, LensId lensId, List<Lens2> lenses, List<Lens2> pinnedLenses, List<Tag> tags, com.belrorix.camerakit.internal.c_2 facing, com.belrorix.camerakit.internal.u2_2 scope) {
        super(lenses, pinnedLenses, tags, facing, scope, 0);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(lenses, "lenses");
        Intrinsics.checkNotNullParameter(pinnedLenses, "pinnedLenses");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(facing, "facing");
        this.name = name;
        this.lensId = lensId;
        this.scope = scope;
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
        // getClass is compared instead of using instanceof, so that equality stays symmetric
        // between the sibling subclasses.
        if (object == null || object.getClass() != getClass()) {
            return false;
        }
        LensIdSnapshot other = (LensIdSnapshot) object;
        // The lists and the lens id are compared by value, but facing and scope are compared by
        // reference.
        return Intrinsics.areEqual(this.lensId, other.lensId)
                && Intrinsics.areEqual(getLenses(), other.getLenses())
                && Intrinsics.areEqual(getPinnedLenses(), other.getPinnedLenses())
                && Intrinsics.areEqual(getTags(), other.getTags())
                && getFacing() == other.getFacing()
                && this.scope == other.scope;
    }

    @Override
    public int hashCode() {
        // lensId cannot be null after the constructor, so it needs no guard here, while a null
        // scope adds 0.
        int result = this.lensId.hashCode();
        result = result * 31 + getLenses().hashCode();
        result = result * 31 + getPinnedLenses().hashCode();
        result = result * 31 + getTags().hashCode();
        result = result * 31 + getFacing().hashCode();
        return result * 31 + (this.scope == null ? 0 : this.scope.hashCode());
    }

    @Override
    public String toString() {
        return this.name + "(lensId=" + this.lensId + ", lenses=" + getLenses() + ", pinnedLenses=" + getPinnedLenses()
                + ", tags=" + getTags() + ", facing=" + getFacing() + ", scope=" + this.scope + ')';
    }
}
