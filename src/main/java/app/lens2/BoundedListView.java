/*
 * Iterator view over a SizedList, bounded by its size when built and starting at initialIndex.
 */
package app.lens2;

public class BoundedListView<E> extends ImmutableListIterator {

    public final SizedList<E> source;

    public BoundedListView(SizedList<E> source, int initialIndex) {
        super(source.size(), initialIndex);
        this.source = source;
    }
}
