/*
 * Wraps another y1_2 zone and memoizes lookups for each 2^32-wide block of time values. A block is
 * a chain of TimeLookupNode entries built by following the wrapped zone's transitions, and it is
 * stored in a fixed power-of-two array indexed by the value's high 32 bits. Display name, offset
 * and DST queries go through getInfo. The r, t and s calls go straight to the wrapped zone, and
 * equality and hashing follow it too.
 */
package app.lens2;

public class CachedZone extends com.belrorix.camerakit.internal.y1_2 {
    public static final int mask;
    public final transient TimeLookupNode[] entries = new TimeLookupNode[mask + 1];
    public final com.belrorix.camerakit.internal.y1_2 zone;

    static {
        int i;

        Integer integer = null;
        try {
            integer = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
        } catch (SecurityException ignored) {
        }
        if (integer == null) {
            i = 512;
        } else {
            // Round the configured size up to a power of two.
            int i2 = integer - 1;
            // Counts the bits of (size - 1) to round up to a power of two. For example, 300 gives
            // 299, which takes 9 shifts to reach zero, so the size is 1<<9 = 512. A property of 1,
            // 0 or a negative number skips the loop and gives size 1, mask 0.
            int i3 = 0;
            while (i2 > 0) {
                i3++;
                i2 >>= 1;
            }
            i = 1 << i3;
        }
        mask = i - 1;
    }

    public CachedZone(com.belrorix.camerakit.internal.y1_2 zone) {
        super(zone.u);
        this.zone = zone;
    }

    public final TimeLookupNode getInfo(long j) {
        int i = (int) (j >> 32);
        TimeLookupNode[] timeLookupNodeArr = entries;
        // Each slot holds a single block. A hit needs the stored start's high 32 bits to equal
        // this value's high bits; otherwise the block is rebuilt and overwrites the slot.
        int i2 = mask & i;
        TimeLookupNode timeLookupNode = timeLookupNodeArr[i2];
        if (timeLookupNode == null || ((int) (timeLookupNode.startTime >> 32)) != i) {
            // Build the chain of transitions that fall within this period.
            long j2 = j & -4294967296L;
            timeLookupNode = new TimeLookupNode(zone, j2);
            // j3 is the last value in the block, with all low 32 bits set. The loop adds a node
            // per transition until zone.r returns its input (no further transition) or jumps past
            // j3.
            long j3 = 4294967295L | j2;
            TimeLookupNode timeLookupNode2 = timeLookupNode;
            while (true) {
                long r = zone.r(j2);
                if (r == j2 || r > j3) {
                    break;
                }
                timeLookupNode2.next = new TimeLookupNode(zone, r);
                j2 = r;
                timeLookupNode2 = timeLookupNode2.next;
            }
            // The head is stored only after the whole chain is linked.
            timeLookupNodeArr[i2] = timeLookupNode;
        }
        return timeLookupNode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CachedZone) {
            return zone.equals(((CachedZone) obj).zone);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return zone.hashCode();
    }

    @Override
    public String j(long j) {
        // getInfo selects the block's chain, and the node resolves the exact instant inside it. l
        // and p work the same way.
        return getInfo(j).getDisplayName(j);
    }

    @Override
    public int l(long j) {
        return getInfo(j).getOffsetMinutes(j);
    }

    @Override
    public int p(long j) {
        return getInfo(j).getDstOffset(j);
    }

    @Override
    public long r(long j) {
        return zone.r(j);
    }

    @Override
    public boolean s() {
        return zone.s();
    }

    @Override
    public long t(long j) {
        return zone.t(j);
    }
}
