package app.lens2;

import encoding.Utf8Processor;

/**
 * Checks, decodes and encodes UTF-8. For partialIsValidUtf8 and multibyte, 0 means a complete input, -1
 * means malformed input, and any other value is the saved state of a character cut off at the
 * limit.
 */
public final class Utf8Codec extends Utf8Processor {
  @Override
  public int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
    if (state == 0) {
      ascii:
      for (; index < limit; index++) {
        if (bytes[index] < 0) {
          break ascii;
        }
      }
      // If we made it past the ascii loop with index == limit, we're done
      return index >= limit ? 0 : multibyte(bytes, limit, index);
    } else {
      // The previous decoding operation ended in an incomplete multi-byte character.
      // The logic here continues that character from the saved state.

      if (index >= limit) { // No more bytes? Return the state as-is.
        return state;
      }
      // The low 8 bits of the saved state hold the leading byte, and the cast restores its signed
      // value.
      int byte1 = (byte) state;
      if (byte1 < -0x20) { // Two-byte form.
        // Simultaneously checks for illegal trailing-byte in leading position (<= '11111111')
        // and illegal two-byte sequence (<='11000001').
        if (byte1 < -0x3E) {
          return -1;
        }
        // range check
        if (bytes[index++] > -0x41) {
          return -1;
        }
      } else if (byte1 < -0x10) { // Three-byte form.
        // Get byte2 from saved state or from the input.
        int byte2 = (byte) ~(state >> 8);
        if (byte2 == 0) {
          byte2 = bytes[index++];
          // If the input ends right after the second byte, both bytes are packed into a new state
          // for the next call.
          if (index >= limit) {
            return Utf8Utils.fastTwoByteCodePoint(byte1, byte2);
          }
        }

        // byte2 range check, overlong form and surrogate code points
        if (byte2 > -0x41
                || byte1 == -0x20 && byte2 < -0x60
                || byte1 == -0x13 && byte2 >= -0x60) {
          return -1;
        }
        // byte3 range check
        if (bytes[index++] > -0x41) {
          return -1;
        }
      } else { // Four-byte form.
        // Get byte2 and byte3 from saved state or from the input.
        int byte2 = (byte) ~(state >> 8);
        int byte3 = 0;
        if (byte2 == 0) {
          byte2 = bytes[index++];
          if (index >= limit) {
            return Utf8Utils.fastTwoByteCodePoint(byte1, byte2);
          }
        } else {
          byte3 = (byte) (state >> 16);
        }
        if (byte3 == 0) {
          byte3 = bytes[index++];
          if (index >= limit) {
            return Utf8Utils.fastThreeByteCodePoint(byte1, byte2, byte3);
          }
        }

        // byte2 range check
        if (byte2 > -0x41) {
          return -1;
        }
        // Refined range check
        if (((byte1 << 28) + (byte2 + 0x70)) >> 30 != 0 || byte3 > -0x41) {
          return -1;
        }
        // byte4 range check
        if (bytes[index++] > -0x41) {
          return -1;
        }
      }
    }
    return multibyte(bytes, limit, index);
  }

  /**
   * Scans from index to limit without decoding. It returns as soon as it finds a malformed
   * sequence or an incomplete one at the end.
   */
  private static int multibyte(byte[] bytes, int limit, int index) {
    // Loop that is quick for ascii, but falls back to multibyte when necessary.
    while (index < limit) {
      int byte1 = bytes[index++];
      if (byte1 < 0) {
        if (byte1 < -0x20) { // 2-byte form
          if (index >= limit) {
            // Here byte1 is below -0x20, so this state can never equal -1, the malformed result.
            return byte1; // incomplete but non-malformed
          }
          // two bytes, malformed sequence if leading byte < = 11000001
          if (byte1 < -0x3E) {
            return -1;
          }
          int byte2 = bytes[index++];
          if (byte2 > -0x41) { // range check
            return -1;
          }
        } else if (byte1 < -0x10) { // 3-byte form
          // A three-byte form needs two more bytes. If fewer remain, they are packed into the
          // state.
          if (index >= limit - 1) { // < 2 bytes left
            return Utf8Utils.partialCodePoint(bytes, index, limit);
          }
          int byte2 = bytes[index++];
          // byte2 range check, overlong form and surrogate code points
          if (byte2 > -0x41
                  || byte1 == -0x20 && byte2 < -0x60
                  || byte1 == -0x13 && byte2 >= -0x60) {
            return -1;
          }

          if (bytes[index++] > -0x41) { // byte3 range check
            return -1;
          }
        } else { // 4-byte form
          if (index >= limit - 2) { // < 3 bytes left
            return Utf8Utils.partialCodePoint(bytes, index, limit);
          }
          int byte2 = bytes[index++];
          if (byte2 > -0x41 // range check
                  || ((byte1 << 28) + (byte2 + 0x70)) >> 30 != 0
                  || bytes[index++] > -0x41 // byte3
                  || bytes[index++] > -0x41) { // byte4
            return -1;
          }
        }
      }
    }
    return 0;
  }

  @Override
  public String decodeUtf8(byte[] bytes, int index, int size)
          throws com.belrorix.camerakit.internal.ProtocolParseException {
    // Bitwise OR combines the sign bits so any negative value fails the check.
    if ((index | size | bytes.length - index - size) < 0) {
      throw new ArrayIndexOutOfBoundsException(
              String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
    }

    int offset = index;
    final int limit = offset + size;

    // The longest possible resulting String is the same as the number of input bytes, when all
    // are
    // single-byte (i.e. ASCII) characters.
    final char[] resultArr = new char[size];
    int resultPos = 0;

    // Optimize for 100% ASCII (Hotspot loves small simple top-level loops like this).
    // This simple loop stops when we encounter a byte >= 0x80 (i.e. non-ASCII).
    while (offset < limit) {
      byte b = bytes[offset];
      if (!Utf8Utils.isAscii(b)) {
        break;
      }
      offset++;
      resultArr[resultPos++] = (char) b;
    }

    while (offset < limit) {
      byte byte1 = bytes[offset++];
      if (Utf8Utils.isAscii(byte1)) {
        resultArr[resultPos++] = (char) byte1;
        // It's common for there to be multiple ASCII characters in a run mixed in, so add an
        // extra optimized loop to take care of these runs.
        while (offset < limit) {
          byte b = bytes[offset];
          if (!Utf8Utils.isAscii(b)) {
            break;
          }
          offset++;
          resultArr[resultPos++] = (char) b;
        }
      } else if (byte1 < (byte) 0xE0) {
        // 2 bytes, max 11 bits
        if (offset >= limit) {
          // A sequence truncated at the limit throws instead of producing a replacement character.
          throw com.belrorix.camerakit.internal.ProtocolParseException.invalidUtf8();
        }
        Utf8Utils.decode2ByteUtf8(byte1, bytes[offset++], resultArr, resultPos++);
      } else if (byte1 < (byte) 0xF0) {
        // 3 bytes, max 16 bits
        if (offset >= limit - 1) {
          throw com.belrorix.camerakit.internal.ProtocolParseException.invalidUtf8();
        }
        Utf8Utils.decode3ByteUtf8(byte1, bytes[offset++], bytes[offset++], resultArr, resultPos++);
      } else {
        // 4 bytes, max 21 bits
        if (offset >= limit - 2) {
          throw com.belrorix.camerakit.internal.ProtocolParseException.invalidUtf8();
        }
        byte byte2 = bytes[offset++];
        byte byte3 = bytes[offset++];
        Utf8Utils.decode4ByteUtf8(byte1, byte2, byte3, bytes[offset++], resultArr, resultPos++);
        resultPos++; // 4 byte UTF-8 decodes to a surrogate pair.
      }
    }

    // resultPos is below size whenever multi-byte sequences were present, so only the filled part
    // is copied.
    return new String(resultArr, 0, resultPos);
  }

  @Override
  public int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
    final int utf16Length = in.length();
    int j = offset;
    int i = 0;
    int limit = offset + length;
    // Optimize for 100% ASCII (Hotspot loves small simple top-level loops like this).
    // This simple loop stops when we encounter a byte >= 0x80 (i.e. non-ASCII).
    for (; i < utf16Length && i + j < limit; i++) {
      char c = in.charAt(i);
      if (c >= 0x80) {
        break;
      }
      out[j + i] = (byte) c;
    }
    if (i == utf16Length) {
      // When every char is ASCII, the end position is offset + utf16Length.
      return offset + utf16Length;
    } else {
      j += i;
      for (; i < utf16Length; i++) {
        char c = in.charAt(i);
        if (c < 0x80 && j < limit) {
          out[j++] = (byte) c;
        } else if (c < 0x800 && j <= limit - 2) { // 11 bits, two UTF-8 bytes
          // (0xF << 6) truncated to a byte is 0xC0. For U+00E9 this produces C3 A9.
          out[j++] = (byte) ((0xF << 6) | (c >>> 6));
          out[j++] = (byte) (0x80 | (0x3F & c));
        } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
                && j <= limit - 3) {
          // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
          out[j++] = (byte) ((0xF << 5) | (c >>> 12));
          out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
          out[j++] = (byte) (0x80 | (0x3F & c));
        } else if (j <= limit - 4) {
          // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8
          // bytes
          final char low;
          // The pre-increment consumes the low surrogate, so i already points past the pair when
          // the loop advances.
          if (i + 1 == in.length()
                  || !Character.isSurrogatePair(c, (low = in.charAt(++i)))) {
            throw new com.belrorix.camerakit.internal.kz((i - 1), utf16Length);
          }
          int codePoint = Character.toCodePoint(c, low);
          out[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
          out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
          out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
          out[j++] = (byte) (0x80 | (0x3F & codePoint));
        } else {
          // If we are surrogates and we're not a surrogate pair, always throw the
          // unpaired surrogate exception instead of an ArrayOutOfBoundsException.
          if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
                  && (i + 1 == in.length()
                  || !Character.isSurrogatePair(c, in.charAt(i + 1)))) {
            throw new com.belrorix.camerakit.internal.kz(i, utf16Length);
          }
          throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
        }
      }
      return j;
    }
  }

  public Utf8Codec() {
    super(4);
  }
}
