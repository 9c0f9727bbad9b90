/*
 * Turns a String into UTF-8 bytes, escaping every byte below 32, from 126 up, or equal to 37 as
 * byte 37 plus two digits from HEX_DIGITS. Because bytes are signed, all non-ASCII bytes fall
 * below 32 and are escaped. deserialize reverses this. Both directions first scan for a byte
 * needing work and return the plain conversion when none is found.
 */
package app.lens2;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class PercentEncodingCodec implements Serializer {
    @Override
    public byte[] serialize(Object obj) {
        byte[] bytes = ((String) obj).getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            if (needsEncoding(bytes[i])) {
                // Sized for the worst case, where every byte from i on takes three; 5 bytes with
                // the first escape at index 2 give 2 + 3 * 3 = 11, and the result is trimmed to
                // out below.
                byte[] encoded = new byte[((bytes.length - i) * 3) + i];
                if (i != 0) {
                    System.arraycopy(bytes, 0, encoded, 0, i);
                }
                int out = i;
                while (i < bytes.length) {
                    byte b = bytes[i];
                    if (needsEncoding(b)) {
                        encoded[out] = 37;
                        byte[] digits = HEX_DIGITS;
                        // The & 15 keeps each index in 0..15 even though >> sign-extends negative
                        // bytes; byte -61 gives indexes 12 and 3.
                        encoded[out + 1] = digits[(b >> 4) & 15];
                        encoded[out + 2] = digits[b & 15];
                        out += 3;
                    } else {
                        encoded[out] = b;
                        out++;
                    }
                    i++;
                }
                byte[] result = new byte[out];
                System.arraycopy(encoded, 0, result, 0, out);
                return result;
            }
        }
        return bytes;
    }

    @Override
    public Object deserialize(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            // Decoding starts when a byte lies outside 32..125, or when a 37 has at least two
            // bytes after it (i + 2 < length).
            if (b < 32 || b >= 126 || (b == 37 && i + 2 < bytes.length)) {
                ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
                int pos = 0;
                while (pos < bytes.length) {
                    byte current = bytes[pos];
                    // A 37 in the last two positions is copied as is; in a 4-byte array, one at
                    // index 2 stays literal because 2 + 2 >= 4.
                    if (current != 37 || pos + 2 >= bytes.length) {
                        buffer.put(current);
                        pos++;
                    } else {
                        try {
                            buffer.put((byte) Integer.parseInt(new String(bytes, pos + 1, 2, StandardCharsets.US_ASCII), 16));
                            pos += 3;
                        } catch (NumberFormatException e) {
                            buffer.put(bytes[pos]);
                            pos++;
                        }
                    }
                }
                // Only the written part of the buffer is decoded; each decoded escape shrinks the
                // output by two bytes, so position can be below capacity.
                return new String(buffer.array(), 0, buffer.position(), StandardCharsets.UTF_8);
            }
        }
        // This constructor maps each byte to a char with a zero high byte. It is reached only when
        // every byte is within 32..125, where this matches ASCII.
        return new String(bytes, 0);
    }

    public static boolean needsEncoding(byte b) {
        return b < 32 || b >= 126 || b == 37;
    }

    public static final byte[] HEX_DIGITS = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};
}
