/*
 * Holds a metadata header key's name, lower-cased and checked against the characters HTTP/2 header
 * names allow. Subclasses turn values to and from bytes, and keys compare by that checked name.
 */
package app.lens2;

import com.google.common.base.Preconditions;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * A header key of Metadata (gRPC's Metadata.Key): its name, lower-cased as HTTP/2 sends it, and
 * how its values turn into bytes.
 */
public abstract class BaseMetadataKey<T> {
    public final String originalName;
    public final String name;
    public final byte[] nameBytes;
    public final Object marshaller;

    public BaseMetadataKey(String name, boolean pseudo, Object marshaller, Object unused) {
        this.originalName = Preconditions.checkNotNull(name, "name");
        // Only the lower-cased name is validated and compared; e.g. "X-Id" keeps originalName
        // "X-Id" while name, equals and hashCode use "x-id".
        this.name = validateName(name.toLowerCase(Locale.ROOT), pseudo);
        // US-ASCII encoding loses nothing, since the validation above admits only ASCII
        // characters.
        this.nameBytes = this.name.getBytes(StandardCharsets.US_ASCII);
        this.marshaller = marshaller;
    }

    public static <T> MetadataKey<T> of(String name, StringCodec<T> marshaller) {
        return new MetadataKey<>(name, false, marshaller);
    }

    private static String validateName(String name, boolean pseudo) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // A pseudo key may start with ':' (as in ":path"); a colon anywhere else, or in a
            // non-pseudo key, fails the check below with IllegalArgumentException.
            if (pseudo && c == ':' && i == 0) {
                continue;
            }
            Preconditions.checkArgument((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || c == '_' || c == '-' || c == '.',
                    "Invalid character '%s' in key name '%s'", c, name);
        }
        return name;
    }

    public abstract byte[] toBytes(T value);

    public abstract T parse(byte[] serialized);

    @Override
    public boolean equals(Object other) {
        // Two keys with the same name are equal whatever their marshallers or subclasses.
        return this == other || (other instanceof BaseMetadataKey && name.equals(((BaseMetadataKey<?>) other).name));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Key{name='" + name + "'}";
    }
}
