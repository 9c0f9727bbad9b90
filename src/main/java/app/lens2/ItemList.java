package app.lens2;

import java.util.List;

/**
 * Missing from the first commit: DiffCallback (its kind 2, the image picker's list) diffs the old
 * items against the items this holds. (ViewModelBinding also names an ItemList with
 * DEFAULT_CAPACITY and of(...): not written here, nothing in the build calls them yet.)
 */
public final class ItemList {
    public final List<Object> items;

    public ItemList(List<Object> items) {
        this.items = items;
    }
}
