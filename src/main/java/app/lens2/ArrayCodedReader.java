/*
 * Decodes protocol-buffer wire data from a slice of a byte array. The cursor, position, moves
 * forward toward bufferEnd, and every read checks against that bound and throws
 * ProtocolParseException on truncated, negative or malformed input. Nested messages are bounded by
 * pushLimit, which lowers bufferEnd to the limit and keeps the hidden remainder in
 * bufferSizeAfterLimit; popLimit, given pushLimit's return value, restores it, so calls must pair
 * up. readTag records lastTag so that group skipping can verify the matching end tag.
 */
package app.lens2;

import com.belrorix.camerakit.internal.ProtocolParseException;
import java.util.Arrays;

public final class ArrayCodedReader extends CodedInputReader {
    public final byte[] buffer;
    /**
     * Exclusive end of the readable bytes; it is lowered while a limit is pushed, so every bounds
     * check against it also enforces the limit.
     */
    public int bufferEnd;
    /**
     * Number of bytes cut off bufferEnd by the current limit; zero when the limit lies at or
     * beyond the end of the data.
     */
    public int bufferSizeAfterLimit;
    /**
     * Counted in bytes read from initialPosition, not as an array index; Integer.MAX_VALUE means
     * no limit is active.
     */
    public int currentLimit;
    public int initialPosition;
    /**
     * Tag most recently returned by readTag, or 0 once the input or the current limit is
     * exhausted.
     */
    public int lastTag;
    public int position;

    public ArrayCodedReader(byte[] buffer, int offset, int length, boolean immutable) {
        super(null);
        this.currentLimit = Integer.MAX_VALUE;
        this.buffer = buffer;
        // The reader sees buffer from offset up to offset + length, exclusive.
        this.bufferEnd = length + offset;
        this.position = offset;
        this.initialPosition = offset;
    }

    /**
     * First undoes the previous cut by adding bufferSizeAfterLimit back, then cuts again at the
     * limit. Example: initialPosition 0, 100 bytes, limit 30 gives bufferedBytes 100 > 30, so the
     * remainder is 70 and bufferEnd is 30; popping back to Integer.MAX_VALUE adds the 70 back,
     * giving 100 and a zero remainder.
     */
    public final void recomputeBufferSizeAfterLimit() {
        this.bufferEnd += this.bufferSizeAfterLimit;
        int end = this.bufferEnd;
        int bufferedBytes = end - this.initialPosition;
        int limit = this.currentLimit;
        if (bufferedBytes > limit) {
            this.bufferSizeAfterLimit = bufferedBytes - limit;
            this.bufferEnd = end - this.bufferSizeAfterLimit;
            return;
        }
        this.bufferSizeAfterLimit = 0;
    }

    /**
     * Reads a base-128 varint: seven payload bits per byte, low group first, and the high bit set
     * on every byte but the last. The fast path folds the bytes together with XOR and tests the
     * sign of the running value to see whether the latest byte had its continuation bit set. Bytes
     * past the fifth only advance the cursor, because the int result keeps just the low 32 bits. A
     * tenth byte that still continues, or fewer than ten buffered bytes, goes to the slow path,
     * which restarts from the unchanged position.
     */
    public int readRawVarint32() throws ProtocolParseException {
        int pos = this.position;
        int end = this.bufferEnd;
        if (end != pos) {
            byte[] buf = this.buffer;
            int next = pos + 1;
            byte first = buf[pos];
            // A non-negative byte has its high bit clear, so it is a complete one-byte varint.
            if (first >= 0) {
                this.position = next;
                return first;
            }
            // Fast path: at least ten bytes are buffered, so no bounds checks are needed.
            if (end - next >= 9) {
                int cursor = next + 1;
                int x = first ^ (buf[next] << 7);
                int result;
                if (x < 0) {
                    // Example: bytes 0xAC 0x02 give first = 0xFFFFFFAC and x = 0xFFFFFEAC, which
                    // is negative, so the value ends here and 0xFFFFFEAC ^ 0xFFFFFF80 = 0x12C =
                    // 300.
                    result = x ^ 0xffffff80;
                } else {
                    int ahead = cursor + 1;
                    x ^= buf[cursor] << 14;
                    if (x >= 0) {
                        result = x ^ 0x3f80;
                        cursor = ahead;
                    } else {
                        cursor = ahead + 1;
                        x ^= buf[ahead] << 21;
                        if (x < 0) {
                            result = x ^ 0xffe03f80;
                        } else {
                            ahead = cursor + 1;
                            byte last = buf[cursor];
                            result = x ^ (last << 28) ^ 0xfe03f80;
                            if (last < 0) {
                                cursor = ahead + 1;
                                if (buf[ahead] < 0) {
                                    ahead = cursor + 1;
                                    if (buf[cursor] < 0) {
                                        cursor = ahead + 1;
                                        if (buf[ahead] < 0) {
                                            ahead = cursor + 1;
                                            if (buf[cursor] < 0) {
                                                cursor = ahead + 1;
                                                if (buf[ahead] < 0) {
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = ahead;
                                            }
                                        }
                                    } else {
                                        cursor = ahead;
                                    }
                                }
                            } else {
                                cursor = ahead;
                            }
                        }
                    }
                }
                this.position = cursor;
                return result;
            }
        }
        return (int) readRawVarint64SlowPath();
    }

    @Override
    public String readString() throws ProtocolParseException {
        int size = readRawVarint32();
        int end = this.bufferEnd;
        int pos = this.position;
        if (size > 0 && size <= end - pos) {
            String str = new String(this.buffer, pos, size, MessageUtil.UTF_8);
            this.position += size;
            return str;
        } else if (size == 0) {
            return "";
        } else {
            if (size < 0) {
                throw ProtocolParseException.negativeSize();
            }
            throw ProtocolParseException.truncatedInput();
        }
    }

    @Override
    public String readStringRequireUtf8() throws ProtocolParseException {
        int size = readRawVarint32();
        int pos = this.position;
        // The size checks are the same as in readString, but decoding goes through Utf8Utils.
        if (size <= 0 || size > this.bufferEnd - pos) {
            if (size == 0) {
                return "";
            }
            if (size <= 0) {
                throw ProtocolParseException.negativeSize();
            }
            throw ProtocolParseException.truncatedInput();
        }
        String str = Utf8Utils.encoder.decodeUtf8(this.buffer, pos, size);
        // The cursor advances only after decoding returns, so a decode that throws leaves position
        // at the start of the string bytes.
        this.position += size;
        return str;
    }

    @Override
    public int readTag() throws ProtocolParseException {
        if (isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        int tag = readRawVarint32();
        this.lastTag = tag;
        if (tag >>> 3 == 0) {
            throw ProtocolParseException.zeroTag();
        }
        return tag;
    }

    @Override
    public ByteString readBytes() throws ProtocolParseException {
        byte[] bytes;
        int size = readRawVarint32();
        int end = this.bufferEnd;
        int pos = this.position;
        // A positive size that fits is copied with ByteString.copyFrom. Size 0 returns
        // ByteString.EMPTY, a negative size throws negativeSize and an oversized one
        // truncatedInput.
        if (size <= 0 || size > end - pos) {
            if (size == 0) {
                return ByteString.EMPTY;
            }
            if (size <= 0 || size > this.bufferEnd - this.position) {
                if (size <= 0) {
                    if (size == 0) {
                        bytes = MessageUtil.EMPTY_BYTES;
                    } else {
                        throw ProtocolParseException.negativeSize();
                    }
                } else {
                    throw ProtocolParseException.truncatedInput();
                }
            } else {
                bytes = Arrays.copyOfRange(this.buffer, this.position, this.position + size);
                this.position += size;
            }
            return new ArrayByteString(bytes);
        }
        ByteString copy = ByteString.copyFrom(this.buffer, pos, size);
        this.position += size;
        return copy;
    }

    public void skipRawBytes(int length) throws ProtocolParseException {
        // Checked against bufferEnd, so a skip cannot cross a pushed limit.
        if (length < 0 || length > this.bufferEnd - this.position) {
            if (length < 0) {
                throw ProtocolParseException.negativeSize();
            }
            throw ProtocolParseException.truncatedInput();
        }
        this.position += length;
    }

    @Override
    public int getTotalBytesRead() {
        // Uses the same base as currentLimit, which lets pushLimit add a relative limit to it.
        return this.position - this.initialPosition;
    }

    @Override
    public boolean isAtEnd() {
        return this.position == this.bufferEnd;
    }

    @Override
    public int pushLimit(int byteLimit) throws ProtocolParseException {
        try {
            if (byteLimit < 0) {
                throw ProtocolParseException.negativeSize();
            }
            int newLimit = getTotalBytesRead() + byteLimit;
            int oldLimit = this.currentLimit;
            if (newLimit > oldLimit) {
                throw ProtocolParseException.truncatedInput();
            }
            this.currentLimit = newLimit;
            recomputeBufferSizeAfterLimit();
            return oldLimit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void popLimit(int oldLimit) {
        this.currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    public byte readRawByte() throws ProtocolParseException {
        int pos = this.position;
        if (pos != this.bufferEnd) {
            byte[] buf = this.buffer;
            this.position = pos + 1;
            return buf[pos];
        }
        throw ProtocolParseException.truncatedInput();
    }

    /**
     * Same scheme as readRawVarint32, but a long keeps up to nine bytes of payload. From the
     * fourth byte on, the accumulator is a long so that shifts of 28 and more do not wrap. If the
     * ninth byte still continues, only the tenth byte's continuation bit is checked, and if that
     * is also set the slow path rereads from the unchanged position.
     */
    public long readRawVarint64() throws ProtocolParseException {
        int pos = this.position;
        int end = this.bufferEnd;
        if (end != pos) {
            byte[] buf = this.buffer;
            int next = pos + 1;
            byte first = buf[pos];
            if (first >= 0) {
                this.position = next;
                return first;
            }
            // Fast path: at least ten bytes are buffered, so no bounds checks are needed.
            if (end - next >= 9) {
                int cursor = next + 1;
                int x = first ^ (buf[next] << 7);
                long result;
                if (x < 0) {
                    result = x ^ 0xffffff80;
                } else {
                    int ahead = cursor + 1;
                    x ^= buf[cursor] << 14;
                    if (x >= 0) {
                        cursor = ahead;
                        result = x ^ 0x3f80;
                    } else {
                        cursor = ahead + 1;
                        x ^= buf[ahead] << 21;
                        if (x >= 0) {
                            int ahead2 = cursor + 1;
                            long acc = x ^ ((long) buf[cursor] << 28);
                            if (acc < 0L) {
                                cursor = ahead2 + 1;
                                long acc2 = acc ^ ((long) buf[ahead2] << 35);
                                if (acc2 < 0L) {
                                    result = acc2 ^ -34093383808L;
                                } else {
                                    ahead2 = cursor + 1;
                                    acc = acc2 ^ ((long) buf[cursor] << 42);
                                    if (acc >= 0L) {
                                        result = acc ^ 4363953127296L;
                                        cursor = ahead2;
                                    } else {
                                        cursor = ahead2 + 1;
                                        acc2 = acc ^ ((long) buf[ahead2] << 49);
                                        if (acc2 >= 0L) {
                                            int tail = cursor + 1;
                                            result = acc2 ^ ((long) buf[cursor] << 56) ^ 0xfe03f80fe03f80L;
                                            if (result < 0L) {
                                                cursor = tail + 1;
                                                if (buf[tail] < 0L) {
                                                    return readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = tail;
                                            }
                                        } else {
                                            result = acc2 ^ -558586000294016L;
                                        }
                                    }
                                }
                            } else {
                                result = acc ^ 266354560L;
                                cursor = ahead2;
                            }
                        } else {
                            result = x ^ 0xffe03f80;
                        }
                    }
                }
                this.position = cursor;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    /**
     * Reads byte by byte with readRawByte, so running out of bytes throws truncatedInput. Ten
     * bytes that all keep the continuation bit (shifts 0 to 63) throw malformedVarint. Example:
     * 0xAC 0x02 gives 0x2C | (2 << 7) = 300.
     */
    public long readRawVarint64SlowPath() throws ProtocolParseException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= ((long) (b & 127)) << shift;
            if ((b & 128) == 0) {
                return result;
            }
        }
        throw ProtocolParseException.malformedVarint();
    }

    @Override
    public void checkLastTagWas(int tag) {
        try {
            if (this.lastTag != tag) {
                throw ProtocolParseException.endGroupMismatch();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean skipField(int tag) throws ProtocolParseException {
        int wireType = tag & 7;
        int count = 0;
        if (wireType != 0) {
            int length;
            if (wireType == 1) {
                length = 8;
            } else if (wireType == 2) {
                length = readRawVarint32();
            } else if (wireType == 3) {
                int nextTag;
                do {
                    nextTag = readTag();
                    if (nextTag == 0) {
                        break;
                    }
                } while (skipField(nextTag));
                // Builds the end-group tag of the same field; for example, start tag 19 (field 2,
                // type 3) gives (19 >>> 3) << 3 | 4 = 20.
                checkLastTagWas(((tag >>> 3) << 3) | 4);
                return true;
            } else if (wireType != 4) {
                if (wireType == 5) {
                    length = 4;
                } else {
                    throw ProtocolParseException.invalidWireType();
                }
            } else {
                return false;
            }
            skipRawBytes(length);
            return true;
        } else if (this.bufferEnd - this.position >= 10) {
            byte[] buf = this.buffer;
            while (count < 10) {
                if (buf[this.position++] >= (byte) 0) {
                    return true;
                }
                count++;
            }
            throw ProtocolParseException.malformedVarint();
        } else {
            while (count < 10) {
                if (readRawByte() >= (byte) 0) {
                    return true;
                }
                count++;
            }
            throw ProtocolParseException.malformedVarint();
        }
    }

    @Override
    public boolean readBool() throws ProtocolParseException {
        // Any nonzero varint reads as true.
        return readRawVarint64() != ((long) 0);
    }

    @Override
    public double readDouble() throws ProtocolParseException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public int readInt32() throws ProtocolParseException {
        return readRawVarint32();
    }

    @Override
    public int readFixed32() throws ProtocolParseException {
        return readRawLittleEndian32();
    }

    @Override
    public long readFixed64() throws ProtocolParseException {
        return readRawLittleEndian64();
    }

    @Override
    public float readFloat() throws ProtocolParseException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public int readUInt32() throws ProtocolParseException {
        return readRawVarint32();
    }

    @Override
    public long readUInt64() throws ProtocolParseException {
        return readRawVarint64();
    }

    @Override
    public int readSFixed32() throws ProtocolParseException {
        return readRawLittleEndian32();
    }

    @Override
    public long readSFixed64() throws ProtocolParseException {
        return readRawLittleEndian64();
    }

    @Override
    public int readSInt32() throws ProtocolParseException {
        return decodeZigZag32(readRawVarint32());
    }

    @Override
    public long readSInt64() throws ProtocolParseException {
        return decodeZigZag64(readRawVarint64());
    }

    @Override
    public int readEnum() throws ProtocolParseException {
        return readRawVarint32();
    }

    @Override
    public long readSInt64Raw() throws ProtocolParseException {
        return readRawVarint64();
    }

    /**
     * Assembles four bytes, the first byte least significant. Masking with 255 stops sign
     * extension; for example the bytes 01 00 00 00 give 1 and FF FF FF FF give -1.
     */
    public int readRawLittleEndian32() throws ProtocolParseException {
        int pos = this.position;
        if (this.bufferEnd - pos >= 4) {
            byte[] buf = this.buffer;
            this.position = pos + 4;
            return ((buf[pos + 2] & 255) << 16) | (buf[pos] & 255) | ((buf[pos + 1] & 255) << 8) | ((buf[pos + 3] & 255) << 24);
        }
        throw ProtocolParseException.truncatedInput();
    }

    /**
     * Each byte is widened to long before shifting, because an int shift of 32 or more would wrap
     * around.
     */
    public long readRawLittleEndian64() throws ProtocolParseException {
        int pos = this.position;
        if (this.bufferEnd - pos >= 8) {
            byte[] buf = this.buffer;
            this.position = pos + 8;
            return ((((long) buf[pos + 2]) & 255) << 16) | (((long) buf[pos]) & 255) | ((((long) buf[pos + 1]) & 255) << 8) | ((((long) buf[pos + 3]) & 255) << 24) | ((((long) buf[pos + 4]) & 255) << 32) | ((((long) buf[pos + 5]) & 255) << 40) | ((((long) buf[pos + 6]) & 255) << 48) | ((((long) buf[pos + 7]) & 255) << 56);
        }
        throw ProtocolParseException.truncatedInput();
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
