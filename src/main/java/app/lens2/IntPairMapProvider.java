/*
 * Builds a new immutable map of eight fixed integer pairs, with keys 0 to 7, on every call.
 * Iteration follows insertion order, and because no key repeats, build does not fail.
 */
package app.lens2;

public final class IntPairMapProvider extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final IntPairMapProvider INSTANCE = new IntPairMapProvider();

    public IntPairMapProvider() {
        super(0);
    }

    @Override
    public final Object getValue2() {
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builder();
        builder.put(0, 2);
        builder.put(1, 8);
        builder.put(2, 13);
        builder.put(3, 6);
        builder.put(4, 4);
        builder.put(5, 5);
        builder.put(6, 16);
        builder.put(7, 18);
        return builder.build();
    }
}
