/*
 * Immutable record of one lens resource: its id, resource type, memory, size and last-update
 * timestamp. Every field takes part in equality, hashing and the readable form.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import app.hash.HashUtils;
import app.support.DnMessages;

public final class LensInfo3 extends AbstractBase4 {
    public final LensId lensId;
    public final long lastUpdatedTimestamp;
    public final long memory;
    public final String resourceType;
    public final long size;

    public LensInfo3(LensId lensId, String resourceType, long memory, long size, long lastUpdatedTimestamp) {
        // Passes null to AbstractBase4; the null checks below reject a missing lensId or
        // resourceType before any field is set.
        super(null);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(resourceType, "resourceType");
        this.lensId = lensId;
        this.resourceType = resourceType;
        this.memory = memory;
        this.size = size;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensInfo3)) {
            return false;
        }
        LensInfo3 lensInfo3 = (LensInfo3) obj;
        // Two instances are equal only when all five fields match; the id and type are compared
        // with null-tolerant areEqual.
        return Intrinsics.areEqual(this.lensId, lensInfo3.lensId) && Intrinsics.areEqual(this.resourceType, lensInfo3.resourceType) && this.memory == lensInfo3.memory && this.size == lensInfo3.size && this.lastUpdatedTimestamp == lensInfo3.lastUpdatedTimestamp;
    }

    public int hashCode() {
        // The hash starts from the id's inner id field times 31 and is combined with resourceType,
        // so two lensIds that share an id value give the same starting hash.
        int hash = HashUtils.combine(this.resourceType, this.lensId.id.hashCode() * 31, 31);
        long memory = this.memory;
        // Each long is folded into an int by xoring its high and low 32 bits; for example
        // 0x1_00000002 gives 1 ^ 2 = 3. The running total is then times 31, and int overflow just
        // wraps.
        int withMemory = (hash + ((int) (memory ^ (memory >>> 32)))) * 31;
        long size = this.size;
        int withSize = (withMemory + ((int) ((size >>> 32) ^ size))) * 31;
        long timestamp = this.lastUpdatedTimestamp;
        // The timestamp is the last term, so it is added without a final times-31 step.
        return withSize + ((int) ((timestamp >>> 32) ^ timestamp));
    }

    public String toString() {
        StringBuilder start = DnMessages.start("LensInfo(lensId=");
        start.append(this.lensId);
        start.append(", resourceType=");
        start.append(this.resourceType);
        start.append(", memory=");
        start.append(this.memory);
        start.append(", size=");
        start.append(this.size);
        start.append(", lastUpdatedTimestamp=");
        return DnMessages.finish(start, this.lastUpdatedTimestamp, ')');
    }
}
