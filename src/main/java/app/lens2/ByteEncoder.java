/*
 * ByteSink2 base that sends every write through the abstract writeBytes: strings become bytes in
 * the caller's charset, and whole arrays are written from offset 0.
 */
package app.lens2;

import java.nio.charset.Charset;

public abstract class ByteEncoder implements ByteSink2 {

  public ByteSink2 encodeBytes(byte[] input) {
    // Covers the whole array by passing 0 and its length; a null array fails when its length is
    // read.
    return writeBytes(
        input,
        0,
        input.length);
  }

  @Override
  public ByteSink2 writeString(CharSequence input, Charset charset) {
    return encodeBytes(input.toString().getBytes(charset));
  }

  @Override
  public abstract ByteSink2 writeBytes(byte[] input, int spaceIndex, int index);
}
