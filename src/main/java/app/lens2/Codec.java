package app.lens2;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes values to byte streams and reads them back from bytes.
 */
public interface Codec<T> {

  /**
   * Writes the entire value to an {@link OutputStream}.
   */
  void writeTo(T value, OutputStream outputStream) throws IOException;

  /**
   * Reads a value from a byte array.
   */
  T parse(byte[] bytes);
}
