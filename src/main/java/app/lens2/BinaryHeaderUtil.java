/*
 * Byte-level suffix test, plus the US-ASCII bytes of "-bin" as a ready-made suffix. For example,
 * "grpc-status-bin" tested against BINARY_HEADER_SUFFIX gives true.
 */
package app.lens2;

import java.nio.charset.StandardCharsets;

import java.util.logging.Logger;

public abstract class BinaryHeaderUtil {
    public static final Logger LOGGER = Logger.getLogger(BinaryHeaderUtil.class.getName());
    public static final byte[] BINARY_HEADER_SUFFIX = "-bin".getBytes(StandardCharsets.US_ASCII);

    public static boolean endsWith(byte[] value, byte[] suffix) {
        int offset = value.length - suffix.length;
        // A suffix longer than the value fails here, while an empty suffix matches any value.
        if (offset < 0) {
            return false;
        }
        for (int i = offset; i < value.length; i++) {
            if (value[i] != suffix[i - offset]) {
                return false;
            }
        }
        return true;
    }
}
