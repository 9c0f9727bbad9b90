/*
 * Immutable event that carries one carousel position and is compared by value.
 */
package app.lens2;

/**
 * The carousel item at a position was centered.
 *
 * @property position the position of the centered item
 */
public final class CenteredItem extends BaseComponent {
    public final int position;
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CenteredItem)) return false;
        CenteredItem that = (CenteredItem) other;
        // Position is the only state, so two events at the same position are equal.
        if (position != that.position) return false;
        return true;
    }
    @Override
    public int hashCode() {
        // The hash is the position itself, so position 3 hashes to 3, which stays consistent with
        // equals.
        return position;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ItemCentered(position=");
        sb.append(position);
        sb.append(')');
        return sb.toString();
    }
    public CenteredItem(int position) {
        super(null);
        this.position = position;
    }
}
