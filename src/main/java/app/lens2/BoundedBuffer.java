// Missing from the first commit; BufferAllocator.allocateBuffer makes it from a Buffer and a capacity.
package app.lens2;

public final class BoundedBuffer implements ListenerMarker {
    public final Buffer buffer;
    public final int capacity;

    public BoundedBuffer(Buffer buffer, int capacity) {
        this.buffer = buffer;
        this.capacity = capacity;
    }
}
