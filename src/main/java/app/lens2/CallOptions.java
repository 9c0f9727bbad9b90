/*
 * Mutable, publicly writable option set: a thread mode, priority, weight, count, three flags and a
 * list of Transformer entries. It can be built with defaults, copied with its own list, or copied
 * so that it shares the source's list.
 */
package app.lens2;

import java.util.ArrayList;
import java.util.List;
import tasks.LinkClickListener;

public abstract class CallOptions {

    public ThreadOptions mode;

    public int priority;

    public int weight;

    public int count;

    public boolean active;

    public boolean ready;

    public boolean closed;

    public List<Transformer> entries;

    public CallOptions() {
        mode = ThreadOptions.DEFAULT;
        // Priority and weight start at -1 and count at 0, and entries stays null until something
        // assigns it.
        priority = -1;
        weight = -1;
        count = 0;
        active = false;
        ready = false;
        closed = false;
    }

    public CallOptions(CallOptions cameraDevice) {
        mode = ThreadOptions.DEFAULT;
        priority = -1;
        weight = -1;
        count = 0;
        active = false;
        ready = false;
        closed = false;
        this.mode = cameraDevice.mode;
        this.priority = cameraDevice.priority;
        this.weight = cameraDevice.weight;
        this.count = cameraDevice.count;
        this.active = cameraDevice.active;
        this.ready = cameraDevice.ready;
        this.closed = cameraDevice.closed;
        // A null source list stays null; otherwise the copy gets a new ArrayList, so adding or
        // removing entries here does not change the source's list.
        this.entries =
                cameraDevice.entries == null ? null : new ArrayList<>(cameraDevice.entries);
    }

    public CallOptions(CallOptions cameraDevice, LinkClickListener cameraCaptureSession) {
        mode = cameraDevice.mode;
        priority = cameraDevice.priority;
        weight = cameraDevice.weight;
        count = cameraDevice.count;
        active = cameraDevice.active;
        ready = cameraDevice.ready;
        closed = cameraDevice.closed;
        // This is the same list instance as the source's, so changes made through either object
        // show in both.
        entries = cameraDevice.entries;
    }
}
