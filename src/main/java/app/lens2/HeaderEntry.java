/*
 * Holds one HTTP/2 header name and value as UTF-8 bytes, with the pseudo-header names as shared
 * constants. Equality and hashing use name and value only.
 */
package app.lens2;

import java.nio.charset.StandardCharsets;

/** One HTTP/2 header: name and value, and the size HPACK counts for it in its table. */
public final class HeaderEntry {
    public static final ByteString PSEUDO_PREFIX = utf8(":");
    /** The one pseudo-header that the encoder indexes. */
    public static final ByteString TE_HEADER = utf8(":authority");
    public static final ByteString TARGET_METHOD = utf8(":method");
    public static final ByteString TARGET_SCHEME = utf8(":scheme");

    public final ByteString name;
    public final ByteString value;
    public final int size;

    public HeaderEntry(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        // HPACK counts 32 octets of overhead per entry; for example "te" with "trailers" is 32 + 2
        // + 8 = 42.
        this.size = 32 + name.size() + value.size();
    }

    public HeaderEntry(String name, String value) {
        this(utf8(name), utf8(value));
    }

    static ByteString utf8(String s) {
        return ByteString.copyFrom(s.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HeaderEntry && this.name.equals(((HeaderEntry) o).name) && this.value.equals(((HeaderEntry) o).value);
    }

    @Override
    public int hashCode() {
        // size is left out, since it follows from name and value.
        return 31 * this.name.hashCode() + this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.name.toStringUtf8() + ": " + this.value.toStringUtf8();
    }
}
