package app.lens2;

/**
 * Hands its allocator to ChunkedOutputStream, which asks it (as a BufferAllocator) for each new
 * chunk.
 */
public final class ChunkPool {
    public final Tag5 allocator;

    public ChunkPool(Tag5 allocator) {
        this.allocator = allocator;
    }
}
