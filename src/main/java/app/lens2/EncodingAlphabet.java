// Missing from the first commit; written for HexCodec, which builds its digit table from chars and
// turns each input character back into its digit value with decode.
package app.lens2;

import java.util.Arrays;

import dispatch.SharedUtils;

/**
 * The characters of a text encoding of bytes, in digit order (chars[i] stands for the value i), and
 * the table back from an ASCII character to its value.
 */
public final class EncodingAlphabet {
    public final String name;
    public final char[] chars;
    // decodabet[c] is the value of the ASCII character c, or -1 if c is not in the alphabet.
    public final byte[] decodabet;
    // Bits a character stands for, characters and bytes of a whole chunk, and the mask of one
    // character's bits (Guava's BaseEncoding.Alphabet), for an alphabet whose size is a power of two.
    public final int bitsPerChar;
    public final int charsPerChunk;
    public final int bytesPerChunk;
    public final int mask;
    // validLengths[n] is whether a last chunk of n characters can end the input.
    public final boolean[] validLengths;

    public EncodingAlphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            // Only ASCII characters, each once.
            SharedUtils.checkArgument(c < table.length, "Non-ASCII character in alphabet");
            SharedUtils.checkArgument(table[c] == -1, "Duplicate character in alphabet");
            table[c] = (byte) i;
        }
        this.decodabet = table;
        this.bitsPerChar = Integer.numberOfTrailingZeros(chars.length);
        int gcd = Math.min(8, Integer.lowestOneBit(this.bitsPerChar));
        this.charsPerChunk = 8 / gcd;
        this.bytesPerChunk = this.bitsPerChar / gcd;
        this.mask = chars.length - 1;
        this.validLengths = new boolean[this.charsPerChunk];
        for (int i = 0; i < this.bytesPerChunk; i++) {
            this.validLengths[(i * 8 + this.bitsPerChar - 1) / this.bitsPerChar] = true;
        }
    }

    /** The value of the character; a character outside the alphabet is rejected. */
    public int decode(char ch) throws com.belrorix.camerakit.internal.co {
        if (ch >= this.decodabet.length || this.decodabet[ch] == -1) {
            // Control characters, spaces and non-ASCII ones are shown by their code.
            String shown = ch <= ' ' || ch >= 127 ? "0x" + Integer.toHexString(ch) : String.valueOf(ch);
            throw new com.belrorix.camerakit.internal.co("Unrecognized character: " + shown);
        }
        return this.decodabet[ch];
    }

    @Override
    public String toString() {
        return this.name;
    }
}
