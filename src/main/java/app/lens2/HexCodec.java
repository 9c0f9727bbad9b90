/*
 * Encodes each byte as two characters from a 16-character alphabet, using a 512-entry lookup table
 * filled once in the constructor. Decoding turns character pairs back into bytes.
 */
package app.lens2;

import app.support.DnMessages;

import java.io.IOException;

import dispatch.SharedUtils;

public final class HexCodec extends AlphabetEncoding {
    public final char[] hexDigits;

    public HexCodec(EncodingAlphabet BaseEncoding) {
        super(BaseEncoding, null);
        this.hexDigits = new char[512];
        // Rejects any alphabet that does not hold exactly 16 characters.
        SharedUtils.checkArgument(BaseEncoding.chars.length == 16);
        // The first 256 entries hold the high-nibble digit of each byte, the next 256 the low-nibble digit.
        for (int i = 0; i < 256; i++) {
            this.hexDigits[i] = BaseEncoding.chars[i >>> 4];
            this.hexDigits[i | 256] = BaseEncoding.chars[i & 15];
        }
    }

    @Override
    public final int decode(byte[] bytes, CharSequence CharSequence) throws com.belrorix.camerakit.internal.co {
        // Odd lengths are rejected. Otherwise each pair makes one byte, so bytes needs room for
        // length / 2 entries, and the count written is returned. If the two characters decode to
        // 10 and 11, the byte is (10 << 4) | 11 = 171.
        if (CharSequence.length() % 2 == 1) {
            throw new com.belrorix.camerakit.internal.co(DnMessages.newBuilder("Invalid input length ").append(CharSequence.length()).toString());
        }
        int written = 0;
        for (int index = 0; index < CharSequence.length(); index += 2) {
            bytes[written] = (byte) ((alphabet.decode(CharSequence.charAt(index)) << 4) | alphabet.decode(CharSequence.charAt(index + 1)));
            written++;
        }
        return written;
    }

    @Override
    public final AlphabetEncoding withConfig(EncodingAlphabet BaseEncoding, Character ch) {
        return new HexCodec(BaseEncoding);
    }

    @Override
    public final void encode(Appendable appendable, byte[] bytes, int offset, int length) throws IOException {
        SharedUtils.checkRangeBounds(offset, offset + length, bytes.length);
        for (int i = 0; i < length; i++) {
            // Masking turns the signed byte into 0..255, so -85 becomes 171. Its high digit sits
            // at index 171 and its low digit at 171 | 256 = 427.
            int value = bytes[offset + i] & 255;
            appendable.append(this.hexDigits[value]);
            appendable.append(this.hexDigits[value | 256]);
        }
    }
}
