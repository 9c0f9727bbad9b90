package app.lens2;

// Missing from the first commit: StreamSeeker needs it (its dataSource, built from the seek's bounds,
// whose mapper gives a time's target and whose bounds start each search). TsExtractor also hands it to
// the extractor output as the stream's seek map.
public class SeekMapData implements ClipSource {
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

    @Override // app.lens2.ClipSource
    public long getDuration() {
        return duration;
    }

    // A time anywhere in the stream can be searched for, so the map is always seekable.
    @Override // app.lens2.ClipSource
    public boolean isReady() {
        return true;
    }

    // One point: the time itself at the byte position a search for it would try first.
    @Override // app.lens2.ClipSource
    public ValuePair getItem(long timeUs) {
        long position = ProgressInterpolator.interpolate(mapper.mapTimestamp(timeUs), startTime, endTime, startOffset, endOffset, unitSize);
        return new ValuePair(new SeekPoint(timeUs, position));
    }
}
