/*
 * Immutable value grouping a Timeline, an int index and a long timestampUs, each set once in the
 * constructor.
 */
package app.lens2;

public final class IndexEntry {
    public final Timeline range;
    public final int index;
    public final long timestampUs;

    public IndexEntry(Timeline timeRange, int i, long j) {
        this.range = timeRange;
        this.index = i;
        this.timestampUs = j;
    }
}
