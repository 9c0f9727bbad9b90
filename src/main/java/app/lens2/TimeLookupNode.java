/*
 * Chains nodes by startTime and, for each node, lazily caches three values that its source
 * computes for that startTime.
 */
package app.lens2;

public final class TimeLookupNode {
    public final long startTime;
    public final com.belrorix.camerakit.internal.y1_2 source;
    public TimeLookupNode next;
    public String cachedName;
    /**
     * Integer.MIN_VALUE means not yet computed, so a source result equal to that value is fetched
     * again on each call.
     */
    public int cachedOffset = Integer.MIN_VALUE;
    public int cachedDstOffset = Integer.MIN_VALUE;

    public TimeLookupNode(com.belrorix.camerakit.internal.y1_2 source, long startTime) {
        this.startTime = startTime;
        this.source = source;
    }

    public String getDisplayName(long millis) {
        // Moves to the next node while millis reaches that node's startTime: with nodes at 0 and
        // 1000, millis 1500 uses the second node and 500 uses the first.
        return next != null && millis >= next.startTime
                ? next.getDisplayName(millis)
                : cachedName != null ? cachedName : (cachedName = source.j(startTime));
    }

    public int getOffsetMinutes(long millis) {
        return next != null && millis >= next.startTime
                ? next.getOffsetMinutes(millis)
                : cachedOffset != Integer.MIN_VALUE
                    ? cachedOffset : (cachedOffset = source.l(startTime));

    }

    public int getDstOffset(long millis) {
        return next != null && millis >= next.startTime
                ? next.getDstOffset(millis)
                : cachedDstOffset != Integer.MIN_VALUE
                    ? cachedDstOffset : (cachedDstOffset = source.p(startTime));
    }
}
