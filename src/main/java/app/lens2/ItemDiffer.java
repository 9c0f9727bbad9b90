package app.lens2;

import com.belrorix.camerakit.internal.le7;

public final class ItemDiffer<T1, T2> implements BinaryPredicate {
    public static final ItemDiffer INSTANCE = new ItemDiffer<>();

    @Override
    public boolean test(Object item1, Object item2) {
        Item3 oldItem = (Item3) item1;
        Item3 newItem = (Item3) item2;
        Intrinsics.j(oldItem, "old");
        Intrinsics.j(newItem, "new");
        throw new le7();
    }
}
