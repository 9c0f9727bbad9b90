/*
 * Immutable pair of ints, compared by reference since equals isn't overridden.
 */
package app.lens2;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }
}
