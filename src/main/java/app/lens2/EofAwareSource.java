/*
 * Wraps an Http1Exchange as a readable source that remembers end of stream. The first read
 * returning -1 calls finishExchange with true, and later reads return -1 at once. Closing before
 * that point calls it with false, and a second close does nothing.
 */
package app.lens2;

import app.camera.StringConcat;

public class EofAwareSource extends AbstractHttpSource {

  public boolean eofReached;

  public EofAwareSource(Http1Exchange dataSource) {
    super(dataSource, null);
  }

  @Override
  public long read(Buffer sink, long byteCount) {
    if (byteCount < 0) {
      throw new IllegalArgumentException(StringConcat.withLong("byteCount < 0: ", byteCount));
    }
    if (closed) {
      throw new IllegalStateException("closed");
    }
    if (eofReached) {
      return -1;
    }

    long result = super.read(sink, byteCount);
    if (result == -1) {
      eofReached = true;
      finishExchange(true, null);
      return -1;
    }
    return result;
  }

  @Override public void close() {
    if (closed) {
      return;
    }
    if (!eofReached) {
      finishExchange(false, null);
    }
    closed = true;
  }
}
