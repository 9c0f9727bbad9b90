/*
 * Declares the read operations a protocol-buffer input source must supply: reading tags, handling
 * length limits, skipping fields, and one reader per scalar wire type, each able to throw
 * ProtocolParseException. Subclasses hold the actual input. The only state kept here is the public
 * wrapper object. The two static helpers undo the ZigZag mapping used for signed sint values.
 */
package app.lens2;

import com.belrorix.camerakit.internal.ProtocolParseException;

/**
 * Reads protocol-buffer wire data; ArrayCodedReader reads it from a byte array.
 */
public abstract class CodedInputReader {
    // the reader that wraps this input for the schemas, set when one is made
    public Object wrapper;

    /**
     * The wrapper is stored as given, null included. The field is public, so it can be replaced
     * later.
     */
    public CodedInputReader(Object wrapper) {
        this.wrapper = wrapper;
    }

    public abstract String readString() throws ProtocolParseException;
    public abstract String readStringRequireUtf8() throws ProtocolParseException;
    public abstract int readTag() throws ProtocolParseException;
    public abstract ByteString readBytes() throws ProtocolParseException;
    public abstract int getTotalBytesRead();
    public abstract boolean isAtEnd();
    public abstract int pushLimit(int byteLimit) throws ProtocolParseException;
    public abstract void popLimit(int oldLimit);
    public abstract void checkLastTagWas(int tag);
    public abstract boolean skipField(int tag) throws ProtocolParseException;
    public abstract boolean readBool() throws ProtocolParseException;
    public abstract double readDouble() throws ProtocolParseException;
    public abstract int readInt32() throws ProtocolParseException;
    public abstract int readFixed32() throws ProtocolParseException;
    public abstract long readFixed64() throws ProtocolParseException;
    public abstract float readFloat() throws ProtocolParseException;
    public abstract int readUInt32() throws ProtocolParseException;
    public abstract long readUInt64() throws ProtocolParseException;
    public abstract int readSFixed32() throws ProtocolParseException;
    public abstract long readSFixed64() throws ProtocolParseException;
    public abstract int readSInt32() throws ProtocolParseException;
    public abstract long readSInt64() throws ProtocolParseException;
    public abstract int readEnum() throws ProtocolParseException;
    public abstract long readSInt64Raw() throws ProtocolParseException;

    /**
     * ZigZag sends even wire values to non-negative numbers and odd ones to negatives: 4 gives 2 ^
     * 0 = 2, while 3 gives 1 ^ -1 = -2. The unsigned shift stops the top bit from spreading into
     * the result.
     */
    public static int decodeZigZag32(int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    /**
     * This is the same mapping over 64 bits, so 1L decodes to 0 ^ -1 = -1L.
     */
    public static long decodeZigZag64(long n) {
        return (n >>> 1) ^ -(n & 1);
    }
}
