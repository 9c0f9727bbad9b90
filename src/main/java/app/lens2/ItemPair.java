/*
 * Mutable property that pairs a PairValue (left) with a DateField (right).
 */
package app.lens2;

public final class ItemPair extends PropertyBase {
    public PairValue left;
    public DateField right;

    public ItemPair(PairValue left, DateField right) {
        this.left = left;
        this.right = right;
    }
}
