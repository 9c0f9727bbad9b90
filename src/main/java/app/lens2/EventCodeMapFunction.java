/*
 * Builds a new Guava ImmutableMap on each call, mapping seventeen single-bit flags, 1 through
 * 65536, to integer codes.
 */
package app.lens2;

public final class EventCodeMapFunction extends RenderableLambda implements ValueSupplier4 {
    public static final EventCodeMapFunction INSTANCE = new EventCodeMapFunction();

    @Override
    public Object getValue2() {
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builder();
        builder.put(1, 10);
        Integer key2 = 2;
        Integer value11 = 11;
        // Keys 2 and 4 share the code 11, and key 1024 maps to 32. ImmutableMap accepts equal
        // values but would throw on a repeated key.
        builder.put(key2, value11);
        builder.put(4, value11);
        builder.put(8, 12);
        builder.put(16, 13);
        Integer key32 = 32;
        builder.put(key32, 20);
        builder.put(64, 21);
        builder.put(128, 22);
        builder.put(256, 30);
        builder.put(512, 31);
        builder.put(1024, key32);
        builder.put(2048, 40);
        builder.put(4096, 41);
        builder.put(8192, 42);
        builder.put(16384, 50);
        builder.put(32768, 51);
        builder.put(65536, 52);
        return builder.build();
    }

    public EventCodeMapFunction() {
        super(0);
    }
}
