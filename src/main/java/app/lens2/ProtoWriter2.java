/*
 * Declares a buffered byte sink that is also a WritableByteChannel, with writes for raw bytes,
 * varints, fixed-width integers, strings and byte strings; each write returns a ProtoWriter2 so
 * calls can chain.
 */
package app.lens2;

import java.nio.channels.WritableByteChannel;

public interface ProtoWriter2
    extends RawSink, WritableByteChannel {

  Buffer getBuffer();

  @Override
  void flush();

  ProtoWriter2 writeRawByte(int value);

  ProtoWriter2 writeVarint32(int value);

  ProtoWriter2 writeVarint64(long value);

  ProtoWriter2 writeFixed64(long value);

  ProtoWriter2 writeFixed32(int value);

  ProtoWriter2 writeString(String text);

  ProtoWriter2 writeByteArray(byte[] source);

  ProtoWriter2 writeBytes(byte[] source, int offset, int byteCount);

  ProtoWriter2 writeMessage(ByteString message);
}
