/*
 * Immutable pair of ints whose hash is computed once: first with its 16-bit halves swapped, XOR
 * second. For example (1, 2) gives 0x10000 ^ 2 = 0x10002.
 */
package app.lens2;

public class IntPair2 {
    public final int first;
    public final int hash;
    public final int second;

    public IntPair2(int i, int i2) {
        this.first = i;
        this.second = i2;
        this.hash = ((i >>> 16) | (i << 16)) ^ i2;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return this == obj || ((obj instanceof IntPair2) && this.first == ((IntPair2) obj).first && this.second == ((IntPair2) obj).second);
    }

    public int hashCode() {
        return this.hash;
    }

    @Override // java.lang.Object
    public String toString() {
        // No separator is used, so (1, 23) and (12, 3) both print "123".
        return this.first + "" + this.second;
    }
}
