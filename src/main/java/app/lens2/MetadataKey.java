/*
 * Key for ASCII (non-binary) metadata headers that turns values into bytes and back through one of
 * two marshallers. The constructor records which one it received in kind: 0 for a StringCodec,
 * whose text is carried as US-ASCII, and 1 for a Serializer, which handles bytes directly. toBytes
 * and parse branch on kind the same way, so a value is always read back through the marshaller
 * that wrote it.
 */
package app.lens2;

import com.google.common.base.Preconditions;

import java.nio.charset.StandardCharsets;


public class MetadataKey<T> extends BaseMetadataKey<T> {

    public final Object marshaller;

    public final int kind;

    public MetadataKey(String name, boolean flag, StringCodec codec) {
        super(name, flag, codec, null);
        kind = 0;
        // A name such as "trace-bin" makes checkArgument throw IllegalArgumentException, because
        // the "-bin" suffix is reserved for binary keys.
        Preconditions.checkArgument(!name.endsWith("-bin"), "ASCII header is named %s.  Only binary headers may end with %s", name, "-bin");
        // The base constructor has already received the codec by this point, so a null codec is
        // caught only after super returns.
        Preconditions.checkNotNull(codec, "marshaller");
        this.marshaller = codec;
    }

    public MetadataKey(String name, boolean flag, Serializer serializer) {
        super(name, flag, serializer, null);
        kind = 1;
        Preconditions.checkArgument(!name.endsWith("-bin"), "ASCII header is named %s.  Only binary headers may end with %s", name, "-bin");
        Preconditions.checkNotNull(serializer, "marshaller");
        this.marshaller = serializer;
    }

    @Override
    public byte[] toBytes(T value) {
        switch (kind) {
            case 0:
               final StringCodec codec = (StringCodec) marshaller;
                // Text is encoded with StandardCharsets.US_ASCII, and parse decodes with the same
                // charset.
                return codec.encode(value).getBytes(StandardCharsets.US_ASCII);
            default:
                final Serializer serializer = (Serializer) marshaller;
                return serializer.serialize(value);
        }

    }
    @Override
    public T parse(byte[] bytes) {
        switch (kind) {
            case 0:
            final StringCodec codec = (StringCodec) marshaller;
                // Bytes outside the ASCII range are replaced by the charset's replacement
                // character rather than raising an error.
                return (T) codec.decode(new String(bytes, StandardCharsets.US_ASCII));
            default:
                final Serializer serializer = (Serializer) marshaller;
                return (T) serializer.deserialize(bytes);
        }

    }
}
