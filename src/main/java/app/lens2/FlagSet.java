/*
 * An int bit set where variant records the constructor used: the no-argument form gives variant 1
 * with flags 0, and the int form gives variant 0 with the given flags. Only variant 0 prints
 * itself through toFourCc.
 */
package app.lens2;

import app.support.DnMessages;

public abstract class FlagSet {
    public int flags;
    public final int variant;
    
    public FlagSet() {
        this.variant = 1;
    }

    public FlagSet(final int n) {
        this.variant = 0;
        this.flags = n;
    }
    
    // Renders the int as four characters, most significant byte first.
    public static String toFourCc(final int n) {
        return DnMessages.builder("").append((char)(n >> 24 & 0xFF))
                .append((char)(n >> 16 & 0xFF))
                .append((char)(n >> 8 & 0xFF))
                .append((char)(n & 0xFF)).toString();
    }

    public void addFlags(final int n) {
        this.flags |= n;
    }

    /**
     * True only when every bit of n is set. For example, flags 0b0110 give true for 0b0100 and
     * false for 0b0101.
     */
    public boolean hasFlags(final int n) {
        return (n & this.flags) == n;
    }

    public boolean hasHighBit() {
        // Integer.MIN_VALUE is the lone sign bit, 0x80000000.
        return this.hasFlags(Integer.MIN_VALUE);
    }

    public boolean hasFlagFour() {
        return this.hasFlags(4);
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 0: {
                return toFourCc(this.flags);
            }
        }
        return super.toString();
    }
}
