package app.lens2;

import java.util.List;

// Not in the first commit: the carousel's visible-items event (CarouselEventMapper kind 1), the selected descriptor, the descriptors of the visible view items and all items.
public final class CarouselState extends BaseSelector {
    public final AbstractDescriptor key;
    public final List<AbstractDescriptor> items;
    public final List<AbstractDescriptor> allItems;

    public CarouselState(AbstractDescriptor key, List<AbstractDescriptor> items, List<AbstractDescriptor> allItems) {
        super(null);
        this.key = key;
        this.items = items;
        this.allItems = allItems;
    }
}
