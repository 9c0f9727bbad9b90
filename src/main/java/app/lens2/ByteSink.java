package app.lens2;

import java.io.InputStream;

public interface ByteSink {

    void writeByte(final int value);

    void write(final InputStream stream);

    void write(byte[] buffer, int offset, int length);

    void writeMessage(final EncodingWrapper message);

    void flush();

    void close();
}
