/*
 * Immutable pairing of a lens id with an optional fetch strategy, with value equality over both.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.fetch.FetchStrategy;

public final class LensStatus2 {

    public final FetchStrategy fetchStrategy;

    public final LensId lensId;

    @Override
    public int hashCode() {
        // Hashes the lens id's id field, then folds in the strategy as 31 * h + s, using 0 when
        // the strategy is null; a null strategy therefore gives 31 times the id hash.
        int result = lensId.id.hashCode();
        result = 31 * result + (fetchStrategy == null ? 0 : fetchStrategy.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensStatus2)) {
            return false;
        }
        LensStatus2 that = (LensStatus2) other;
        if (!Intrinsics.areEqual(lensId, that.lensId)) {
            return false;
        }
        if (!Intrinsics.areEqual(fetchStrategy, that.fetchStrategy)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Status(lensId=" + lensId + ", fetchStrategy=" + fetchStrategy + ')';
    }

    public LensStatus2(
            LensId lensId,
            FetchStrategy fetchStrategy) {
        // lensId is required, while fetchStrategy may be null.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.fetchStrategy = fetchStrategy;
    }
}
