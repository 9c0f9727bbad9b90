package com.looksery.sdk.touch;

/**
 * Stand-in for the native lens engine's touch event (com.looksery.sdk is not served): either the
 * touches of a motion event, or a double tap (type 0) or single tap (type 1) at a normalized position.
 */
public class TouchEvent {
    private final Touch[] touches;
    private final long timestamp;
    public final float[] position;
    public final int type;

    public TouchEvent(float[] position, int type) {
        this.touches = new Touch[0];
        this.timestamp = 0L;
        this.position = position;
        this.type = type;
    }

    private TouchEvent(Touch[] touches, long timestamp) {
        this.touches = touches;
        this.timestamp = timestamp;
        this.position = null;
        this.type = -1;
    }

    public static TouchEvent create(Touch[] touches, long timestamp) {
        return new TouchEvent(touches, timestamp);
    }

    public boolean isValid() { return touches.length > 0 || position != null; }
    public Touch[] getTouchesArray() { return touches; }
    public long getTimestamp() { return timestamp; }
}
