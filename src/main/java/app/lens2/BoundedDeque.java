/*
 * Bounded deque of ChannelTraceEvent objects: add evicts the oldest entry when full and bumps the
 * owner's eventCount.
 */
package app.lens2;

import java.util.ArrayDeque;

public class BoundedDeque extends ArrayDeque {
    public final TraceLog owner;
    public final int capacity;

    @Override
    public boolean add(Object obj) {
        ChannelTraceEvent channelTraceEvent = (ChannelTraceEvent) obj;
        // With capacity 0, this removeFirst runs on an empty deque and throws
        // NoSuchElementException.
        if (size() == this.capacity) {
            removeFirst();
        }
        this.owner.eventCount++;
        return super.add(channelTraceEvent);
    }

    public BoundedDeque(TraceLog traceLog, int i) {
        super();
        this.owner = traceLog;
        this.capacity = i;
    }
}
