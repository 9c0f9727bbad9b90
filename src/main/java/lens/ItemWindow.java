package lens;

import java.util.List;

import app.lens2.AbstractDescriptor;

/** The carousel items on screen around the selected one, with all the items. */
public final class ItemWindow {
    public final AbstractDescriptor selectedItem;
    public final List<AbstractDescriptor> visibleItems;
    public final List<AbstractDescriptor> items;

    public ItemWindow(AbstractDescriptor selectedItem, List<AbstractDescriptor> visibleItems, List<AbstractDescriptor> items) {
        this.selectedItem = selectedItem;
        this.visibleItems = visibleItems;
        this.items = items;
    }
}
