/*
 * Encodes protocol-buffer values into an in-memory byte array that grows as needed, so writes
 * never run out of room. Tag-level writers emit the field number shifted left three bits, combined
 * with a wire type, and then call the NoTag writers, which append through ensure. The compute*Size
 * statics predict how many bytes the matching writers produce. Length-prefixed writes depend on
 * that, because the size goes out before the body. toByteArray copies out the bytes written so
 * far. finish sends them to the stream, if one was given, and then resets the position.
 */
package app.lens2;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.logging.Logger;

/**
 * Encodes protocol-buffer wire data into a growing byte array, and on finish() hands it to the
 * stream it was made for, if any. The compute*Size statics give the encoded sizes.
 */
public final class CodedOutputWriter {
    public static final Logger logger = Logger.getLogger(CodedOutputWriter.class.getName());

    /**
     * writeMessage hands this object to the schema to write the message body. Nothing in this
     * class sets it.
     */
    public ProtoWriter writer;
    private final OutputStream stream;
    private byte[] buffer = new byte[64];
    /**
     * Holds the count of bytes written and the index of the next free byte. Only buffer[0,
     * position) is ever copied out.
     */
    private int position = 0;

    public CodedOutputWriter() {
        // Without a stream, finish does nothing, and the bytes can only be read through
        // toByteArray.
        this(null);
    }

    public CodedOutputWriter(OutputStream stream) {
        this.stream = stream;
    }

    public static int encodeZigZag32(int n) {
        // n >> 31 is all ones for negatives and zero otherwise. So -1 becomes -2 ^ -1 = 1 and 2
        // becomes 4, and small magnitudes of either sign stay short as varints.
        return (n << 1) ^ (n >> 31);
    }

    public static long encodeZigZag64(long n) {
        return (n << 1) ^ (n >> 63);
    }

    public static int computeTagSize(int fieldNumber) {
        // The 3-bit wire type never changes the varint length, so it is left out. Field 16 gives
        // 128, which takes two bytes.
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32SizeNoTag(int value) {
        // Each mask keeps the bits above the low 7, 14, 21 or 28. A zero result means the value
        // fits in that many seven-bit groups: 300 fails the first test and passes the second,
        // giving 2. Negative values give 5.
        if ((value & -128) == 0) return 1;
        if ((value & -16384) == 0) return 2;
        if ((value & -2097152) == 0) return 3;
        if ((value & -268435456) == 0) return 4;
        return 5;
    }

    /**
     * This matches writeInt32NoTag, which widens a negative int to a sign-extended long.
     */
    public static int computeInt32SizeNoTag(int value) {
        // negative values are sign-extended to ten bytes
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    public static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        // The loop counts seven-bit groups. The unsigned shift lets negative longs end the loop,
        // after 10 groups.
        while ((value & -128L) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeBytesSizeNoTag(ByteString value) {
        return computeUInt32SizeNoTag(value.size()) + value.size();
    }

    public static int computeStringSizeNoTag(String value) {
        // The length is taken from the UTF-8 bytes, not the char count: é is one char but two
        // bytes.
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeUInt32SizeNoTag(length) + length;
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value);
    }

    public static int computeFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeFixed64Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
    }

    private void ensure(int extra) {
        if (this.position + extra > this.buffer.length) {
            // Doubling keeps repeated small writes cheap. The max covers a request bigger than
            // double: a 64-byte buffer at position 10, asked for 200, grows to 210.
            this.buffer = Arrays.copyOf(this.buffer, Math.max(this.buffer.length * 2, this.position + extra));
        }
    }

    public void write(byte value) {
        ensure(1);
        this.buffer[this.position++] = value;
    }

    public void writeUInt32NoTag(int value) {
        // Masking to an unsigned long writes negatives in five bytes, not the ten writeInt32NoTag
        // uses.
        writeUInt64NoTag(value & 0xFFFFFFFFL);
    }

    public void writeInt32NoTag(int value) {
        writeUInt64NoTag(value);
    }

    public void writeUInt64NoTag(long value) {
        // Emits the low seven bits first, with the high bit set while more bits remain. 300 is
        // written as 0xAC then 0x02.
        while ((value & -128L) != 0) {
            write((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        write((byte) value);
    }

    public void writeFixed32NoTag(int value) {
        // The order is little-endian, so 0x01020304 is written as 04 03 02 01.
        for (int i = 0; i < 4; i++) {
            write((byte) (value >> (8 * i)));
        }
    }

    public void writeFixed64NoTag(long value) {
        for (int i = 0; i < 8; i++) {
            write((byte) (value >> (8 * i)));
        }
    }

    public void writeByteArrayNoTag(byte[] value) {
        writeUInt32NoTag(value.length);
        // The length prefix is written first, so ensure checks against the position after it.
        ensure(value.length);
        System.arraycopy(value, 0, this.buffer, this.position, value.length);
        this.position += value.length;
    }

    /** The length as a varint, then {@code length} bytes of {@code value} from {@code offset} (FieldSet). */
    public void writeByteArrayNoTag(byte[] value, int offset, int length) {
        writeUInt32NoTag(length);
        ensure(length);
        System.arraycopy(value, offset, this.buffer, this.position, length);
        this.position += length;
    }

    /** A message as its serialized size, then its fields, as FieldSet sizes it (FieldSet). */
    public void writeMessageNoTag(Tagged2 value) {
        // Any Tagged2 that is not a GeneratedMessageLite throws ClassCastException here.
        GeneratedMessageLite message = (GeneratedMessageLite) value;
        writeUInt32NoTag(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeBytesNoTag(ByteString value) {
        writeByteArrayNoTag(value.toByteArray());
    }

    public void writeStringNoTag(String value) {
        writeByteArrayNoTag(value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeTag(int fieldNumber, int wireType) {
        // The wire types used below are 0 for varint, 1 for 8-byte, 2 for length-delimited and 5
        // for 4-byte. Field 1 with type 2 gives the tag 0x0A.
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    public void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    public void writeBytes(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, 2);
        writeBytesNoTag(value);
    }

    public void writeMessage(int fieldNumber, Tagged2 value, SchemaOps schema) {
        writeTag(fieldNumber, 2);
        // The size is taken from the schema before the body is written, because the prefix comes
        // first. The body goes to writer, not to this object.
        writeUInt32NoTag(schema.getSerializedSize(value));
        schema.writeTo(value, this.writer);
    }

    public byte[] toByteArray() {
        // After finish on a stream-backed writer, this returns an empty array because position was
        // reset.
        return Arrays.copyOf(this.buffer, this.position);
    }

    public void finish() throws IOException {
        if (this.stream != null) {
            // Only the used part of the buffer is written. Resetting position lets the writer be
            // reused without resending bytes, and the buffer keeps its grown size.
            this.stream.write(this.buffer, 0, this.position);
            this.stream.flush();
            this.position = 0;
        }
    }
}
