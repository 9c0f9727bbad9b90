/*
 * Immutable event that carries a selected position and its item. Equality, hashing and the text
 * form are all built from those two fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectedEvent extends BaseSelector {
    public final AbstractDescriptor item;
    public final int position;

    public ItemSelectedEvent(int position, AbstractDescriptor item) {
        super(null);
        this.position = position;
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSelectedEvent)) {
            return false;
        }
        ItemSelectedEvent itemSelectedEvent = (ItemSelectedEvent) other;
        if (this.position != itemSelectedEvent.position) {
            return false;
        }
        // areEqual counts two null items as equal and otherwise defers to the item's own equals.
        if (!Intrinsics.areEqual(this.item, itemSelectedEvent.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the position into the item's hash with the usual 31 multiplier; position 2 with an
        // item hash of 5 gives 2*31+5 = 67. The item must be non-null here.
        return (this.position * 31) + this.item.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as ItemSelected(position=2, item=...).
        sb.append("ItemSelected(");
        sb.append("position=");
        sb.append(this.position);
        sb.append(", ");
        sb.append("item=");
        sb.append(this.item);
        sb.append(')');
        return sb.toString();
    }
}
