/*
 * Output stream that stores bytes in a growing list of buffers from the pool's allocator instead
 * of one contiguous array. Single-byte writes go straight into the current chunk while it has
 * room. Every other case goes through the array write, which fills the current chunk and then
 * allocates a larger one once it is full. The chunks list and the current field together describe
 * where the next byte lands.
 */
package app.lens2;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ChunkedOutputStream extends OutputStream {
    public final ChunkPool pool;
    /**
     * Holds every allocated chunk in allocation order; current is always the last entry added.
     */
    public final List<ListenerMarker> chunks = new ArrayList<>();
    public ListenerMarker current;

    @Override
    public void write(int b) {
        ListenerMarker chunk = this.current;
        if (chunk != null) {
            BoundedBuffer arrayChunk = (BoundedBuffer) chunk;
            if (arrayChunk.remaining > 0) {
                arrayChunk.buffer.writeByte((byte) b);
                --arrayChunk.remaining;
                ++arrayChunk.written;
                return;
            }
        }

        // Reached when there is no chunk yet or the current one is full; the array path allocates
        // the next one.
        this.write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int offset, int length) {
        if (this.current == null) {
            // The first chunk is sized to exactly the length of the first array write, so a
            // zero-length first write allocates a zero-capacity chunk.
            ListenerMarker allocateBuffer = ((BufferAllocator) this.pool.allocator).allocateBuffer(length);
            this.current = allocateBuffer;
            List<ListenerMarker> chunksList = this.chunks;
            chunksList.add(this.current);
        }

        int len = length;
        int startIndex = offset;

        while (len > 0) {
            ListenerMarker chunk1 = this.current;
            int writeLen = Math.min(len, ((BoundedBuffer) chunk1).remaining);
            if (writeLen == 0) {
                ListenerMarker chunk2 = this.current;
                // Example: a full chunk that took 64 bytes, with 10 still to write, gets max(10,
                // 128) = 128, so sizes double while still covering the remaining length.
                int chunkCapacity = Math.max(len, ((BoundedBuffer) chunk2).written * 2);
                ListenerMarker newChunk = ((BufferAllocator) this.pool.allocator).allocateBuffer(chunkCapacity);
                this.current = newChunk;
                List<ListenerMarker> chunksList = this.chunks;
                chunksList.add(this.current);
            } else {
                ListenerMarker currentChunk = this.current;
                ((BoundedBuffer) currentChunk).write(b, startIndex, writeLen);
                startIndex += writeLen;
                len -= writeLen;
            }
        }
    }

    public ChunkedOutputStream(ChunkPool pool) {
        super();
        this.pool = pool;
    }
}
