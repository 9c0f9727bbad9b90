/*
 * Indexed item with a fixed identity: every CustomMaxCount equals every other one, hashes to 3 and
 * reports index 3.
 */
package app.lens2;

import java.util.Objects;

public final class CustomMaxCount extends IndexedItem {

    public CustomMaxCount(int i) {
        super(i, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends on type alone, so the constant hashCode stays consistent with equals.
        if (!(obj instanceof CustomMaxCount)) {
            return false;
        }
        Objects.requireNonNull((CustomMaxCount) obj);
        return true;
    }

    @Override
    public int hashCode() {
        return 3;
    }

    @Override
    public String toString() {
        return "Custom(maxCount=3)";
    }

    @Override
    public int getIndex() {
        return 3;
    }
}
