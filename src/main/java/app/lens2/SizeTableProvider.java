/*
 * Builds a new immutable map from the keys 0 through 9 to IntPair values each time getValue2 is
 * called; the shared INSTANCE keeps no state between calls.
 */
package app.lens2;

public final class SizeTableProvider extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final SizeTableProvider INSTANCE = new SizeTableProvider();

    @Override
    public Object getValue2() {
        // The builder rejects duplicate keys at build time and keeps insertion order, so each key
        // must be added exactly once.
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builder();
        builder.put(0, new IntPair(2, 2));
        builder.put(1, new IntPair(1, 1));
        builder.put(2, new IntPair(5, 5));
        builder.put(3, new IntPair(5, 1));
        builder.put(4, new IntPair(5, 5));
        builder.put(5, new IntPair(5, 7));
        builder.put(6, new IntPair(9, 9));
        builder.put(7, new IntPair(9, 10));
        builder.put(8, new IntPair(4, 5));
        builder.put(9, new IntPair(8, 9));
        return builder.build();
    }

    public SizeTableProvider() {
        super(0);
    }
}
