/*
 * Stateless option value in which any two instances are equal, hash to 0 and print both
 * main-thread flags as false.
 */
package app.lens2;

import java.util.Objects;

public final class ThreadOptions implements MarkerOne {
    public static final ThreadOptions DEFAULT = new ThreadOptions();

    @Override
    public boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof ThreadOptions)) {
            return false;
        }
        // With no fields to compare, matching the type is enough for equality.
        Objects.requireNonNull((ThreadOptions) p1);
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ThreadOptions(submitOnMainThread=" + false + ", observeOnMainThread=" + false + ')';
    }
}
