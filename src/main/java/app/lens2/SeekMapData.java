package app.lens2;

// Missing from the first commit: StreamSeeker needs it (its dataSource, built from the seek's bounds,
// whose mapper gives a time's target and whose bounds start each search).
public class SeekMapData {
    public final TimestampMapper mapper;
    public final long duration;
    public final long startTime;
    public final long endTime;
    public final long startOffset;
    public final long endOffset;
    public final long unitSize;

    public SeekMapData(TimestampMapper mapper, long duration, long startTime, long endTime, long startOffset, long endOffset, long unitSize) {
        this.mapper = mapper;
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.unitSize = unitSize;
    }
}
