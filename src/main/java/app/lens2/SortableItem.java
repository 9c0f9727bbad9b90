package app.lens2;

public interface SortableItem extends Comparable<SortableItem> {
    /** The value of the given field type in this partial. */
    int get(ChronologyProvider type);
}
