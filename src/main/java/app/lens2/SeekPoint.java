/*
 * Immutable pair of a time in microseconds and a position, with ZERO holding 0 for both. Note that
 * the constructor takes time first and position second. equals requires exactly this class.
 */
package app.lens2;

import app.support.DnMessages;

public final class SeekPoint {
    public static final SeekPoint ZERO = new SeekPoint(0, 0);
    public final long position;
    public final long timeUs;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means an instance of any other class is never equal.
        if (obj == null || SeekPoint.class != obj.getClass()) {
            return false;
        }
        SeekPoint seekPoint = (SeekPoint) obj;
        return this.timeUs == seekPoint.timeUs && this.position == seekPoint.position;
    }

    @Override
    public final int hashCode() {
        long j = this.timeUs;
        long j2 = this.position;
        // Only the low 32 bits of each value are used. For example, timeUs 1 and position 2 give 1
        // × 31 + 2 = 33, and values differing only above bit 31 hash the same.
        return (((int) j) * 31) + ((int) j2);
    }

    @Override
    public final String toString() {
        StringBuilder sb = DnMessages.startBuilder("[timeUs=");
        sb.append(this.timeUs);
        sb.append(", position=");
        sb.append(this.position);
        sb.append("]");
        return sb.toString();
    }
}
