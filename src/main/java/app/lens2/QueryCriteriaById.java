/*
 * Lookup criteria identifying a lens by its LensId, passing 1 to CacheBase, with value equality.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class QueryCriteriaById extends CacheBase {

    public final LensId lensId;

    public QueryCriteriaById(LensId lensId) {
        super(1);
        // A null id is rejected, so hashCode can dereference lensId safely.
        Intrinsics.checkNotNull(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public int hashCode() {
        // Hashes only lensId.id, while equals compares the whole LensId, so equal LensIds must
        // have equal ids to keep the two consistent.
        return this.lensId.id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof QueryCriteriaById)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.lensId, ((QueryCriteriaById) obj).lensId);
        }
    }

    @Override
    public String toString() {
        // Prints as QueryCriteria.ById[<lensId>].
        return StringBuilderUtil.appendWithSeparator(DnMessages.begin("QueryCriteria.ById["), this.lensId, ']');
    }
}
