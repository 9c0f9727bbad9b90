/*
 * Decodes HPACK-style header blocks: prefixed integers, length-prefixed string literals that may
 * be Huffman coded, and a dynamic table of recent header entries kept within a byte budget. The
 * dynamic table lives in a HeaderEntry array filled from the high end downward. tableStart sits
 * just below the newest entry, and the oldest entry sits at the last index. addEntry records each
 * decoded header in entries and inserts or replaces a table entry, with evictEntries dropping the
 * oldest entries until the budget holds. getHeader resolves an index against the static table
 * first and then against this dynamic table. The variant value only picks between switch branches
 * that run the same code.
 */
package app.lens2;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class HpackDecoder {
    /**
     * The three-argument constructor stores 1 when given 1 and 0 otherwise; no method here behaves
     * differently for different values.
     */
    public int variant;
    public final BufferedSource source;
    /**
     * Every header passed to addEntry is appended here, whether or not it also fits the dynamic
     * table.
     */
    public final List<HeaderEntry> entries;
    /**
     * Declared as Object but only ever assigned HeaderEntry arrays; every use casts it.
     */
    public Object table;
    public int initialCapacity;
    /**
     * Byte budget for the dynamic table; addEntry evicts entries to keep size within it.
     */
    public int maxTableSize;
    /**
     * Number of live entries in the dynamic table.
     */
    public int count;
    /**
     * Sum of the size values of the live entries.
     */
    public int size;
    /**
     * Slot one below the newest entry; it equals length - 1 when the table is empty.
     */
    public int tableStart;

    public HpackDecoder(int initialCapacity, int maxSize, StreamSource source, int variant) {
        this.variant = variant;
        // Both branches initialize identically: an empty 8-slot table with tableStart at 7, so the
        // first entry lands in the last slot.
        if (variant != 1) {
            this.entries = new ArrayList<>();
            this.table = new HeaderEntry[8];
            this.tableStart = ((HeaderEntry[]) this.table).length - 1;
            this.count = 0;
            this.size = 0;
            this.initialCapacity = initialCapacity;
            this.maxTableSize = maxSize;
            this.source = new BufferedSourceImpl(source);
            return;
        }
        this.entries = new ArrayList<>();
        this.table = new HeaderEntry[8];
        this.tableStart = ((HeaderEntry[]) this.table).length - 1;
        this.count = 0;
        this.size = 0;
        this.initialCapacity = initialCapacity;
        this.maxTableSize = maxSize;
        this.source = new BufferedSourceImpl(source);
    }

    public HpackDecoder(int maxSize, StreamSource source, int variant) {
        // Here maxSize serves both as initialCapacity and as maxTableSize.
        this(maxSize, maxSize, source, variant != 1 ? 0 : 1);
    }

    public final int indexOfEntry(int index) {
        // Index 0 is the newest entry, at tableStart + 1; for example, with tableStart 4, index 2
        // maps to slot 7.
        return (this.variant != 0 ? this.tableStart : this.tableStart) + 1 + index;
    }

    // Reads an integer encoded with an N-bit prefix followed by 7-bit continuation bytes.
    public int readInt(int firstByte, int prefixMask) {
        int b;
        int shift = 0;
        switch (this.variant) {
            case 0:
                // prefixMask has every prefix bit set, for example 31 for five bits, and any
                // prefix value below it is the whole integer.
                int prefix = firstByte & prefixMask;
                if (prefix < prefixMask) {
                    return prefix;
                }
                // prefixMask doubles as the running total. Example with mask 31: the prefix is 31,
                // then bytes 0x9A and 0x0A follow. The first has its continuation bit set, so it
                // adds 26 to reach 57 and the shift grows by 7; the second ends the value,
                // returning (10 << 7) + 57 = 1337.
                while (true) {
                    b = this.source.readByte() & 255;
                    if ((b & 128) == 0) {
                        return (b << shift) + prefixMask;
                    }
                    prefixMask += (b & 127) << shift;
                    shift += 7;
                }
            default:
                int prefix2 = firstByte & prefixMask;
                if (prefix2 < prefixMask) {
                    return prefix2;
                }
                while (true) {
                    b = this.source.readByte() & 255;
                    if ((b & 128) == 0) {
                        return (b << shift) + prefixMask;
                    }
                    prefixMask += (b & 127) << shift;
                    shift += 7;
                }
        }
    }

    public final void clear() {
        // Empties the table in place at its current length, so an array that has grown is not
        // shrunk.
        switch (this.variant) {
            case 0:
                Arrays.fill((HeaderEntry[]) this.table, null);
                this.tableStart = ((HeaderEntry[]) this.table).length - 1;
                this.count = 0;
                this.size = 0;
                return;
            default:
                Arrays.fill((HeaderEntry[]) this.table, null);
                this.tableStart = ((HeaderEntry[]) this.table).length - 1;
                this.count = 0;
                this.size = 0;
                return;
        }
    }

    public void addEntry(int index, HeaderEntry entry) {
        // The header joins the decoded list before any table bookkeeping, so even an entry too
        // large to store is still returned.
        this.entries.add(entry);
        int delta = entry.size;
        // When replacing the entry at index, only the size difference counts toward the budget.
        if (index != -1) {
            delta -= ((HeaderEntry[]) this.table)[this.tableStart + 1 + index].size;
        }
        // An entry larger than the whole budget empties the table and is not stored.
        if (delta > this.maxTableSize) {
            clear();
            return;
        }
        // Asks evictEntries to free the amount by which the new total would exceed the budget;
        // zero or a negative amount evicts nothing.
        int evicted = evictEntries((this.size + delta) - this.maxTableSize);
        int slot;
        if (index == -1) {
            // When every slot is full, the array doubles in length.
            if (this.count + 1 > ((HeaderEntry[]) this.table).length) {
                // Grow the table, keeping the existing entries at the end.
                HeaderEntry[] grown = new HeaderEntry[((HeaderEntry[]) this.table).length * 2];
                // Example: a full 8-slot table with tableStart -1 is copied into slots 8 to 15 of
                // a 16-slot array, and tableStart becomes 7, computed from the old length before
                // the swap.
                System.arraycopy(this.table, 0, grown, ((HeaderEntry[]) this.table).length, ((HeaderEntry[]) this.table).length);
                this.tableStart = ((HeaderEntry[]) this.table).length - 1;
                this.table = grown;
            }
            // The new entry takes the slot at tableStart, which then moves down so the next insert
            // lands one slot lower.
            slot = this.tableStart;
            this.tableStart = slot - 1;
            ((HeaderEntry[]) this.table)[slot] = entry;
            this.count++;
        } else {
            slot = (this.tableStart + 1) + index + evicted + index;
            ((HeaderEntry[]) this.table)[slot] = entry;
        }
        // size grows by delta, which already nets out the replaced entry's size.
        this.size += delta;
    }

    // Drops the oldest entries until the requested number of bytes is freed; returns how many were dropped.
    public final int evictEntries(int needed) {
        int evicted = 0;
        switch (this.variant) {
            case 0:
                if (needed > 0) {
                    // Walks down from the last slot, where the oldest entry sits, subtracting each
                    // entry's size from both needed and size until needed is covered.
                    int j = ((HeaderEntry[]) this.table).length;
                    while (true) {
                        j--;
                        if (j < this.tableStart || needed <= 0) {
                            break;
                        }
                        needed -= ((HeaderEntry[]) this.table)[j].size;
                        this.size -= ((HeaderEntry[]) this.table)[j].size;
                        this.count--;
                        evicted++;
                    }
                    Object obj = this.table;
                    int i = this.tableStart;
                    // The count surviving entries, starting at tableStart + 1, shift up by the
                    // number evicted, so the live block again ends at the last index. Example:
                    // with length 8, tableStart 4 and entries in slots 5 to 7, needing 40 bytes
                    // with 32 at slot 7 and 50 at slot 6 evicts two entries, moves slot 5 to slot
                    // 7 and sets tableStart to 6.
                    System.arraycopy(obj, i + 1, obj, i + 1 + evicted, this.count);
                    this.tableStart += evicted;
                    return evicted;
                }
                return 0;
            default:
                if (needed > 0) {
                    int j2 = ((HeaderEntry[]) this.table).length;
                    while (true) {
                        j2--;
                        if (j2 < this.tableStart || needed <= 0) {
                            break;
                        }
                        needed -= ((HeaderEntry[]) this.table)[j2].size;
                        this.size -= ((HeaderEntry[]) this.table)[j2].size;
                        this.count--;
                        evicted++;
                    }
                    Object obj2 = this.table;
                    int i2 = this.tableStart;
                    System.arraycopy(obj2, i2 + 1, obj2, i2 + 1 + evicted, this.count);
                    this.tableStart += evicted;
                    return evicted;
                }
                return 0;
        }
    }

    /**
     * Reads one string literal: the first byte's top bit flags Huffman coding, and its low seven
     * bits start the length read by readInt.
     */
    public ByteString readString() throws EOFException {
        HuffmanTree.Node node;
        int bits = 0;
        int bitCount = 0;
        switch (this.variant) {
            case 0:
                int firstByte = this.source.readByte() & 255;
                boolean huffman = (firstByte & 128) == 128;
                int len = readInt(firstByte, 127);
                if (huffman) {
                    HuffmanTree huffmanCodec = HuffmanTree.INSTANCE;
                    byte[] decoded = this.source.readByteArray(len);
                    Objects.requireNonNull(huffmanCodec);
                    // Decoding walks a 256-way tree in which the next eight unread bits index a
                    // child. A leaf emits its symbol and consumes only its own code length, while
                    // an internal node consumes all eight bits and decoding continues from it.
                    ByteArrayOutputStream ouStream = new ByteArrayOutputStream();
                    node = huffmanCodec.root;
                    for (byte b : decoded) {
                        // Only the low bitCount bits are ever read, so older bits pushed past the
                        // top of the int do no harm.
                        bits = (bits << 8) | (b & 255);
                        bitCount += 8;
                        while (bitCount >= 8) {
                            int offset = (bits >>> (bitCount - 8)) & 255;
                            node = ((HuffmanTree.Node[]) node.children)[offset];
                            if ((HuffmanTree.Node[]) node.children == null) {
                                ouStream.write(node.symbol);
                                bitCount -= node.bits;
                                node = huffmanCodec.root;
                            } else {
                                bitCount -= 8;
                            }
                        }
                    }
                    // Flush the remaining bits that still form complete symbols.
                    while (bitCount > 0) {
                        // The leftover bits are left-aligned into an 8-bit index with zeros below,
                        // so the three bits 101 become 10100000. The loop stops at an internal
                        // node or at a code longer than the bits left, and whatever remains is
                        // treated as padding.
                        int offset2 = (bits << (8 - bitCount)) & 255;
                        HuffmanTree.Node child = ((HuffmanTree.Node[]) node.children)[offset2];
                        if ((HuffmanTree.Node[]) child.children != null || child.bits > bitCount) {
                            break;
                        }
                        ouStream.write(child.symbol);
                        bitCount -= child.bits;
                        node = huffmanCodec.root;
                    }
                    return ByteString.of(ouStream.toByteArray());
                }
                // A plain literal is the next len raw bytes.
                return this.source.readByteString(len);
            default:
                // Same decoding as the first branch.
                int firstByte2 = this.source.readByte() & 255;
                boolean huffman2 = (firstByte2 & 128) == 128;
                int len2 = readInt(firstByte2, 127);
                if (huffman2) {
                    HuffmanTree huffmanCodec2 = HuffmanTree.INSTANCE;
                    byte[] decoded2 = this.source.readByteArray(len2);
                    Objects.requireNonNull(huffmanCodec2);
                    ByteArrayOutputStream ouStream2 = new ByteArrayOutputStream();
                    node = huffmanCodec2.root;
                    for (byte b2 : decoded2) {
                        bits = (bits << 8) | (b2 & 255);
                        bitCount += 8;
                        while (bitCount >= 8) {
                            int offset3 = (bits >>> (bitCount - 8)) & 255;
                            node = ((HuffmanTree.Node[]) node.children)[offset3];
                            if ((HuffmanTree.Node[]) node.children == null) {
                                ouStream2.write(node.symbol);
                                bitCount -= node.bits;
                                node = huffmanCodec2.root;
                            } else {
                                bitCount -= 8;
                            }
                        }
                    }
                    // Flush the remaining bits that still form complete symbols.
                    while (bitCount > 0) {
                        int offset4 = (bits << (8 - bitCount)) & 255;
                        HuffmanTree.Node child2 = ((HuffmanTree.Node[]) node.children)[offset4];
                        if ((HuffmanTree.Node[]) child2.children != null || child2.bits > bitCount) {
                            break;
                        }
                        ouStream2.write(child2.symbol);
                        bitCount -= child2.bits;
                        node = huffmanCodec2.root;
                    }
                    return ByteString.of(ouStream2.toByteArray());
                }
                return this.source.readByteString(len2);
        }
    }

    public final ByteString getHeader(int index) throws IOException {
        switch (this.variant) {
            case 0:
                // With N static entries, indexes 0 to N-1 name static entries; index N becomes
                // dynamic index 0, the newest entry, at slot tableStart + 1.
                if (!(index >= 0 && index <= StaticTable.entries.length - 1)) {
                    int slot = indexOfEntry(index - StaticTable.entries.length);
                    if (slot >= 0) {
                        HeaderEntry[] dynamicEntries = (HeaderEntry[]) this.table;
                        if (slot < dynamicEntries.length) {
                            return dynamicEntries[slot].name;
                        }
                    }
                    // A slot outside the array raises an IOException whose message reports index +
                    // 1.
                    throw new IOException("Header index too large " + (index + 1));
                }
                return StaticTable.entries[index].name;
            default:
                if (!(index >= 0 && index <= StaticTable.entries.length - 1)) {
                    int slot = indexOfEntry(index - StaticTable.entries.length);
                    if (slot >= 0) {
                        HeaderEntry[] dynamicEntries = (HeaderEntry[]) this.table;
                        if (slot < dynamicEntries.length) {
                            return dynamicEntries[slot].name;
                        }
                    }
                    throw new IOException("Header index too large " + (index + 1));
                }
                return StaticTable.entries[index].name;
        }
    }
}
