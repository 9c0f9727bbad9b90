/*
 * Zero-argument Kotlin lambda singleton whose getValue2 returns UnitValue.INSTANCE on every call.
 */
package app.lens2;

public final class EmptyOutput extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final EmptyOutput INSTANCE;

    public EmptyOutput() {
        super(0);
    }

    @Override
    public Object getValue2() {
        return UnitValue.INSTANCE;
    }

    static {
        EmptyOutput instance = new EmptyOutput();
        INSTANCE = instance;
    }
}
