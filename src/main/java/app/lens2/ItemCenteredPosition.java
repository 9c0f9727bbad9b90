/*
 * Selector value holding one item position. Two instances are equal, and hash alike, exactly when
 * their positions match.
 */
package app.lens2;

public final class ItemCenteredPosition extends BaseSelector {
    public final int position;

    public ItemCenteredPosition(int position) {
        super(null);
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemCenteredPosition)) {
            return false;
        }
        return this.position == ((ItemCenteredPosition) obj).position;
    }

    @Override
    public int hashCode() {
        // Using the position itself as the hash keeps hashCode consistent with equals.
        return this.position;
    }

    @Override
    public String toString() {
        return "ItemCentered(position=" + this.position + ')';
    }
}
