package app.lens2;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ChunkedOutputStream extends OutputStream {
    public final ChunkPool pool;
    public final List<ByteChunk> chunks = new ArrayList<>();
    public ByteChunk current;

    @Override
    public void write(int b) {
        ByteChunk chunk = this.current;
        if (chunk != null) {
            ArrayByteChunk arrayChunk = (ArrayByteChunk) chunk;
            if (arrayChunk.remaining > 0) {
                arrayChunk.buffer.writeByte((byte) b);
                --arrayChunk.remaining;
                ++arrayChunk.written;
                return;
            }
        }

        this.write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int offset, int length) {
        if (this.current == null) {
            ByteChunk allocateBuffer = ((BufferAllocator) this.pool.allocator).allocateBuffer(length);
            this.current = allocateBuffer;
            List<ByteChunk> chunksList = this.chunks;
            chunksList.add(this.current);
        }

        int len = length;
        int startIndex = offset;

        while (len > 0) {
            ByteChunk chunk1 = this.current;
            int writeLen = Math.min(len, ((ArrayByteChunk) chunk1).remaining);
            if (writeLen == 0) {
                ByteChunk chunk2 = this.current;
                int chunkCapacity = Math.max(len, ((ArrayByteChunk) chunk2).written * 2);
                ByteChunk newChunk = ((BufferAllocator) this.pool.allocator).allocateBuffer(chunkCapacity);
                this.current = newChunk;
                List<ByteChunk> chunksList = this.chunks;
                chunksList.add(this.current);
            } else {
                ByteChunk currentChunk = this.current;
                ((ArrayByteChunk) currentChunk).write(b, startIndex, writeLen);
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
