/*
 * HPACK encoder state writing to a Buffer. The dynamic table is an array filled from its end
 * toward index 0. Live entries sit from nextFreeIndex + 1 to the end, newest first and oldest
 * last, and their sizes add up to at most 4096. insertEntry evicts from the end, shifts the
 * survivors back against the end, doubles the array when it is full, then writes into
 * nextFreeIndex. writeInt emits prefix-coded integers, and writeHeaders writes a length followed
 * by the raw bytes.
 */
package app.lens2;

import java.util.Arrays;

public final class HpackWriter {
    public int dynamicTableCount;
    public int nextFreeIndex;
    public HeaderEntry[] dynamicTable;
    /**
     * Sum of entry.size over all live entries; never above 4096 after insertEntry returns.
     */
    public int dynamicTableSize;
    public final Buffer transport;

    public HpackWriter(Buffer transport) {
        this.dynamicTable = new HeaderEntry[8];
        // The first insertion goes to the last slot, and each later insertion goes one slot lower.
        this.nextFreeIndex = this.dynamicTable.length - 1;
        this.transport = transport;
    }

    public final void insertEntry(HeaderEntry entry) {
        int delta = entry.size;

        // An entry larger than the whole 4096 budget empties the table and is not stored.
        if (delta > 4096) {
            Arrays.fill(this.dynamicTable, null);
            this.nextFreeIndex = this.dynamicTable.length - 1;
            this.dynamicTableCount = 0;
            this.dynamicTableSize = 0;
            return;
        }

        int index;
        // Bytes that must be freed for the entry to fit.
        int bytesToRecover = this.dynamicTableSize + delta - 4096;
        int count = 0;
        if (bytesToRecover > 0) {
            // evict oldest entries
            for (index = this.dynamicTable.length - 1; index >= this.nextFreeIndex && bytesToRecover > 0; index--) {
                bytesToRecover -= this.dynamicTable[index].size;
                this.dynamicTableSize -= this.dynamicTable[index].size;
                this.dynamicTableCount--;
                count++;
            }
            // Moves the dynamicTableCount surviving entries down by count slots, so they stay
            // packed against the end of the array.
            System.arraycopy(this.dynamicTable, this.nextFreeIndex + 1, this.dynamicTable, this.nextFreeIndex + 1 + count, this.dynamicTableCount);
            this.nextFreeIndex += count;
        }

        // When full, the old array is copied into the upper half of the doubled array, which keeps
        // each entry's distance from the end: a full array of 8 becomes 16 with entries at 8 to 15
        // and nextFreeIndex 7.
        if (this.dynamicTableCount + 1 > this.dynamicTable.length) {
            HeaderEntry[] doubled = new HeaderEntry[this.dynamicTable.length * 2];
            System.arraycopy(this.dynamicTable, 0, doubled, this.dynamicTable.length, this.dynamicTable.length);
            this.nextFreeIndex = this.dynamicTable.length - 1;
            this.dynamicTable = doubled;
        }

        // Post-decrement: the entry goes into the current free slot, and the index then points to
        // the next lower one.
        index = this.nextFreeIndex--;
        this.dynamicTable[index] = entry;
        this.dynamicTableCount++;
        this.dynamicTableSize += delta;
    }

    public void writeHeaders(final ByteString headerBlock) {
        // The length uses a 7-bit prefix with the top bit clear, which HPACK reads as a string
        // that is not Huffman-coded.
        writeInt(headerBlock.size(), 0x7F, 0);
        transport.write(headerBlock);
    }

    /**
     * Values below the mask fit in the prefix byte; otherwise the prefix is all ones and the rest
     * follows in 7-bit groups, low group first, with the high bit marking that more follow. For
     * example, 300 with mask 127 writes 127, then 0xAD (0x80 | 45), then 1.
     */
    public void writeInt(final int i, final int prefixMask, final int bits) {
        if (i < prefixMask) {
            this.transport.writeByte(bits | i);
        } else {
            this.transport.writeByte(bits | prefixMask);
            var result = i - prefixMask;
            while (result >= 0x80) {
                this.transport.writeByte(0x80 | result & 0x7F);
                result >>>= 7;
            }
            this.transport.writeByte(result);
        }
    }
}
