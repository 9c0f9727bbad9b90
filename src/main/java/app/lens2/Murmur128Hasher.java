/*
 * Streams bytes into a 128-bit digest that follows MurmurHash3's x64 structure, with both state
 * halves seeded from the constructor. Input collects in a small little-endian staging buffer.
 * Whenever fewer than 8 bytes of room remain, flushBlocks feeds every complete 16-byte block
 * through processBlock into h1/h2 and compacts the leftover bytes forward. finish hashes the
 * under-16-byte tail, folds in the total length, applies fmix64 to both halves and returns the two
 * halves as 16 little-endian bytes in a HashCodeBytes.
 */
package app.lens2;

import com.belrorix.camerakit.internal.HashCodeBytes;
import dispatch.SharedUtils;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Murmur128Hasher extends ByteEncoder {

    /**
     * tailLimit is the fill target for large writes and blockSize the unit processBlock consumes;
     * both are 16.
     */
    public final int tailLimit;
    public final int blockSize;
    /**
     * Running 64-bit state halves; each block mixes into both, and h2's step reads the freshly
     * updated h1.
     */
    public long h1;
    public long h2;
    public final ByteBuffer buffer;
    /**
     * Bytes hashed so far, counted 16 per block in processBlock and by tail size in finish.
     */
    public int totalLength;

    public Murmur128Hasher(int seed) {
        tailLimit = 16;
        SharedUtils.checkArgument(true);
        blockSize = 16;
        // Capacity 23 = 16 + 7 leaves room for one full block plus a partial one, since writes
        // flush only once fewer than 8 bytes of room remain.
        this.buffer = ByteBuffer.allocate(tailLimit + 7).order(ByteOrder.LITTLE_ENDIAN);
        // The int seed is sign-extended into both 64-bit halves.
        h2 = h1 = seed;
        totalLength = 0;
    }

    @Override
    public final ByteSink2 writeByte(byte value) {
        buffer.put(value);
        // Room below 8 of 23 means 16 or more bytes are staged, so at least one block is ready.
        if (buffer.remaining() < 8) {
            flushBlocks();
        }
        return this;
    }

    @Override
    public final ByteSink2 writeBytes(byte[] bytes, int offset, int length) {
        ByteBuffer wrap = ByteBuffer.wrap(bytes, offset, length);
        // processBlock reads wrap directly on the large path, so it needs the same little-endian
        // order as the staging buffer.
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        // Small input is copied whole into the staging buffer and flushed only if that leaves
        // under 8 bytes of room.
        if (wrap.remaining() <= buffer.remaining()) {
            buffer.put(wrap);
            if (buffer.remaining() < 8) {
                flushBlocks();
            }
        } else {
            // The staging buffer is topped up to exactly 16 bytes so that the flush hashes one
            // block and leaves it empty; e.g. with 5 staged and 40 incoming, 11 are copied and 29
            // remain in wrap.
            for (int toFill = tailLimit - buffer.position(); toFill > 0; toFill--) {
                buffer.put(wrap.get());
            }
            flushBlocks();
            // Whole blocks are hashed straight from the caller's array; continuing the example,
            // one block is hashed and 13 bytes are left.
            while (wrap.remaining() >= blockSize) {
                processBlock(wrap);
            }
            // The remainder is under 16 bytes and the buffer is empty after the flush, so it
            // always fits.
            buffer.put(wrap);
        }
        return this;
    }

    @Override
    public final Digest finish() {
        // Hashes any full blocks first, so that fewer than 16 bytes remain as the tail.
        flushBlocks();
        ((Buffer) this.buffer).flip();
        if (this.buffer.remaining() > 0) {
            ByteBuffer byteBuffer = this.buffer;
            // Tail bytes count toward the length here; full blocks were already counted in
            // processBlock.
            this.totalLength += byteBuffer.remaining();
            long k1 = 0;
            long k2 = 0;
            // Little-endian tail: bytes from index 8 on go into k2, the first eight into k1.
            switch (byteBuffer.remaining()) {
                case 15:
                    k2 ^= (long) (byteBuffer.get(14) & 0xFF) << 48;
                case 14:
                    k2 ^= (long) (byteBuffer.get(13) & 0xFF) << 40;
                case 13:
                    k2 ^= (long) (byteBuffer.get(12) & 0xFF) << 32;
                case 12:
                    k2 ^= (long) (byteBuffer.get(11) & 0xFF) << 24;
                case 11:
                    k2 ^= (long) (byteBuffer.get(10) & 0xFF) << 16;
                case 10:
                    k2 ^= (long) (byteBuffer.get(9) & 0xFF) << 8;
                case 9:
                    k2 ^= byteBuffer.get(8) & 0xFF;
                case 8:
                    // Eight or more tail bytes reach this case, which reads bytes 0–7 as one
                    // little-endian long and stops; e.g. with 10 bytes, bytes 9 and 8 land in k2
                    // at bits 8 and 0 first.
                    k1 = byteBuffer.getLong();
                    break;
                case 7:
                    k1 ^= (long) (byteBuffer.get(6) & 0xFF) << 48;
                case 6:
                    k1 ^= (long) (byteBuffer.get(5) & 0xFF) << 40;
                case 5:
                    k1 ^= (long) (byteBuffer.get(4) & 0xFF) << 32;
                case 4:
                    k1 ^= (long) (byteBuffer.get(3) & 0xFF) << 24;
                case 3:
                    k1 ^= (long) (byteBuffer.get(2) & 0xFF) << 16;
                case 2:
                    k1 ^= (long) (byteBuffer.get(1) & 0xFF) << 8;
                case 1:
                    k1 ^= byteBuffer.get(0) & 0xFF;
                    break;
                default:
                    throw new AssertionError("Should never get here.");
            }
            // Tail words get the same multiply-rotate-multiply mixing as in processBlock, but
            // without the rotate-and-add step on h1/h2.
            this.h1 ^= Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L;
            this.h2 ^= Long.rotateLeft(5545529020109919103L * k2, 33) * (-8663945395140668459L);
            // Moving position to limit marks the tail as consumed.
            ByteBuffer byteBuffer2 = this.buffer;
            ((Buffer) byteBuffer2).position(byteBuffer2.limit());
        }
        // Final mix: xor the length into both halves, cross-add them, run fmix64 on each, then
        // cross-add again.
        long previousH1 = this.h1;
        long length = this.totalLength;
        this.h1 = previousH1 ^ length;
        long mixedH2 = this.h2 ^ length;
        this.h2 = mixedH2;
        this.h1 += mixedH2;
        this.h2 += this.h1;
        this.h1 = fmix64(this.h1);
        this.h2 = fmix64(this.h2);
        long sum = this.h1 + this.h2;
        this.h1 = sum;
        this.h2 += sum;
        // The digest is h1 followed by h2, each written as 8 little-endian bytes.
        byte[] bytes = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(this.h1).putLong(this.h2).array();
        // Reads a static of HashCode so that the class is initialized.
        char[] hexDigits = Digest.hexDigits;
        return new HashCodeBytes(bytes);
    }

    public void processBlock(ByteBuffer byteBuffer) {
        // Consumes 16 bytes as two little-endian longs; callers invoke it only while at least 16
        // bytes remain.
        long k1 = byteBuffer.getLong();
        long k2 = byteBuffer.getLong();
        long mixedH1 = this.h1 ^ (Long.rotateLeft((-8663945395140668459L) * k1, 31) * 5545529020109919103L);
        this.h1 = mixedH1;
        this.h1 = Long.rotateLeft(mixedH1, 27);
        long rotatedH1 = this.h1;
        long previousH2 = this.h2;
        this.h1 = rotatedH1 + previousH2;
        long summedH1 = this.h1;
        // h1 is updated completely before h2's step, which adds this new h1.
        this.h1 = (summedH1 * 5) + 1390208809;
        long mixedH2 = previousH2 ^ (Long.rotateLeft(5545529020109919103L * k2, 33) * (-8663945395140668459L));
        this.h2 = mixedH2;
        this.h2 = Long.rotateLeft(this.h2, 31);
        long rotatedH2 = this.h2;
        long currentH1 = this.h1;
        this.h2 = rotatedH2 + currentH1;
        this.h2 = (this.h2 * 5) + 944331445;
        // Only block bytes are counted here; finish adds the tail.
        this.totalLength += 16;
    }

    public final void flushBlocks() {
        ((Buffer) this.buffer).flip();
        while (this.buffer.remaining() >= this.blockSize) {
            processBlock(this.buffer);
        }
        this.buffer.compact();
    }

    /**
     * Three xor-shift-by-33 passes with two multiplies spread each input bit across the whole
     * 64-bit word.
     */
    public static long fmix64(long value) {
        long mixed = (value ^ (value >>> 33)) * (-49064778989728563L);
        long mixedAgain = (mixed ^ (mixed >>> 33)) * (-4265267296055464877L);
        return mixedAgain ^ (mixedAgain >>> 33);
    }
}
