package app.lens2;

/**
 * Missing from the first commit: the owner of an item list and of the listener told when one of its
 * items changes, is inserted or is removed. PositionedRunnable reads the listener when it runs.
 */
public class ItemListOwner {
    public final ItemListListener listener;

    public ItemListOwner(ItemListListener listener) {
        this.listener = listener;
    }
}
