package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The id of one lens (or of a lens-like carousel item) as the lens service names it. Two ids are
 * equal when their text is.
 */
public final class LensId extends CacheBase2 {
    public final String id;

    public LensId(String id) {
        super(null);
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LensId && Intrinsics.areEqual(this.id, ((LensId) other).id));
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "LensId(id=" + this.id + ')';
    }
}
