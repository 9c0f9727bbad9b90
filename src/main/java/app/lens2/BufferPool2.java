package app.lens2;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

/** Pool of {@link ByteChunk} segments that can be recycled and trimmed. */
public final class BufferPool2 implements OpaqueToken {

  /** Shared buffer backing the initial segments, or null when there are none. */
  public final byte[] backingBuffer;
  /** The length of each {@link ByteChunk ByteChunk}. */
  public final int segmentSize;

  public final boolean isDirect;

  public int allocated;

  /** The number of segments that are in the pool. */
  public int totalSegments;

  public int pendingCount;

  /** Available segment slots. */
  public ByteChunk[] freeSegments;
  public final ByteChunk[] emptySegments;

  /**
   * @param segmentSize The length of each {@link ByteChunk}.
   * @param initialSegmentCount The initial number of segments.
   */
  public BufferPool2(boolean individual, int segmentSize, int initialSegmentCount) {
    Assertions.checkArgument(segmentSize > 0);
    Assertions.checkArgument(initialSegmentCount >= 0);
    this.isDirect = individual;
    this.segmentSize = segmentSize;
    this.totalSegments = initialSegmentCount;
    int maxPooledSegments = initialSegmentCount + 100;

    freeSegments = new ByteChunk[maxPooledSegments];

    if (initialSegmentCount > 0) {
      backingBuffer = new byte[initialSegmentCount * segmentSize];
      for (int j = 0; j < initialSegmentCount; j++) {
        int offset = j * segmentSize;
        freeSegments[j] = new ByteChunk(this.backingBuffer, offset);
      }
    } else {
      backingBuffer = null;
    }

    emptySegments = new ByteChunk[1];
  }

  /** Recycles already used segments. */
  public synchronized void recycle(ByteChunk[] segments) {
    if (totalSegments + segments.length >= freeSegments.length) {
      freeSegments = Arrays.copyOf(freeSegments, Math.max(freeSegments.length * 2, totalSegments
              + segments.length));
    }
    for (ByteChunk segment : segments) {
      freeSegments[totalSegments++] = segment;
    }
    pendingCount -= segments.length;
    notifyAll();
  }

  /**
   * Drops pooled segments beyond the target count, keeping segments backed by {@link #backingBuffer}
   * at the front of the pool.
   */
  public synchronized void trim() {
    int targetAllocationSize = Math.max(0, Util.ceilDivide(allocated, segmentSize) - pendingCount);
    if (targetAllocationSize >= totalSegments) {
      // No work to do.
      return;
    }

    if (this.backingBuffer != null) {
      int firstRecyclableSegmentIndex = 0;
      // Search backwards for a segment backed by the shared buffer.
      int lastRecyclableSegmentIndex = totalSegments - 1;
      while (firstRecyclableSegmentIndex <= lastRecyclableSegmentIndex) {
        ByteChunk firstRecyclableSegment = freeSegments[firstRecyclableSegmentIndex];
        if (firstRecyclableSegment.bytes == backingBuffer) {
          firstRecyclableSegmentIndex++;
        } else {
          ByteChunk lastRecyclableSegment = freeSegments[lastRecyclableSegmentIndex];
          if (lastRecyclableSegment.bytes == backingBuffer) {
            freeSegments[firstRecyclableSegmentIndex++] = lastRecyclableSegment;
            freeSegments[lastRecyclableSegmentIndex--] = firstRecyclableSegment;
          } else {
            lastRecyclableSegmentIndex--;
          }

        }
      }
      targetAllocationSize = Math.max(targetAllocationSize, firstRecyclableSegmentIndex);
      if (targetAllocationSize >= totalSegments) {
        return;
      }
    }

    Arrays.fill(freeSegments, targetAllocationSize, totalSegments, null);
    totalSegments = targetAllocationSize;
  }

}
