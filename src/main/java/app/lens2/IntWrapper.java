/*
 * Immutable int holder whose equality and hash depend only on the wrapped value, with a shared
 * ZERO instance.
 */
package app.lens2;

public final class IntWrapper {
    public static final IntWrapper ZERO = new IntWrapper(0);
    public final int value;

    public IntWrapper(int i2) {
        this.value = i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IntWrapper.class != obj.getClass() || this.value != ((IntWrapper) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the value itself, so 7 hashes to 7, consistent with equals.
        return this.value;
    }
}
