package app.lens2;

import java.util.List;

/**
 * A fixed list of entries looked up by key. A store that is not enabled is read by nobody:
 * StoreValueProvider then gives StoreValue.EMPTY.
 */
public final class ValueStore {
    public final boolean enabled;
    public final List<StoreEntry> entries;

    public ValueStore(boolean enabled, List<StoreEntry> entries) {
        this.enabled = enabled;
        this.entries = entries;
    }

    /** The first entry stored under key, or null when there is none. */
    public StoreEntry find(StoreKey key) {
        for (StoreEntry entry : this.entries) {
            if (entry.key.equals(key)) {
                return entry;
            }
        }
        return null;
    }
}
