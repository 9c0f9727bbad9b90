/*
 * Zero-argument Kotlin lambda whose getValue2 returns UnitValue.INSTANCE on every call; INSTANCE
 * is the shared copy.
 */
package app.lens2;

public final class NullResultFunction extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    public NullResultFunction() {
        super(0);
    }

    @Override
    public Object getValue2() {
        return UnitValue.INSTANCE;
    }
}
