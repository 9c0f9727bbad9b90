package app.lens2;

public final class IndexEntry {
    public final TimeRange range;
    public final int index;
    public final long timestampUs;

    public IndexEntry(TimeRange timeRange, int i, long j) {
        this.range = timeRange;
        this.index = i;
        this.timestampUs = j;
    }
}
