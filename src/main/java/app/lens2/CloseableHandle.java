/*
 * Closeable wrapper with two modes, chosen by the constructor. Mode 1 closes one resource and then
 * clears its leak tracker's acquisition stack. Mode 0 quietly closes each stream in an array. On
 * finalization, mode 1 hands a release check to the tracker.
 */
package app.lens2;

import com.google.common.io.Closeables;

import java.io.Closeable;
import java.io.InputStream;

public final class CloseableHandle implements Closeable {

  /**
   * 1 for the Closeable-plus-tracker form and 0 for the stream-array form; resource and owner are
   * cast according to this value.
   */
  public final int mode;
  public final Object resource;
  public final Object owner;

  public CloseableHandle(Closeable resource, ResourceLeakTracker tracker){
    this.mode = 1;
    this.resource = resource;
    this.owner = tracker;
  }

  public CloseableHandle(InputStream[] streams, long[] offsets) {
    this.mode = 0;
    this.resource = streams;
    this.owner = offsets;
  }

  @Override
  public void close() {
    try {
      switch (this.mode) {
        case 1:
          Closeable closeable = (Closeable) this.resource;
          closeable.close();
          ResourceLeakTracker tracker = (ResourceLeakTracker) this.owner;
          // Cleared only after close succeeds; if close throws, the stack stays set and the
          // exception propagates.
          tracker.acquisitionStack = null;
          break;
        case 0:
          InputStream[] streams = (InputStream[]) this.resource;
          for (InputStream stream : streams) {
            // closeQuietly keeps one failing stream from stopping the rest from closing.
            Closeables.closeQuietly(stream);
          }
          break;
      }
    } catch (Throwable thrown) {
      // Rethrows the same throwable unchanged, including a checked IOException, even though close
      // declares none.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void finalize() throws Throwable {
    switch (this.mode) {
      case 1:
        ResourceLeakTracker tracker = (ResourceLeakTracker) this.owner;
        // In mode 1 a collected handle asks its tracker whether it was released; other modes fall
        // through to the default finalizer.
        tracker.checkReleased();
        break;
      default:
        super.finalize();
    }
  }

  // Rethrows checked exceptions from close() without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
