/*
 * Cache key that identifies an entry by one LensId, with value equality and a readable toString.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class ById extends CacheBase {
    public final LensId customActionId;

    public ById(LensId customActionId) {
        super(1);
        // A null id fails here at construction, before hashCode would read customActionId.id.
        Intrinsics.checkNotNullParameter(customActionId, "customActionId");
        this.customActionId = customActionId;
    }

    @Override
    public int hashCode() {
        // Hashes only the id field of customActionId, while equals compares whole LensId objects
        // through Intrinsics.areEqual, so the two must be kept in step if either changes.
        return customActionId.id.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ById)) {
            return false;
        }
        ById other = (ById) o;
        if (!Intrinsics.areEqual(customActionId, other.customActionId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.create("ById(customActionId="), customActionId, ')');
    }
}
