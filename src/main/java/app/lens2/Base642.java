package app.lens2;

public abstract class Base642 {

    public final static byte[] STANDARD_ALPHABET;

    static {
        final ByteSequenceFactory factory = ByteSequence.FACTORY;
        STANDARD_ALPHABET = factory.encodeUtf8(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
        ).data;
        factory.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
