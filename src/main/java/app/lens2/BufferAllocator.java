/*
 * Hands out bounded buffers, clamping the requested capacity into a fixed range before wrapping a
 * new Buffer in a BoundedBuffer.
 */
package app.lens2;

public class BufferAllocator implements Tag5 {
    private static final int MINIMUM_BUFFER_CAPACITY = 4096;
    private static final int MAXIMUM_BUFFER_CAPACITY = 1048576;

    public BufferAllocator() {
    }

    public ListenerMarker allocateBuffer(int approximateCapacity) {
        // A request of 100 becomes 4096, one of 2000000 becomes 1048576, and 50000 passes through
        // unchanged.
        int capacity = Math.min(MAXIMUM_BUFFER_CAPACITY, Math.max(MINIMUM_BUFFER_CAPACITY, approximateCapacity));
        return new BoundedBuffer(new Buffer(), capacity);
    }
}
