/*
 * Writes slices of one byte array to a sink. Each writeTo call advances offset by the length
 * written, so the next call continues where the last one stopped.
 */
package app.lens2;

public class ByteArrayWriter extends ByteWriter {
  public final byte[] bytes;
  public int offset;

  public ByteArrayWriter(int offset, byte[] bytes) {
    super(null);
    this.bytes = bytes;
    this.offset = offset;
  }

  @Override
  public int writeTo(ByteSink3 sink, int len) {
    sink.write(bytes, offset, len);
    offset += len;
    // The return value is always 0, whatever len was.
    return 0;
  }
}
