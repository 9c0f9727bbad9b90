package image.resource;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;

/** Rewinds input {@link ByteBuffer}s so they can be reread. */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public ByteBuffer rewindAndGet() {
    // Only the position is reset, so every caller rereads from byte zero; the limit stays as it
    // was, so each reread sees the same number of bytes.
    buffer.position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  /** Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s. */
  public static class Factory implements DataRewinder.Factory<ByteBuffer> {
    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
