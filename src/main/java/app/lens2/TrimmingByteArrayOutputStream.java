/*
 * Byte buffer whose text form drops one trailing carriage return and decodes with the charset of
 * the given LineReader.
 */
package app.lens2;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class TrimmingByteArrayOutputStream extends ByteArrayOutputStream {

    public final LineReader settings;

    /**
     * The int is the buffer's initial capacity.
     */
    public TrimmingByteArrayOutputStream(LineReader settings, int i) {
        super(i);
        this.settings = settings;
    }

    // Drops a trailing carriage return before decoding.
    @Override
    public String toString() {
        int len = count;
        // Only one carriage return is removed, so a buffer ending in two keeps one.
        if (len > 0 && buf[len - 1] == '\r') {
            len--;
        }
        try {
            return new String(buf, 0, len, settings.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
