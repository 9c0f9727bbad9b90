/*
 * Static helpers for reading HTTP/2 frames: reading a 24-bit number, removing padding from a data
 * length, and building formatted exceptions, plus a factory for an HpackDecoder over a source,
 * created with 4096. Checked IOExceptions are thrown through rethrow, so callers need not declare
 * them.
 */
package app.lens2;

import java.io.IOException;
import java.util.logging.Logger;

public final class Http2FrameReader implements MarkerInterface {

    public static final Logger logger = Logger.getLogger(Http2FrameReader.class.getName());

    public static final ByteString prefix = ByteString.EMPTY;

    public static int dataLengthWithoutPadding(int dataLength, byte flags, short padding) {
        try {
            int data_length = dataLength;
            // Flag 0x8 marks a padded frame, whose one-byte pad-length field is subtracted before
            // the padding itself.
            if ((flags & 0x8) != 0) --data_length;
            if (padding > data_length) {
                throw new IOException(String.format("PROTOCOL_ERROR padding %s > remaining length %s", padding, data_length));
            }
            // For example, length 10 with the padded flag and padding 4 gives 10 − 1 − 4 = 5,
            // which is narrowed to short before being returned.
            return (short) (data_length - padding);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static int readMedium(BufferedSource source) {
        // Combines three bytes big-endian; the bytes 0x01, 0x00, 0x02 give 65538.
        return (int) ((source.readByte() & 0xff) << 16
                | (source.readByte() & 0xff) << 8
                | (source.readByte() & 0xff));
    }

    public static IOException formatIoException(String message, Object[] args) {
        try {
            // Never returns normally; the IOException is thrown unchecked through rethrow.
            throw new IOException(String.format(message, args));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static IllegalArgumentException illegalArgument(String message, Object[] args) {
        throw new IllegalArgumentException(String.format(message, args));
    }

    public HpackDecoder newSource(BufferedSource source, boolean client) {
        return new HpackDecoder(4096, source, 0);
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
