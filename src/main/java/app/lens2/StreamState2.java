/*
 * Mutable per-stream state: a fixed maximum frame size, plus flags and a pending callback that
 * start as false or null.
 */
package app.lens2;

public final class StreamState2 {

  public final int maxFrameSize;
  public boolean headersReceived;
  public boolean endStream;
  public RecorderCallback pending;

  public StreamState2(int maxFrameSize) {
    this.maxFrameSize = maxFrameSize;
  }
}
