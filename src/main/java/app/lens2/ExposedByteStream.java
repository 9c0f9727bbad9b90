/*
 * Byte output stream that returns its live backing array without copying it.
 */
package app.lens2;

import java.io.ByteArrayOutputStream;

public final class ExposedByteStream extends ByteArrayOutputStream {
    public ExposedByteStream() {
    }

    public byte[] getBuffer() {
        // The array can be longer than size(); only the first size() bytes were written.
        return this.buf;
    }
}
