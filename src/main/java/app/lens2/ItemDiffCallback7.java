package app.lens2;

import com.belrorix.camerakit.internal.le7;

public final class ItemDiffCallback7<T1, T2> implements BinaryPredicate {
    public static final ItemDiffCallback7 INSTANCE = new ItemDiffCallback7<>();

    @Override
    public boolean areItemsTheSame(Object _oldItem, Object _newItem) {
        // Any two LensResult items count as the same item. An EmptyItemState matches only
        // EmptyItemState.INSTANCE, and other subtypes throw.
        ItemState oldItem = (ItemState) _oldItem;
        ItemState newItem = (ItemState) _newItem;
        k42.j(oldItem, "old");
        k42.j(newItem, "new");
        if (oldItem instanceof LensResult) {
            return newItem instanceof LensResult;
        } else if (oldItem instanceof EmptyItemState) {
            return k42.g(newItem, EmptyItemState.INSTANCE);
        } else {
            throw new le7();
        }
    }
}
