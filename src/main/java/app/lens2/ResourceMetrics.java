/*
 * Immutable pair of size and last-modified values with value equality, so two records match only
 * when both longs match.
 */
package app.lens2;

import app.support.DnMessages;

public final class ResourceMetrics {
    public final long lastModified;
    public final long size;

    public ResourceMetrics(long size, long lastModified) {
        this.size = size;
        this.lastModified = lastModified;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceMetrics)) {
            return false;
        }
        ResourceMetrics resourceMetrics = (ResourceMetrics) obj;
        if (this.size != resourceMetrics.size) {
            return false;
        }
        if (this.lastModified != resourceMetrics.lastModified) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long size = this.size;
        long lastModified = this.lastModified;
        // Each long is folded by xoring its halves; the size fold times 31 is added to the
        // lastModified fold, so size 10 and lastModified 3 give 313.
        return ((int) (lastModified ^ (lastModified >>> 32))) + (((int) (size ^ (size >>> 32))) * 31);
    }

    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.builder("ResourceMetrics(size=").append(this.size).append(", lastModified="), this.lastModified, ')');
    }
}
