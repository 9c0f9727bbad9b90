/*
 * Abstract base with a static factory: create wraps a non-null lens, a priority and a flag into a
 * ResourceRequest2, and bit 2 of defaultsMask forces the flag false.
 */
package app.lens2;

import java.util.Objects;

public abstract class Transformer6 {
    public Transformer6(AbstractOptions3 options) {
    }

    public static ResourceRequest2 create(Transformer6 lens, Priority priority, boolean takeLast, int defaultsMask) {
        boolean takeLastOrDefault = (defaultsMask & 2) != 0 ? false : takeLast;
        Objects.requireNonNull(lens);
        return new ResourceRequest2(lens, priority, takeLastOrDefault);
    }

    public Transformer6() {
    }
}
