package app.lens2;

import java.nio.charset.Charset;
import java.util.BitSet;

public abstract class HeaderUtils {
    public static final Charset ASCII = Charset.forName("US-ASCII");
    public static final HeaderMarshaller defaultHeaderFormat = HeaderMetadata.binaryMarshaller;

    public static <T> HeaderKey<T> forHeader(String name, ValueSource2<T> marshaller) {
        // A name starting with ':' is flagged as a pseudo-header. The isEmpty check keeps
        // charAt(0) from throwing on an empty name.
        boolean pseudoHeader = !name.isEmpty() && name.charAt(0) == ':';
        BitSet allowedChars = HeaderKey.ALLOWED_CHARS;
        return new MetadataKey<>(name, pseudoHeader, marshaller);
    }
}
