/*
 * Carousel event raised for an edit click on one CarouselItem3, compared, hashed and printed by
 * that item alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class EditButtonClicked2 extends CarouselEvent {

    public final CarouselItem3 item;

    public EditButtonClicked2(CarouselItem3 item) {
        // The superclass receives null, so the item is held only in this class.
        super(null);
        // A null item is rejected here, which keeps hashCode free of null checks.
        Intrinsics.checkNotNull(item, "item");
        this.item = item;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof EditButtonClicked2)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.item, ((EditButtonClicked2) obj).item);
        }
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        // Prints as EditButtonClicked(item=<item>), without the trailing 2 of the class name.
        return DnMessages.begin("EditButtonClicked(item=").append(this.item).append(')').toString();
    }
}
