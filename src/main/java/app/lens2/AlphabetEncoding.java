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

    /** chars without the padding characters at its end. */
    public CharSequence trimPadding(CharSequence chars) {
        if (this.paddingChar == null) {
            return chars;
        }
        int l = chars.length() - 1;
        while (l >= 0 && chars.charAt(l) == this.paddingChar) {
            l--;
        }
        return chars.subSequence(0, l + 1);
    }

    /** Appends one chunk of at most bytesPerChunk bytes, padded to a whole chunk if there is a padding character. */
    public void encodeChunkTo(Appendable target, byte[] bytes, int off, int len) throws IOException {
        long bitBuffer = 0;
        for (int i = 0; i < len; i++) {
            bitBuffer |= bytes[off + i] & 0xFF;
            bitBuffer <<= 8;
        }
        int bitOffset = (len + 1) * 8 - this.alphabet.bitsPerChar;
        int bitsProcessed = 0;
        while (bitsProcessed < len * 8) {
            target.append(this.alphabet.chars[(int) (bitBuffer >>> (bitOffset - bitsProcessed)) & this.alphabet.mask]);
            bitsProcessed += this.alphabet.bitsPerChar;
        }
        if (this.paddingChar != null) {
            while (bitsProcessed < this.alphabet.bytesPerChunk * 8) {
                target.append(this.paddingChar.charValue());
                bitsProcessed += this.alphabet.bitsPerChar;
            }
        }
    }

    public abstract AlphabetEncoding withConfig(EncodingAlphabet alphabet, Character paddingChar);
}
