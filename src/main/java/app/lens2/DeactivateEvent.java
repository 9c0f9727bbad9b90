/*
 * Value event holding one tag string, compared, hashed and printed by that tag alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class DeactivateEvent extends ModelBase {
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeactivateEvent)) return false;
        final DeactivateEvent other = (DeactivateEvent) o;
        if (!Intrinsics.areEqual(this.tag, other.tag)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode uses only the tag, matching equals, so equal events hash alike; a null tag
        // makes this throw.
        int result = tag.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Deactivate(tag=").append(tag).append(')');
        return sb.toString();
    }

    public final String tag;

    public DeactivateEvent(String tag) {
        super(null);
        this.tag = tag;
    }
}
