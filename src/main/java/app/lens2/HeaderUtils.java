/*
 * Builds metadata keys for named headers. A name whose first character is a colon is marked as a
 * pseudo-header, and an empty name never is.
 */
package app.lens2;

import com.google.common.io.BaseEncoding;

import java.nio.charset.Charset;
import java.util.BitSet;

public abstract class HeaderUtils {
    public static final Charset ASCII = Charset.forName("US-ASCII");
    public static final BaseEncoding defaultHeaderFormat = Metadata.binaryMarshaller;

    public static <T> MetadataKey<T> forHeader(String name, ValueSource2<T> marshaller) {
        boolean pseudoHeader = !name.isEmpty() && name.charAt(0) == ':';
        return new MetadataKey<>(name, pseudoHeader, marshaller);
    }
}
