/*
 * Builds an immutable map with Guava's ImmutableMap builder each time getValue2 is called, so
 * every call returns a new map. The map is filled by a nested chain of FieldSpec.of calls, each
 * given the same builder and the result of the call inside it.
 */
package app.lens2;

public final class MessageSchema2 extends RenderableLambda implements ValueSupplier4 {
    public static final MessageSchema2 INSTANCE = new MessageSchema2();

    @Override
    public Object getValue2() {
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builder();
        // The outermost FieldSpec.of result becomes the key of this final put, with a
        // HevcTierLevel as its value. Guava's build throws IllegalArgumentException if the builder
        // holds the same key twice.
        builder.put(FieldSpec.of(1, 183, builder,
                FieldSpec.of(1, 180, builder,
                FieldSpec.of(1, 156, builder,
                FieldSpec.of(1, 153, builder,
                FieldSpec.of(1, 150, builder,
                FieldSpec.of(1, 123, builder,
                FieldSpec.of(1, 120, builder,
                FieldSpec.of(1, 93, builder,
                FieldSpec.of(1, 90, builder,
                FieldSpec.of(1, 63, builder,
                FieldSpec.of(1, 60, builder,
                FieldSpec.of(1, 30, builder,
                FieldSpec.of(0, 186, builder,
                FieldSpec.of(0, 183, builder,
                FieldSpec.of(0, 180, builder,
                FieldSpec.of(0, 156, builder,
                FieldSpec.of(0, 153, builder,
                FieldSpec.of(0, 150, builder,
                FieldSpec.of(0, 123, builder,
                FieldSpec.of(0, 120, builder,
                FieldSpec.of(0, 93, builder,
                FieldSpec.of(0, 90, builder, FieldSpec.of(0, 63, builder, FieldSpec.of(0, 60, builder, FieldSpec.of(0, 30, builder, 1, 4), 16), 64), 256), 1024), 4096),
                16384), 65536), 262144), 1048576), 4194304), 16777216), 2), 8), 32), 128), 512), 2048), 8192), 32768),
                131072), 524288), 2097152), 8388608), 33554432), new HevcTierLevel(1, 186));
        return builder.build();
    }

    public MessageSchema2() {
        super(0);
    }
}
