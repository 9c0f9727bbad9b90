/*
 * Counts the UTF-8 bytes of a char sequence, validates byte ranges through a processor chosen at
 * class load, and packs the bytes of a truncated sequence. It also decodes 2- to 4-byte sequences
 * after checking continuation bytes and ranges, writing one char or, for four bytes, a surrogate
 * pair.
 */
package app.lens2;

import com.belrorix.camerakit.internal.ProtocolParseException;

public abstract class Utf8Utils {
    /**
     * UnsafeUtf8Processor is chosen only when both f2_2 flags hold and the platform is not an
     * Android device.
     */
    public static final encoding.Utf8Processor encoder = com.belrorix.camerakit.internal.f2_2.f && com.belrorix.camerakit.internal.f2_2.e && !PlatformDetector.isAndroidDevice() ? new UnsafeUtf8Processor() : new Utf8Codec();

    public static int fastTwoByteCodePoint(int n, int n2) {
        // Packs the two bytes with the second shifted up 8 bits, or returns -1 if the lead exceeds
        // -12 (0xF4 signed) or the next byte is not a continuation byte.
        return n <= -12 && n2 <= -65 ?  n ^ n2 << 8 : -1;
    }

    public static int fastThreeByteCodePoint(int n, int n2, int n3) {
        return n <= -12 && n2 <= -65 && n3 <= -65 ?
                    n ^ n2 << 8 ^ n3 << 16 : -1;
    }

    public static int utf8Length(CharSequence sequence) {
        int n;
        int n2 = sequence.length();
        int n3 = 0;
        for (n = 0; n < n2; n++) {
            if (sequence.charAt(n) < '\u0080')
                continue;
            break;
        }
        int n4 = n2;
        while (n < n2) {
            char c2 = sequence.charAt(n);
            if (c2 < '\u0800') {
                // Adds 1 for chars 0x80 to 0x7FF, where 0x7F - c is negative and the unsigned
                // shift leaves 1; e.g. U+00E9 counts 2.
                n4 += '\u007f' - c2 >>> '\u001f';
                ++n;
                continue;
            }
            int n5 = sequence.length();
            while (n < n5) {
                char c3 = sequence.charAt(n);
                if (c3 < '\u0800') {
                    n3 += '\u007f' - c3 >>> '\u001f';
                } else {
                    // From U+0800 a char counts 3; a surrogate pair gets 2 here and skips its low
                    // half, 4 bytes in all.
                    n3 += 2;
                    if ('\ud800' <= c3 && c3 <= '\udfff') {
                        int n6 = Character.codePointAt(sequence, n);
                        if (n6 < 65536) {
                            throw new com.belrorix.camerakit.internal.kz(n, n5);
                        }
                        ++n;
                    }
                }
                ++n;
            }
            n4 += n3;
            break;
        }
        // A total below the char count means the int wrapped; adding 2^32 reports the real length.
        if (n4 < n2) {
            StringBuilder builder = new StringBuilder(54);
            long l = (long) n4 + 0x100000000L;
            builder.append("UTF-8 length does not fit in int: ").append(l);
            throw new IllegalArgumentException(builder.toString());
        }
        return n4;
    }

    /**
     * n is the index after the lead byte and n2 the end; only 0, 1 or 2 trailing bytes are
     * allowed.
     */
    public static int partialCodePoint(byte[] byArray, int n, int n2) {
        int by = byArray[n - 1];
        n2 -= n;
        switch (n2) {
            default: {
                throw new AssertionError();
            }
            case 2: {
                by = Utf8Utils.fastThreeByteCodePoint(by, byArray[n], byArray[n + 1]);
                break;
            }
            case 1: {
                by = Utf8Utils.fastTwoByteCodePoint(by, byArray[n]);
                break;
            }
            case 0: {
                if (by > -12) {
                    by = -1;
                }
            }
        }
        return by;
    }

    public static boolean isValid(byte[] byArray, int n, int n2) {
        encoding.Utf8Processor processor = encoder;
        int n3 = 0;
        if (processor.partialIsValidUtf8(n3, byArray, n, n2) == 0) {
            n3 = 1;
        }
        return n3 != 0;
    }

  public static boolean isAscii(byte b) {
    return b >= 0;
  }

  public static boolean isMalformedContinuation(byte b) {
    return b > (byte) 0xbf;
  }

  public static void decode4ByteUtf8(byte p3, byte p2, byte p1, byte p0, char[] chars, int pos) throws ProtocolParseException {
    boolean malformedSecond = isMalformedContinuation(p2);
    int second = p2;
    boolean outOfRange = false;
    // Rejects overlong encodings and code points above U+10FFFF.
    if (second + 112 + (p3 << 28) >> 30 != 0) {
      outOfRange = true;
    }
    if (!malformedSecond && !outOfRange && !isMalformedContinuation(p1) && !isMalformedContinuation(p0)) {
      final int codePoint = (p3 & 0x7) << 18 | (p2 & 0x3F) << 12 | (p1 & 0x3F) << 6 | (p0 & 0x3F);
      // chars needs room at pos + 1; e.g. U+1F600 gives 0x7D + 0xD7C0 = 0xD83D, then 0xDC00 +
      // 0x200 = 0xDE00.
      chars[pos] = (char) ((codePoint >>> 10) + (Character.MIN_HIGH_SURROGATE - (Character.MIN_SUPPLEMENTARY_CODE_POINT >>> 10)));
      chars[pos + 1] = (char) (Character.MIN_LOW_SURROGATE + (codePoint & 0x3FF));
    } else {
      throw ProtocolParseException.invalidUtf8();
    }
  }

  public static void decode3ByteUtf8(byte p2, byte p1, byte p0, char[] chars, int pos) throws ProtocolParseException {
    if (isMalformedContinuation(p1)
            || (p2 == (byte) 0xE0 && p1 < (byte) 0xA0)
            || (p2 == (byte) 0xED && p1 >= (byte) 0xA0)
            || isMalformedContinuation(p0)) {
      throw ProtocolParseException.invalidUtf8();
    }
    chars[pos] = (char) ((p2 & 0xF) << 12 | (p1 & 0x3F) << 6 | (p0 & 0x3F));
  }

  public static void decode2ByteUtf8(byte p1, byte p0, char[] chars, int pos) throws ProtocolParseException {
    // Leads 0xC0 and 0xC1 could only give values below 0x80; e.g. C3 A9 decodes to 0xE9.
    if (p1 < (byte) 0xC2 || isMalformedContinuation(p0)) {
      throw ProtocolParseException.invalidUtf8();
    }
    chars[pos] = (char) ((p1 & 0x1F) << 6 | (p0 & 0x3F));
  }
}
