/*
 * Holds a track's format, offset, limit and timeout together with front and back TrackCursor
 * instances started from the same base time but with their own flags; it begins open.
 */
package app.lens2;

public class TrackBuffer {
    public boolean closed;
    public final Format format;
    public int offset;
    public TrackCursor front;
    public int limit;
    public TrackCursor back;
    public final long timeoutMs;

    public TrackBuffer(Format format, int offset, int limit, long timeoutMs, boolean frontFlag, boolean backFlag, long baseTime) {
        this.format = format;
        this.offset = offset;
        this.front = new TrackCursor(frontFlag, baseTime);
        this.limit = limit;
        this.back = new TrackCursor(backFlag, baseTime);
        this.timeoutMs = timeoutMs;
        this.closed = false;
    }
}
