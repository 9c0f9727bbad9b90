package app.lens2;

import com.belrorix.camerakit.internal.ProtocolParseException;
import encoding.Utf8Processor;

/**
 * The processor Utf8Utils picks where f2_2 reports unsafe array access off Android; it runs the
 * same checks as Utf8Codec.
 */
public final class UnsafeUtf8Processor extends Utf8Processor {
    private final Utf8Codec codec = new Utf8Codec();

    @Override
    public int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        return this.codec.partialIsValidUtf8(state, bytes, index, limit);
    }

    @Override
    public String decodeUtf8(byte[] bytes, int index, int size) throws ProtocolParseException {
        return this.codec.decodeUtf8(bytes, index, size);
    }

    @Override
    public int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        return this.codec.encodeUtf8(in, out, offset, length);
    }
}
