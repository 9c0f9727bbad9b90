/*
 * Encodes header lists into the HPACK wire format, appending to sink. encodeHeaders first flushes
 * pending table size updates, then for each header tries a full static or dynamic match, then an
 * indexed name, then a literal name. It relies on writeInteger for prefixed integers and
 * writeString for strings with optional Huffman coding. Headers sent with incremental indexing go
 * through addToDynamicTable, whose array, count and byte size evictToSize and clearDynamicTable
 * keep in step.
 */
package app.lens2;

import java.util.Arrays;
import java.util.List;

public final class HpackEncoder {
  public final Buffer sink;

  public boolean tableSizeUpdatePending;
  /**
   * Integer.MAX_VALUE means no smaller size is pending; encodeHeaders resets it after each flush.
   */
  public int minPendingTableSize = Integer.MAX_VALUE;

  /**
   * Entries occupy slots headIndex + 1 through the end, newest first; the array doubles when every
   * slot is used.
   */
  public HeaderEntry[] dynamicTable = new HeaderEntry[8];
  /**
   * Next free slot; -1 means the array is full.
   */
  public int headIndex = dynamicTable.length - 1;
  public int dynamicCount = 0;
  /**
   * Sum of entry.size over stored entries, kept at or below maxDynamicTableSize.
   */
  public int dynamicSize = 0;
  public int maxDynamicTableSize = 4096;

  public HpackEncoder(Buffer source) {
    this.sink = source;
  }

  public void encodeHeaders(List<HeaderEntry> entries) {
    // A smaller pending size is sent before the current maximum, so a decoder evicts down to the
    // smallest size before learning the final limit; both use the 5-bit prefix with pattern 0x20.
    if (tableSizeUpdatePending) {
      if (minPendingTableSize < maxDynamicTableSize) {
        writeInteger(minPendingTableSize, 31, 0x20);
      }
      tableSizeUpdatePending = false;
      minPendingTableSize = Integer.MAX_VALUE;
      writeInteger(maxDynamicTableSize, 31, 0x20);
    }

    int size = entries.size();
    for (int entryIdx = 0; entryIdx < size; entryIdx++) {
      HeaderEntry entry = entries.get(entryIdx);

      ByteString name = entry.name.toAsciiLowercase();
      ByteString value = entry.value;

      int staticNameIndex = -1;
      int staticValueIndex = -1;

      Integer nameStaticIndex = StaticTable.nameToIndex.get(name);
      if (nameStaticIndex != null) {
        // nameToIndex holds zero-based positions, while HPACK indexes start at 1.
        int zeroIndex = nameStaticIndex + 1;
        staticNameIndex = zeroIndex;
        // A name at 1-based positions 2 through 7 may have a second static entry right after it:
        // entries[zeroIndex - 1] is the entry at zeroIndex and entries[zeroIndex] is the next, so
        // either value can give a full match.
        if (zeroIndex > 1 && zeroIndex < 8) {
          if (ByteStrings.equal(StaticTable.entries[zeroIndex - 1].value, value)) {
            staticValueIndex = zeroIndex;
          } else if (ByteStrings.equal(StaticTable.entries[zeroIndex].value, value)) {
            staticValueIndex = zeroIndex + 1;
          }
        }
      }

      if (staticValueIndex == -1) {
        // Walks newest to oldest; a full match stops the walk, and a name-only match is recorded
        // only when no static name was found, so the newest dynamic name wins.
        for (int dynamicNameIndex = headIndex + 1, len = dynamicTable.length;
            dynamicNameIndex < len;
            dynamicNameIndex++) {
          if (ByteStrings.equal(dynamicTable[dynamicNameIndex].name, name)) {
            if (ByteStrings.equal(dynamicTable[dynamicNameIndex].value, value)) {
              // The newest entry, at headIndex + 1, maps to StaticTable.entries.length + 1, the
              // first index after the static table.
              staticValueIndex = dynamicNameIndex - headIndex + StaticTable.entries.length;
              break;
            } else if (staticNameIndex == -1) {
              staticNameIndex = dynamicNameIndex - headIndex + StaticTable.entries.length;
            }
          }
        }
      }
      if (staticValueIndex != -1 /* whole entry match */) {
        // Indexed header field: 7-bit prefix with the high bit set.
        writeInteger(staticValueIndex, 127, 0x80);
      } else if (staticNameIndex == -1 /* name is not indexed */) {
        // Literal with incremental indexing and a new name: 0x40 with index 0, then the name and
        // value strings.
        sink.writeByte(0x40);
        writeString(name);
        writeString(value);
        addToDynamicTable(entry);
      } else {
      if (name.regionMatches(0, HeaderEntry.PSEUDO_PREFIX, 0, HeaderEntry.PSEUDO_PREFIX.size())
              && !HeaderEntry.TE_HEADER.equals(name)) {
          // Prefixed names other than TE_HEADER are written without indexing.
        writeInteger(staticNameIndex, 15, 0);
        writeString(value);
      } else {
          // Store a name-indexed header.
        writeInteger(staticNameIndex, 63, 0x40);
        writeString(value);
        addToDynamicTable(entry);
      }
      }
    }
  }

  public void writeString(ByteString data) {
    // Sums code lengths in bits; (bits + 7) >> 3 rounds up to whole bytes, e.g. 70 bits need 9
    // bytes, which beats 10 raw bytes.
    long huffmanBits = 0L;
    for (int i = 0; i < data.size(); i++) {
      int octet = data.getByte(i) & 0xff;
      huffmanBits += (long) HuffmanTable.codeLengths[octet];
    }
    // Huffman coding is used only when it is shorter than the raw bytes.
    if ((int) (huffmanBits + 7L >> 3) < data.size()) {
      Buffer huffmanBuffer = new Buffer();
      long accumulator = 0L;
      int accumulatorBits = 0;
      for (int i = 0; i < data.size(); i++) {
        int octet = data.getByte(i) & 0xff;
        int code = HuffmanTable.codes[octet];
        byte codeLength = HuffmanTable.codeLengths[octet];
        // Each code goes below the pending bits and whole bytes are taken from the top, leaving
        // fewer than 8 bits behind.
        accumulator = accumulator << codeLength | code;
        accumulatorBits += codeLength;
        while (accumulatorBits >= 8) {
          accumulatorBits -= 8;
          huffmanBuffer.writeByte((int) (accumulator >> accumulatorBits));
        }
      }
      // Pad the last byte with one bits.
      if (accumulatorBits > 0) {
        // With 3 bits left they shift up by 5, and 255 >>> 3 = 0x1F sets the low 5 bits.
        huffmanBuffer.writeByte((int) (accumulator << 8 - accumulatorBits | 255 >>> accumulatorBits));
      }

      ByteString huff = huffmanBuffer.readByteString(huffmanBuffer.size);
      // The Huffman length carries the flag 0x80 in its 7-bit prefix; the raw branch below leaves
      // it clear.
      writeInteger(huff.size(), 127, 0x80);
      sink.write(huff);
    } else {
      writeInteger(data.size(), 127, 0);
      sink.write(data);
    }
  }
  /**
   * maxSize is the number of bytes to free, not a target size: oldest entries, at the array's end,
   * go first until that many bytes are freed, and the count removed is returned. Zero or negative
   * input removes nothing.
   */
  public final int evictToSize(int maxSize) {
    int toEvict = 0;
    if (maxSize > 0) {
      int bytesToFree = maxSize;
      for (int idx = dynamicTable.length - 1;
           idx >= headIndex && bytesToFree > 0;
           idx--) {
        bytesToFree -= dynamicTable[idx].size;
        dynamicSize -= dynamicTable[idx].size;
        dynamicCount--;
        toEvict++;
      }
      // Moves the surviving dynamicCount entries toward the end over the evicted slots, then
      // clears the vacated front. Example: length 8, headIndex 4, entries in 5 to 7; evicting one
      // copies 5 and 6 to 6 and 7, clears 5 and sets headIndex to 5.
      System.arraycopy(dynamicTable, headIndex + 1, dynamicTable, headIndex + 1 + toEvict,
              dynamicCount);

      Arrays.fill(dynamicTable, headIndex + 1, headIndex + 1 + toEvict, null);
      headIndex += toEvict;
    }
    return toEvict;
  }
  public final void clearDynamicTable() {
    Arrays.fill(dynamicTable, null);
    headIndex = dynamicTable.length - 1;
    dynamicCount = 0;
    dynamicSize = 0;
  }

  /**
   * Values below prefixMask fit in the prefix; otherwise the prefix is all ones and the rest
   * follows in 7-bit groups, low first, with 0x80 marking more. Example: 1337 with mask 31 gives
   * bits | 31, then 0x9A and 10 for the remaining 1306.
   */
  public void writeInteger(int value, int prefixMask, int bits) {
    if (value < prefixMask) {
      sink.writeByte(bits | value);
      return;
    }

    sink.writeByte(bits | prefixMask);
    for (value -= prefixMask; value >= 0x80; value >>>= 7) {
      sink.writeByte(0x80 | value & 0x7f);
    }
    sink.writeByte(value);
  }

  public final void addToDynamicTable(HeaderEntry entry) {
    int delta = entry.size;

    // An entry larger than the whole table empties it and is not stored.
    if (delta > maxDynamicTableSize) {
      clearDynamicTable();
      return;
    }
    // Frees just enough for the new entry to fit; since delta is at most the limit, this is never
    // more than is stored.
    int bytesToRecover = (dynamicSize + delta) - maxDynamicTableSize;
    evictToSize(bytesToRecover);

    // Growth happens only when headIndex is -1, so copying the whole array into the upper half
    // keeps the entries contiguous and the last slot of the lower half becomes the head.
    if (dynamicCount + 1 > dynamicTable.length) {
      HeaderEntry[] doubled = new HeaderEntry[dynamicTable.length * 2];
      System.arraycopy(dynamicTable, 0, doubled, dynamicTable.length,
              dynamicTable.length);
      headIndex = dynamicTable.length - 1;
      dynamicTable = doubled;
    }
    dynamicTable[headIndex--] = entry;
    dynamicCount++;
    dynamicSize += delta;
  }
}
