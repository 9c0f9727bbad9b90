/*
 * Singleton lambda that builds a fresh immutable map on each call, sending 1 to 1 and 2, 4096 and
 * 8192 to 2.
 */
package app.lens2;

public final class FlagSupplier extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public Object getValue2() {
        // The Guava builder keeps insertion order and rejects duplicate keys when build is called.
        final com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builder();
        builder.put(1, 1);
        builder.put(2, 2);
        builder.put(4096, 2);
        builder.put(8192, 2);
        return builder.build();
    }

    public FlagSupplier() {
        super(0);
    }
}
