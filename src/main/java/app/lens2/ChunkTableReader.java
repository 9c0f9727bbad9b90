/*
 * Walks two tables in step: each nextSample call reads the next 32- or 64-bit value from
 * sampleSizeBox. At each index where a new run begins, it also takes a new currentValue from the
 * next chunkMapBox entry.
 */
package app.lens2;

import app.media.ParsableByteArray;

public final class ChunkTableReader {
    public final ParsableByteArray chunkMapBox;
    public int chunksRemaining;
    public int currentValue;
    public final int sampleCount;
    public int sampleIndex;
    public long sampleIndexLong;
    public final ParsableByteArray sampleSizeBox;
    public final boolean useLongSizes;
    public int nextChunkIndex;

    public ChunkTableReader(ParsableByteArray chunkMapBox, ParsableByteArray sampleSizeBox, boolean useLongSizes) {
        this.chunkMapBox = chunkMapBox;
        this.sampleSizeBox = sampleSizeBox;
        this.useLongSizes = useLongSizes;
        // Offset 12 skips the bytes before each table's entry count.
        sampleSizeBox.seek(12);
        this.sampleCount = sampleSizeBox.readInt();
        chunkMapBox.seek(12);
        this.chunksRemaining = chunkMapBox.readInt();
        // The first entry's start must be 1; nextChunkIndex stays 0, so the first call reads the
        // rest of that entry.
        com.belrorix.camerakit.internal.v_2.I(chunkMapBox.readInt() == 1, "first_chunk must be 1");
        this.sampleIndex = -1;
    }

    public boolean nextSample() {
        int next = this.sampleIndex + 1;
        this.sampleIndex = next;
        if (next == this.sampleCount) {
            return false;
        }
        this.sampleIndexLong = this.useLongSizes ? this.sampleSizeBox.readLong() : this.sampleSizeBox.readUnsignedInt();
        int index = this.sampleIndex;
        // Example: map entries (1, 5, x) and (3, 2, x). Index 0 sets currentValue 5 and
        // nextChunkIndex 2; index 2 sets currentValue 2 and, with no entries left, -1, which no
        // index matches.
        if (index == this.nextChunkIndex) {
            this.currentValue = this.chunkMapBox.readInt();
            this.chunkMapBox.skip(4);
            int remaining = this.chunksRemaining - 1;
            this.chunksRemaining = remaining;
            this.nextChunkIndex = remaining > 0 ? this.chunkMapBox.readInt() - 1 : -1;
        }
        return true;
    }
}
