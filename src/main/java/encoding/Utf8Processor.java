package encoding;

import com.belrorix.camerakit.internal.ProtocolParseException;

/**
 * Checks, decodes and encodes UTF-8 for the protocol-buffer runtime; Utf8Utils picks the one in
 * use.
 */
public abstract class Utf8Processor {
    // which implementation this is, as its subclass passes it
    public final int kind;

    public Utf8Processor() {
        this(0);
    }

    public Utf8Processor(int kind) {
        this.kind = kind;
    }

    // 0 for complete valid input, -1 for malformed input, else the state of a cut-off character
    public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);

    public abstract String decodeUtf8(byte[] bytes, int index, int size) throws ProtocolParseException;

    // returns the position after the last byte written
    public abstract int encodeUtf8(CharSequence in, byte[] out, int offset, int length);
}
