/*
 * Encodes bytes into text over a 64-character alphabet and decodes it back, packing each three
 * bytes into four 6-bit alphabet indices. Trailing padding is trimmed before decoding, and a
 * trailing group of one or two bytes is left to the inherited encodeChunkTo.
 */
package app.lens2;

import java.io.IOException;

import app.support.DnMessages;
import dispatch.SharedUtils;

public final class Base64Codec extends AlphabetEncoding {
  public Base64Codec(EncodingAlphabet alphabet, Character paddingChar) {
    super(alphabet, paddingChar);
    SharedUtils.checkArgument(alphabet.chars.length == 64);
  }

  @Override
  public int decode(byte[] bytes, CharSequence chars)
      throws com.belrorix.camerakit.internal.co {
    CharSequence src = trimPadding(chars);
    // Rejects the input when the count of characters left over after whole chunks is not marked
    // valid in the alphabet.
    if (!alphabet.validLengths[src.length() % alphabet.charsPerChunk]) {
      throw new com.belrorix.camerakit.internal.co(
          DnMessages.newBuilder("Invalid input length ").append(src.length()).toString());
    }
    int bytesProduced = 0;
    // Each group of up to four characters yields one byte per character beyond the first: 4
    // characters give 3 bytes, 3 give 2, and 2 give 1. The caller's array must be large enough to
    // hold them.
    for (int i = 0; i < src.length(); ) {
      int bits = alphabet.decode(src.charAt(i++)) << 18;
      bits |= alphabet.decode(src.charAt(i++)) << 12;
      bytes[bytesProduced++] = (byte) (bits >>> 16);
      if (i < src.length()) {
        bits |= alphabet.decode(src.charAt(i++)) << 6;
        bytes[bytesProduced++] = (byte) ((bits >>> 8) & 0xFF);
        if (i < src.length()) {
          bits |= alphabet.decode(src.charAt(i++));
          bytes[bytesProduced++] = (byte) (bits & 0xFF);
        }
      }
    }
    return bytesProduced;
  }

  @Override
  public void encode(Appendable target, byte[] bytes, int off, int len)
      throws IOException {
    int end = off + len;
    SharedUtils.checkRangeBounds(off, off + len, bytes.length);
    int i = off;
    // Each pass reads three bytes, because the two post-increments inside plus the header i++ move
    // i by three. With len 7, two passes write eight characters and one byte remains for
    // encodeChunkTo.
    for (; len >= 3; i++) {
      int bits = (bytes[i++] & 0xFF) << 16;
      bits |= (bytes[i++] & 0xFF) << 8;
      bits |= bytes[i] & 0xFF;
      target.append(alphabet.chars[bits >>> 18]);
      target.append(alphabet.chars[(bits >>> 12) & 0x3F]);
      target.append(alphabet.chars[(bits >>> 6) & 0x3F]);
      target.append(alphabet.chars[bits & 0x3F]);
      len -= 3;
    }
    if (i < end) {
      encodeChunkTo(target, bytes, i, end - i);
    }
  }

  @Override
  public AlphabetEncoding withConfig(EncodingAlphabet alphabet, Character paddingChar) {
    // The new codec is built with the given alphabet and padding character.
    return new Base64Codec(alphabet, paddingChar);
  }
}
