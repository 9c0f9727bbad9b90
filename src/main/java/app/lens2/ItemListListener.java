package app.lens2;

/**
 * Missing from the first commit: what an ItemListOwner tells about its items, one position at a
 * time (PositionedRunnable posts these calls).
 */
public interface ItemListListener {
    void notifyChanged(int position);

    void notifyInserted(int position);

    void notifyRemoved(int position);
}
