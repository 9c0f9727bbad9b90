package app.lens2;

public final class SeekMapImpl extends BitrateSeekMap implements TimeSource2 {
    public SeekMapImpl(long j, long j2, SeekInfo seekInfo) {
        super(j, j2, seekInfo.bitrate, seekInfo.blockSize);
    }

    @Override
    public long getCurrentTime() {
        return -1L;
    }

    @Override
    public long scaleTime(long j) {
        return positionToTimeUs(j);
    }
}
