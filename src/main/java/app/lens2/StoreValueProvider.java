/*
 * Supplies the StoreValue stored under one fixed key, falling back to StoreValue.EMPTY when the
 * store is disabled or has no entry for the key.
 */
package app.lens2;

public final class StoreValueProvider
    implements Provider3 {
    public final StoreKey key;
    public final ValueStore store;

    public StoreValueProvider(ValueStore store, StoreKey key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public StoreValue get() {
        if (store.enabled) {
            StoreEntry entry = store.find(key);
            if (entry != null)
                return entry.value;
        }
        return StoreValue.EMPTY;
    }
}
