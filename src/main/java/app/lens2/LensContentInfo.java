/*
 * Value object that describes stored content by size, last-update timestamp and resource format,
 * with equality and hashing over all three fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import performance.ConsoleLogger;
import app.support.DnMessages;

public final class LensContentInfo {
    public static final ConsoleLogger ADAPTER = new ConsoleLogger(11);
    /**
     * Shared instance with size 0, timestamp -1 and the DirectoryType format.
     */
    public static final LensContentInfo EMPTY = new LensContentInfo(0, -1, DirectoryType.INSTANCE);
    public final LabeledValue resourceFormat;
    public final long size;
    public final long updatedAtTimestamp;

    public LensContentInfo(long size, long updatedAtTimestamp, LabeledValue resourceFormat) {
        this.size = size;
        this.updatedAtTimestamp = updatedAtTimestamp;
        this.resourceFormat = resourceFormat;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensContentInfo)) {
            return false;
        }
        LensContentInfo items = (LensContentInfo) obj;
        if (this.size != items.size) {
            return false;
        }
        if (this.updatedAtTimestamp != items.updatedAtTimestamp) {
            return false;
        }
        // The format comparison goes through Intrinsics.areEqual, which accepts null on either
        // side.
        if (!Intrinsics.areEqual(this.resourceFormat, items.resourceFormat)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long size = this.size;
        long updatedAtTimestamp = this.updatedAtTimestamp;
        // Each long is folded to an int by XOR-ing its high and low halves, and the parts are
        // combined with factor 31. For size 1 and timestamp 0 the result is (1 * 31 + 0) * 31 =
        // 961 plus the format's hash. Unlike equals, this dereferences resourceFormat, so it needs
        // a non-null format.
        return this.resourceFormat.hashCode() + ((((int) (updatedAtTimestamp ^ (updatedAtTimestamp >>> 32))) + (((int) (size ^ (size >>> 32))) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sbPut = DnMessages.newBuilder("LensContentInfo(size=");
        sbPut.append(this.size);
        sbPut.append(", updatedAtTimestamp=");
        sbPut.append(this.updatedAtTimestamp);
        sbPut.append(", resourceFormat=");
        sbPut.append(this.resourceFormat);
        sbPut.append(')');
        return sbPut.toString();
    }

}
