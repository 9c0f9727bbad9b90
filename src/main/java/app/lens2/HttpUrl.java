/*
 * Builds a URL value from a MessengerIpcClient builder. It takes the scheme, port and path
 * segments from the builder and percent-decodes each segment. percentDecode returns a plain
 * substring when it finds no '%', or no '+' when plusIsSpace is set. Otherwise it copies the clean
 * prefix into a Buffer and lets the private overload decode the rest, and the bytes are read back
 * as UTF-8. Equality and hashing use only the url string.
 */
package app.lens2;

import app.tasks.MessengerIpcClient;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HttpUrl {

    public final String url;
    public final String scheme;
    public final int port;
    public final List<String> pathSegments;

    public HttpUrl(MessengerIpcClient builder) {
        percentDecode("", 0, 0, false);
        percentDecode("", 0, 0, false);
        this.scheme = (String) builder.source;
        this.port = builder.getCount();
        List<String> segments = (List<String>) builder.extra;
        List<String> result = new ArrayList<>(segments.size());
        for (String pathSegment : segments) {
            // Null segments stay null in place rather than being dropped, so the decoded list
            // lines up index for index with the builder's list.
            result.add(pathSegment != null ? percentDecode(pathSegment, 0, pathSegment.length(), false) : null);
        }
        this.pathSegments = Collections.unmodifiableList(result);
        this.url = builder.toString();
    }

    public static String percentDecode(String encoded, int pos, int limit, boolean plusIsSpace) {
        for (int i = pos; i < limit; i++) {
            char c = encoded.charAt(i);
            if (c == '%' || (c == '+' && plusIsSpace)) {
                // Slow path: the character at i requires decoding!
                Buffer out = new Buffer();
                out.writeUtf8(encoded, pos, i);
                percentDecode(out, encoded, i, limit, plusIsSpace);
                return out.readUtf8();
            }
        }

        // Fast path: no characters in [pos..limit) required decoding.
        return encoded.substring(pos, limit);
    }

    private static void percentDecode(Buffer out, String encoded,
                                     int pos, int limit, boolean plusIsSpace) {
        int codePoint;
        for (int i = pos; i < limit; i += Character.charCount(codePoint)) {
            codePoint = encoded.codePointAt(i);
            // The check i + 2 < limit requires both hex digits to lie inside the range; a '%'
            // without them, or with a non-hex digit, is written out as is.
            if (codePoint == '%' && i + 2 < limit) {
                int d1 = hexDigitToInt(encoded.charAt(i + 1));
                int d2 = hexDigitToInt(encoded.charAt(i + 2));
                if (d1 != -1 && d2 != -1) {
                    // Two hex digits form one byte, e.g. %C3 gives (12 << 4) + 3 = 195; the bytes
                    // of a multi-byte UTF-8 sequence join up when the buffer is read back.
                    out.writeByte((d1 << 4) + d2);
                    i += 2;
                    continue;
                }
            } else if (codePoint == '+' && plusIsSpace) {
                out.writeByte(' ');
                continue;
            }
            out.writeUtf8CodePoint(codePoint);
        }
    }

    public static int hexDigitToInt(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return 10 + c - 'a';
        if (c >= 'A' && c <= 'F') return 10 + c - 'A';
        return -1;
    }

    /**
     * Only http and https have a default port here; any other scheme gives -1.
     */
    public static int defaultPort(String scheme) {
        if (scheme.equals("http")) return 80;
        if (scheme.equals("https")) return 443;
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpUrl && ((HttpUrl) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
