package app.lens2;

/**
 * Names an entry of a ValueStore. Two keys with the same name find the same entry.
 */
public final class StoreKey {
    public final String name;

    public StoreKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof StoreKey && this.name.equals(((StoreKey) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "StoreKey(" + this.name + ')';
    }
}
