/*
 * Mutable holder of read, write and mark offsets plus a length; the buffer starts as an empty
 * array, never null.
 */
package app.lens2;

public final class ChunkState implements BufferState {

  public int readOffset;

  public int writeOffset;

  public int markOffset;

  public int length;

  public byte[] buffer;

  public ChunkState() {
    this.buffer = new byte[0];
  }
}
