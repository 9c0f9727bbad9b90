/*
 * Contract for a buffered byte source that is also a readable NIO channel, with typed reads,
 * string and byte-string reads, range comparison, skipping and an InputStream view.
 */
package app.lens2;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends StreamSource, ReadableByteChannel {
    Buffer a();

    boolean exhausted();

    long O0(RawSink rawSink);

    InputStream inputStream();

    boolean rangeEquals(long j, ByteString byteString);

    byte[] readByteArray(long j) throws EOFException;

    byte readByte();

    ByteString readByteString(long j);

    int readInt();

    long y() throws EOFException;

    short p();

    String readString(Charset charset);

    String m();

    void C(long j);

    void skip(long j);

    Buffer u();
}
