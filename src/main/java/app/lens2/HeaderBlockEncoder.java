/*
 * Flattens header entries into alternating name and value byte arrays. The values of headers whose
 * names end with the binary suffix are base64-decoded with padding omitted. Values without a comma
 * are decoded in place; the first such value that contains a comma switches to a list-based path
 * that splits values and repeats the name for each piece.
 */
package app.lens2;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public abstract class HeaderBlockEncoder {

    static {
        Logger.getLogger(HeaderBlockEncoder.class.getName());
    }

    public static byte[][] encodeHeaders(List<HeaderEntry> headers) {

        // serialize the headers as name/value pairs
        byte[][] serialized = new byte[headers.size() * 2][];
        int serializedIndex = 0;
        for (HeaderEntry header : headers) {
            serialized[serializedIndex++] = header.name.toByteArray();
            serialized[serializedIndex++] = header.value.toByteArray();
        }

        Logger headerLogger = BinaryHeaderUtil.LOGGER;
        // reprocess to decode the values of binary headers
        byte[] namePart;
        byte[] valuePart;
        for (int i = 0; i < serialized.length; i += 2) {
            namePart = serialized[i];
            valuePart = serialized[i + 1];
            if (!BinaryHeaderUtil.endsWith(namePart, BinaryHeaderUtil.BINARY_HEADER_SUFFIX)) {
                continue;
            }
            boolean valuePartHasComma = false;
            int valuePartLen = valuePart.length;
            for (int j = 0; j < valuePartLen; j++) {
                // 0x2c is the ASCII comma, which separates several values under one name.
                if (valuePart[j] == (byte) 0x2c) {
                    valuePartHasComma = true;
                    break;
                }
            }
            if (!valuePartHasComma) {

                // Assign to serialized array so the modifications will appear there.
                serialized[i + 1] = io.grpc.InternalMetadata.BASE64_ENCODING_OMIT_PADDING.decode(new String(valuePart, java.nio.charset.StandardCharsets.US_ASCII));
                continue;
            }
            // slow case, split value by commas
            List<byte[]> individualValparts = new ArrayList<>(serialized.length + 10);
            for (int j = 0; j < i; j++) {
                individualValparts.add(serialized[j]);
            }
            int startIndex;
            int j;
            // This loop handles every remaining header itself, which is why the method returns
            // right after it and does not resume the outer loop.
            for (/* continuing from the current i */; i < serialized.length; i += 2) {
                namePart = serialized[i];
                valuePart = serialized[i + 1];
                if (!BinaryHeaderUtil.endsWith(namePart, BinaryHeaderUtil.BINARY_HEADER_SUFFIX)) {
                    individualValparts.add(namePart);
                    individualValparts.add(valuePart);
                    continue;
                }
                startIndex = 0;
                j = 0;
                // Letting j reach the length, not just length minus one, flushes the piece after
                // the last comma. A value "a,b" yields the pairs (name, decode("a")) and (name,
                // decode("b")), and a trailing comma yields a final piece of zero length.
                while (j <= valuePart.length) {
                    if (j == valuePart.length || valuePart[j] == (byte) 0x2c) {
                        individualValparts.add(namePart);
                        individualValparts.add(io.grpc.InternalMetadata.BASE64_ENCODING_OMIT_PADDING.decode(
                                new String(valuePart, startIndex, j - startIndex, java.nio.charset.StandardCharsets.US_ASCII)));
                        startIndex = j + 1;
                    }
                    j++;
                }
            }
            return individualValparts.toArray(new byte[0][]);
        }
        return serialized;
    }
}
