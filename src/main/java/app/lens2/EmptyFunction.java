/*
 * Zero-argument supplier shared as a singleton; every getValue2 call returns UnitValue.INSTANCE.
 */
package app.lens2;

public final class EmptyFunction extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final EmptyFunction INSTANCE = new EmptyFunction();

    public EmptyFunction() {
        super(0);
    }

    @Override
    public final Object getValue2() {
        return UnitValue.INSTANCE;
    }
}
