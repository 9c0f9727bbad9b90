/*
 * Immutable pair of a handle and the long timestamp stored with it.
 */
package app.lens2;

public final class TimedHandle {
    public final Handle handle;
    public final long timestamp;

    public TimedHandle(Handle handle, long timestamp) {
        this.handle = handle;
        this.timestamp = timestamp;
    }
}
