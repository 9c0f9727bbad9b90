package app.lens2;

import java.io.InputStream;

public interface ByteSink {

    void writeByte(final int value);

    void write(final InputStream stream);

    /** Writes length bytes of buffer from offset on, as write(InputStream) takes them. */
    default void write(byte[] buffer, int offset, int length) {
        write(new java.io.ByteArrayInputStream(buffer, offset, length));
    }

    void writeMessage(final EncodingWrapper message);

    void flush();

    void close();
}
