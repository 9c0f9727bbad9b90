/*
 * Holds the UTF-8 bytes of the standard Base64 alphabet, built once through Okio when the class
 * loads.
 */
package app.lens2;

public abstract class Base642 {

    /**
     * Sixty-four bytes; the entry at index i is the character for the 6-bit value i.
     */
    public final static byte[] STANDARD_ALPHABET;

    static {
        final okio.ByteString.Companion factory = okio.ByteString.Companion;
        STANDARD_ALPHABET = factory.encodeUtf8(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
        ).getData$okio();
        factory.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
