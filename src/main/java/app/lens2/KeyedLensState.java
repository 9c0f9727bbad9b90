package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A carousel use case identified by its key: ContentDiffCallback treats two of them as having the
 * same contents when their keys are equal.
 */
public final class KeyedLensState extends ValueSupplier {
    public final Object key;

    public KeyedLensState(Object key) {
        super(null);
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public Object getValue() {
        return this.key;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KeyedLensState)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((KeyedLensState) object).key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Keyed(key=" + this.key + ')';
    }
}
