// Missing from the first commit; BufferAllocator.allocateBuffer makes it from a Buffer and a capacity.
// ChunkedOutputStream writes into it while remaining > 0 and sizes the next chunk from written.
package app.lens2;

public final class BoundedBuffer implements ListenerMarker {
    public final Buffer buffer;
    public final int capacity;
    /** Bytes that may still be written before the chunk is full. */
    public int remaining;
    /** Bytes written so far. */
    public int written;

    public BoundedBuffer(Buffer buffer, int capacity) {
        this.buffer = buffer;
        this.capacity = capacity;
        this.remaining = capacity;
    }

    public void write(byte[] source, int offset, int length) {
        this.buffer.write(source, offset, length);
        this.remaining -= length;
        this.written += length;
    }
}
