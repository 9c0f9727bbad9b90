/*
 * Binding for getLong on Emitter that null-checks both arguments, requires the first to be an
 * EmptyLensComponent and always returns 0L.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigLongGetter2 extends TypedBinding implements BinaryFunction {
    public static final ConfigLongGetter2 INSTANCE = new ConfigLongGetter2();

    public ConfigLongGetter2() {
        super(2, Emitter.class, "getLong", "getLong(Lcom/belrorix/config/ConfigurationKey;)J", 0);
    }

    @Override
    public Object apply(Object o, Object o1) {
        Emitter p0 = (Emitter) o;
        // The second argument must be a SerializableRecord, or this cast throws
        // ClassCastException.
        SerializableRecord p1 = (SerializableRecord) o1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        // fails for any other implementation; this one always yields 0
        EmptyLensComponent component = (EmptyLensComponent) p0;
        return 0L;
    }
}
