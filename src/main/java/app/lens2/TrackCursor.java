package app.lens2;

/**
 * One end of a TrackBuffer: its flag and the time it stands at. A new buffer starts both ends at
 * the same base time.
 */
public final class TrackCursor {
    public boolean flag;
    public long time;

    public TrackCursor(boolean flag, long time) {
        this.flag = flag;
        this.time = time;
    }
}
