/*
 * Filter parameter matching lenses by a collection of ids; equality, hashing and string form all
 * come from that collection.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

public final class IdsFilter extends ParameterBase {

    public final Collection<LensId> ids;

    public IdsFilter(Collection<LensId> ids) {
        super(0);
        this.ids = ids;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdsFilter)) {
            return false;
        }
        IdsFilter byIds = (IdsFilter) obj;
        // Equality follows the collection's own equals: a List compares order and a Set does not,
        // so the same ids held in different collection types may compare unequal.
        if (!Intrinsics.areEqual(ids, byIds.ids)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ids.hashCode();
    }

    @Override
    public String toString() {
        return "ByIds(ids=" + ids + ')';
    }
}
