/*
 * Copies float arrays into direct FloatBuffers in native byte order; a shared instance holds a
 * GlErrorChecker.
 */
package app.lens2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class NativeBufferFactory {
  public static final NativeBufferFactory SHARED_INSTANCE =
      new NativeBufferFactory(GlErrorChecker.create());

  public NativeBufferFactory(GlErrorChecker eglCore) {
    this.eglCore = eglCore;
  }

  public final GlErrorChecker eglCore;

  public FloatBuffer toFloatBuffer(float[] input) {
    // Four bytes per float; direct allocation keeps the data outside the Java heap.
    ByteBuffer byteBuffer = ByteBuffer.allocateDirect(input.length * 4);
    byteBuffer.order(ByteOrder.nativeOrder());
    FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
    floatBuffer.put(input);
    ((Buffer) floatBuffer).position(0);
    return floatBuffer;
  }

}
