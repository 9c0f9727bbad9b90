// Missing from the first commit; written for HexCodec, which extends it: a text encoding of bytes
// over an alphabet, with an optional padding character.
package app.lens2;

import java.io.IOException;

/**
 * Encodes bytes as characters of its alphabet and decodes them back. Each encoding says how (see
 * HexCodec: two digits a byte); withConfig gives the same encoding over another alphabet or padding.
 */
public abstract class AlphabetEncoding {
    public final EncodingAlphabet alphabet;
    // The character that pads the last chunk, or null for none.
    public final Character paddingChar;

    public AlphabetEncoding(EncodingAlphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    /** Decodes chars into bytes from index 0 and gives how many bytes it wrote. */
    public abstract int decode(byte[] bytes, CharSequence chars) throws com.belrorix.camerakit.internal.co;

    /** Appends the encoding of bytes[offset, offset + length) to appendable. */
    public abstract void encode(Appendable appendable, byte[] bytes, int offset, int length) throws IOException;

    public abstract AlphabetEncoding withConfig(EncodingAlphabet alphabet, Character paddingChar);
}
