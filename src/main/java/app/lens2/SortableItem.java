package app.lens2;

public interface SortableItem extends Comparable<SortableItem> {
}
