package app.lens2;

/** Turns a header value into its ASCII text and back (gRPC's Metadata.AsciiMarshaller). */
public interface StringCodec<T> {
    String encode(T value);

    T decode(String serialized);
}
