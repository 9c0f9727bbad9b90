/*
 * Zero-argument function singleton returning a new ObjectMap on each call, so two callers never
 * share a map.
 */
package app.lens2;

public final class MutableMapFactory extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final MutableMapFactory INSTANCE = new MutableMapFactory();

    public MutableMapFactory() {
        super(0);
    }

    @Override
    public Object getValue2() {
        return new ObjectMap<>();
    }
}
