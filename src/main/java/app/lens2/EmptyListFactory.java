/*
 * Zero-argument function singleton that returns the shared UnitValue instance on every call.
 */
package app.lens2;

public final class EmptyListFactory extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final EmptyListFactory INSTANCE = new EmptyListFactory();

    public EmptyListFactory() {
        super(0);
    }

    @Override
    public Object getValue2() {
        return UnitValue.INSTANCE;
    }
}
