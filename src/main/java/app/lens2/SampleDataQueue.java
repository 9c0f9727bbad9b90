/*
 * Byte queue stored as a linked list of nodes, each owning one fixed-size chunk taken from a
 * BufferPool2. Writers call preAppend, copy into the write node's chunk, then call postAppend.
 * Readers copy ranges out with readToArray or readToBuffer, and discardTo returns chunks behind a
 * position to the pool. Three pointers walk the same list: the first placeholder is the oldest
 * kept node, the read placeholder is the node last read, and the write placeholder is the node
 * being filled.
 */
package app.lens2;

import app.media.ParsableByteArray;
import java.nio.ByteBuffer;

public class SampleDataQueue {
    public final int allocationLength;
    public final OpaqueToken allocator;
    public ElapsedTimer2 firstPlaceholder;
    public ElapsedTimer2 readPlaceholder;
    public final ParsableByteArray scratch = new ParsableByteArray(32);
    /**
     * Total bytes appended so far, advanced only by postAppend; it serves as the write position in
     * the stream.
     */
    public long totalBytesRead;
    public ElapsedTimer2 writePlaceholder;

    /**
     * Every chunk is segmentSize bytes long. The first node starts at position 0, and all three
     * pointers begin on it.
     */
    public SampleDataQueue(OpaqueToken allocator) {
        this.allocator = allocator;
        int length = ((BufferPool2) allocator).segmentSize;
        this.allocationLength = length;
        ElapsedTimer2 node = new ElapsedTimer2(0L, length);
        this.firstPlaceholder = node;
        this.readPlaceholder = node;
        this.writePlaceholder = node;
    }

    /**
     * Positions are absolute, and each node's startElapsed acts as the exclusive end of its range.
     * The requested range must already be written, because the walk follows node links without
     * stopping at the end.
     */
    public final void readToArray(long position, byte[] target, int length) {
        while (true) {
            ElapsedTimer2 node = this.readPlaceholder;
            if (position < node.startElapsed) {
                break;
            }
            this.readPlaceholder = (ElapsedTimer2) node.speed;
        }
        int remaining = length;
        // Copies up to the current node's end at each step. With 64-byte chunks, position 60 and
        // length 10, 4 bytes come from the first node; position then reaches 64, the read
        // placeholder advances, and 6 bytes come from the next node.
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (this.readPlaceholder.startElapsed - position));
            ElapsedTimer2 node = this.readPlaceholder;
            System.arraycopy(((ByteChunk) node.clock).bytes, node.relativeOffset(position), target, length - remaining, min);
            remaining -= min;
            position += (long) min;
            ElapsedTimer2 next = this.readPlaceholder;
            if (position == next.startElapsed) {
                this.readPlaceholder = (ElapsedTimer2) next.speed;
            }
        }
    }

    public void discardTo(long j) {
        // A position of -1 discards nothing.
        if (j != -1) {
            // Releases each node whose end is at or below the position: its chunk is returned to
            // the pool under the pool's lock, and the node is unlinked.
            while (j >= this.firstPlaceholder.startElapsed) {
                // Hand the chunk of a fully read node back to the pool.
                ByteChunk chunk = (ByteChunk) this.firstPlaceholder.clock;
                BufferPool2 pool = (BufferPool2) this.allocator;
                synchronized (pool) {
                    ByteChunk[] holder = pool.emptySegments;
                    holder[0] = chunk;
                    pool.recycle(holder);
                }
                ElapsedTimer2 node = this.firstPlaceholder;
                node.clock = null;
                ElapsedTimer2 next = (ElapsedTimer2) node.speed;
                node.speed = null;
                this.firstPlaceholder = next;
            }
            // If the read placeholder still points at a released node, it moves to the new first
            // node, so later reads start from a kept node.
            if (this.readPlaceholder.baseTime < this.firstPlaceholder.baseTime) {
                this.readPlaceholder = this.firstPlaceholder;
            }
        }
    }

    public final void readToBuffer(long j, ByteBuffer byteBuffer, int i) {
        while (true) {
            ElapsedTimer2 node = this.readPlaceholder;
            if (j < node.startElapsed) {
                break;
            }
            this.readPlaceholder = (ElapsedTimer2) node.speed;
        }
        while (i > 0) {
            int min = Math.min(i, (int) (this.readPlaceholder.startElapsed - j));
            ElapsedTimer2 node = this.readPlaceholder;
            byteBuffer.put(((ByteChunk) node.clock).bytes, node.relativeOffset(j), min);
            i -= min;
            j += (long) min;
            ElapsedTimer2 next = this.readPlaceholder;
            if (j == next.startElapsed) {
                this.readPlaceholder = (ElapsedTimer2) next.speed;
            }
        }
    }

    /**
     * Returns how many of the requested bytes fit in the write node, first giving that node a
     * chunk if it has none. Calls must alternate with postAppend.
     */
    public final int preAppend(int i) {
        ElapsedTimer2 node = this.writePlaceholder;
        // running marks that the node already has a chunk and a successor.
        if (!node.running) {
            BufferPool2 pool = (BufferPool2) this.allocator;
            ByteChunk byteChunk;
            // Under the pool's lock, pendingCount rises and the last free chunk is reused; if no
            // free chunk is left, a new array of segmentSize bytes is made.
            synchronized (pool) {
                pool.pendingCount++;
                int count = pool.totalSegments;
                if (count > 0) {
                    ByteChunk[] freeSegments = pool.freeSegments;
                    int last = count - 1;
                    pool.totalSegments = last;
                    byteChunk = freeSegments[last];
                    freeSegments[last] = null;
                } else {
                    byteChunk = new ByteChunk(new byte[pool.segmentSize], 0);
                }
            }
            // The successor starts where this node ends and spans one more chunk length.
            ElapsedTimer2 next = new ElapsedTimer2(this.writePlaceholder.startElapsed, this.allocationLength);
            node.clock = byteChunk;
            node.speed = next;
            node.running = true;
        }
        // Example: with 64-byte chunks, 100 bytes written and the write node ending at 128,
        // preAppend(50) returns 28.
        return Math.min(i, (int) (this.writePlaceholder.startElapsed - this.totalBytesRead));
    }

    public final void postAppend(int i) {
        long j = this.totalBytesRead + ((long) i);
        this.totalBytesRead = j;
        ElapsedTimer2 node = this.writePlaceholder;
        // Reaching the node's end moves writing on to the successor that preAppend linked.
        if (j == node.startElapsed) {
            this.writePlaceholder = (ElapsedTimer2) node.speed;
        }
    }
}
