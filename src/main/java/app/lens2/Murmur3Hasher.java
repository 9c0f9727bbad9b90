/*
 * Hashes a stream of bytes incrementally. Every write packs bytes, lowest first, into a 64-bit
 * buffer, and each time 32 bits are ready they are mixed into the running state h1. finish folds
 * the leftover bytes and the total byte count into the digest, and it may be called only once.
 * UTF-8 strings are encoded inline, character by character, without building a byte array, while
 * other charsets go through getBytes.
 */
package app.lens2;

import dispatch.SharedUtils;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Murmur3Hasher extends ByteEncoder {
  /**
   * Up to 56 bits can sit here at once before the low 32 are mixed and shifted out. For example,
   * 24 pending bits plus a 4-byte append give 56.
   */
  public long buffer;
  public int bufferBits;
  public int h1;
  public int length;
  public boolean done;

  public Murmur3Hasher(int seed) {
    this.h1 = seed;
    this.length = 0;
    this.done = false;
  }

  @Override
  public ByteSink2 writeByte(byte b) {
    appendBits(1, b & 0xff);
    return this;
  }

  @Override
  public ByteSink2 writeBytes(byte[] b, int off, int len) {
    SharedUtils.checkRangeBounds(off, off + len, b.length);
    int i = 0;
    for (i = 0; i + 4 <= len; i += 4) {
      appendBits(4, Murmur3Utils.getIntLE(b, i + off));
    }
    for (; i < len; i++) {
      writeByte(b[off + i]);
    }
    return this;
  }

  @Override
  public ByteSink2 writeString(CharSequence charSequence, Charset charset) {
    if (!StandardCharsets.UTF_8.equals(charset)) {
      byte[] bytes = charSequence.toString().getBytes(charset);
      return writeBytes(bytes, 0, bytes.length);
    }
    int len = charSequence.length();
    int i = 0;
    for (i = 0; i + 4 <= len; i += 4) {
      char c0 = charSequence.charAt(i);
      char c1 = charSequence.charAt(i + 1);
      char c2 = charSequence.charAt(i + 2);
      char c3 = charSequence.charAt(i + 3);
      if ((c0 | c1 | c2 | c3) >= 0x80) {
        break;
      }
      appendBits(4, (c0) | (c1 << 8) | (c2 << 16) | (c3 << 24));
    }

    for (; i < len; i++) {
      char c = charSequence.charAt(i);
      if (c < 0x80) {
        appendBits(1, c);
      } else if (c < 0x800) {
        // Two-byte UTF-8, with the lead byte in the low bits so that it is hashed first.
        appendBits(2, (0x80 | c & 0x3f) << 8 | ((0x3C0 | c >>> 6) & 0xff));
      } else {
        int codePoint;
        if (c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE) {
          codePoint = Character.codePointAt(charSequence, i);
          // An unpaired surrogate makes codePointAt return the char itself. The rest of the string
          // is then encoded through the charset instead.
          if (codePoint == c) {
            byte[] bytes = charSequence.subSequence(i, len).toString().getBytes(charset);
            return writeBytes(bytes, 0, bytes.length);
          }
          i++;
          appendBits(4, Murmur3Utils.fourByteUtf8(codePoint));
        } else {
          appendBits(3, Murmur3Utils.threeByteUtf8(c));
        }
      }
    }
    return this;
  }

  public final void appendBits(int byteCount, long value) {
    buffer |= ((value & ((1L << 32) - 1)) << bufferBits);
    bufferBits += byteCount * 8;
    length += byteCount;
    if (bufferBits >= 32) {
      h1 = Murmur3Utils.mixH1(h1, Murmur3Utils.mixK1((int) buffer));
      buffer >>>= 32;
      bufferBits -= 32;
    }
  }

  @Override
  public Digest finish() {
    SharedUtils.checkState(!done);
    done = true;
    // Leftover bytes, possibly none, are mixed through mixK1 but not through mixH1.
    h1 ^= Murmur3Utils.mixK1((int) buffer);
    return Murmur3Utils.finish(h1, length);
  }
}
