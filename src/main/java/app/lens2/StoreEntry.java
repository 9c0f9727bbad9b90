package app.lens2;

/**
 * One entry of a ValueStore: the value stored under a key.
 */
public final class StoreEntry {
    public final StoreKey key;
    public final StoreValue value;

    public StoreEntry(StoreKey key, StoreValue value) {
        this.key = key;
        this.value = value;
    }
}
