package app.lens2;

import dispatch.SharedUtils;

/**
 * Header key. Kind 0 encodes values as ASCII text through a StringCodec. Kind 1 uses a
 * Serializer's raw bytes.
 */
public class MetadataKey<T> extends BaseMetadataKey<T> {

    public final Object marshaller;

    public final int kind;

    public MetadataKey(String name, boolean flag, StringCodec codec) {
        // The base constructor runs before the name and marshaller checks below.
        super(name, flag, codec, null);
        kind = 0;
        // The "-bin" suffix is reserved for binary headers, so such names are rejected here.
        SharedUtils.checkArgument(!name.endsWith("-bin"), "ASCII header is named %s.  Only binary headers may end with %s", name, "-bin");
        SharedUtils.requireNonNull(codec, "marshaller");
        this.marshaller = codec;
    }

    public MetadataKey(String name, boolean flag, Serializer serializer) {
        super(name, flag, serializer, null);
        kind = 1;
        // The serializer form applies the same name check as the text form.
        SharedUtils.checkArgument(!name.endsWith("-bin"), "ASCII header is named %s.  Only binary headers may end with %s", name, "-bin");
        SharedUtils.requireNonNull(serializer, "marshaller");
        this.marshaller = serializer;
    }

    @Override
    public byte[] toBytes(Object value) {
        switch (kind) {
            case 0:
               final StringCodec codec = (StringCodec) marshaller;
                // Text is encoded with HeaderCharsets.ASCII, and parse decodes with the same
                // charset.
                return codec.encode(value).getBytes(HeaderCharsets.ASCII);
            // Every kind other than 0 goes through the serializer.
            default:
                final Serializer serializer = (Serializer) marshaller;
                return serializer.serialize(value);
        }

    }
    @Override
    public Object parse(byte[] bytes) {
        switch (kind) {
            case 0:
            final StringCodec codec = (StringCodec) marshaller;
                return codec.decode(new String(bytes, HeaderCharsets.ASCII));
            default:
                final Serializer serializer = (Serializer) marshaller;
                return serializer.deserialize(bytes);
        }

    }
}
