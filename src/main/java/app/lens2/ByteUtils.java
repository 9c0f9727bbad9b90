/*
 * Holds the lowercase hexadecimal digit bytes and a helper that reads one text line out of a
 * buffer.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ByteUtils {
    public static final byte[] HEX_DIGITS;

    static {
        // Each of the sixteen ASCII characters encodes to one UTF-8 byte, so HEX_DIGITS[i] is the
        // digit for the value i.
        byte[] bytes = "0123456789abcdef".getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    // Reads up to the newline at the given index and drops a preceding carriage return.
    public static final String readLine(Buffer $receiver, long newline) {
        String hex;
        Intrinsics.checkNotNullParameter($receiver, "");
        // For "ab\r\n" with the newline at index 3, the byte at index 2 is a carriage return, so
        // "ab" is read and both terminator bytes are skipped. With the newline at 0 there is no
        // earlier byte to check, so an empty line is read and one byte is skipped.
        if (newline > 0 && $receiver.getByte(newline - 1) == 13) {
            hex = $receiver.readString(newline - 1, kotlin.text.Charsets.UTF_8);
            $receiver.skip(2L);
        } else {
            hex = $receiver.readString(newline, kotlin.text.Charsets.UTF_8);
            $receiver.skip(1L);
        }
        return hex;
    }
}
