/*
 * Zero-argument Kotlin lambda singleton whose getValue2 always returns false as a boxed Boolean.
 */
package app.lens2;

public final class ConstantFalseSupplier extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {

    public static final ConstantFalseSupplier INSTANCE = new ConstantFalseSupplier();

    public ConstantFalseSupplier() {
        super(0);
    }

    @Override
    public Object getValue2() {
        return false;
    }
}
