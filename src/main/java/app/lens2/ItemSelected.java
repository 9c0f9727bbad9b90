/*
 * Carousel event carrying the selected item, with value equality on that item.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class ItemSelected extends CarouselEvent {
    public final CarouselItem3 item;

    public ItemSelected(CarouselItem3 carouselItem3) {
        super(null);
        // Rejecting a null item here lets hashCode call item.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(carouselItem3, "item");
        this.item = carouselItem3;
    }


    @Override
    public boolean equals(Object other) {
        // Same reference is equal; otherwise only another ItemSelected with an equal item is.
        if (this != other) {
            if (!(other instanceof ItemSelected)) return false;
            ItemSelected itemSelected = (ItemSelected) other;
            if (!Intrinsics.areEqual(this.item, itemSelected.item)) return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        return this.item.hashCode();
    }


    @Override
    public String toString() {
        // Renders as ItemSelected(item=...) using the item's own toString.
        StringBuilder builder = DnMessages.newBuilder("ItemSelected(item=");
        builder.append(this.item);
        builder.append(')');
        return builder.toString();
    }
}
