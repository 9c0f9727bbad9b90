/*
 * Holds a main byte buffer and an optional auxiliary buffer, together with the flags inherited
 * from FlagSet. allocate creates heap or direct buffers according to allocationType.
 * ensureCapacity uses allocate to grow the main buffer while keeping the bytes already written,
 * and flip2 and clear2 apply the matching operation to both buffers together.
 */
package com.belrorix.camerakit.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.lens2.FlagSet;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import pool.BufferPool;

public class GrowableByteBuffer extends FlagSet {
  /**
   * Specifies the type of buffer to allocate.
   */
  public final int allocationType;
  public ByteBuffer buffer;
  public ByteBuffer auxBuffer;
  public long offset;
  public final BufferPool bufferPool = new BufferPool(3);

  public GrowableByteBuffer(int allocationType) {
    this.allocationType = allocationType;
  }

  /**
   * Type 1 gives a heap buffer and type 2 a direct one. Any other type throws
   * IllegalStateException, reporting the current capacity (0 when no buffer exists) against the
   * requested size.
   */
  public final ByteBuffer allocate(int capacity) {
    if (allocationType == 1) {
      // Allocate a non-direct buffer.
      return ByteBuffer.allocate(capacity);
    } else if (allocationType == 2) {
      // Allocate a direct buffer.
      return ByteBuffer.allocateDirect(capacity);
    } else {
      // Any other allocation type does not allow growing the buffer.
      int currentCapacity = buffer == null ? 0 : buffer.capacity();
      throw new IllegalStateException("Buffer too small (" + currentCapacity + " < " + capacity + ")");
    }
  }

  public final void flip2() {
    ((Buffer) buffer).flip();
    if (auxBuffer != null) {
      ((Buffer) auxBuffer).flip();
    }
  }

  @EnsuresNonNull("data")
  public void ensureCapacity(int capacity) {
    if (buffer == null) {
      buffer = allocate(capacity);
    } else {
      int capacity2 = buffer.capacity();
      int position = buffer.position();
      // The request counts bytes beyond the current position. With position 100 and a request of
      // 50, the buffer must hold 150, so a 120-byte buffer is replaced by a new 150-byte one.
      int requiredCapacity = position + capacity;
      if (capacity2 < requiredCapacity) {
        ByteBuffer newData = allocate(requiredCapacity);
        if (position > 0) {
          ((Buffer) buffer).flip();
          newData.put(buffer);
        }
        buffer = newData;
      }
    }
  }

  public void clear2() {
    // Resets the inherited flags and the position and limit of both buffers; the buffer contents
    // are not zeroed.
    flags = 0;
    if (buffer != null) {
      ((Buffer) buffer).clear();
    }
    if (auxBuffer != null) {
      ((Buffer) auxBuffer).clear();
    }
  }
}
