/*
 * Shared singleton supplier whose getValue2 returns the Integer 0 each time it is called.
 */
package app.lens2;

public final class ZeroSupplier extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final ZeroSupplier INSTANCE = new ZeroSupplier();

    public ZeroSupplier() {
        super(0);
    }

    @Override
    public Object getValue2() {
        return 0;
    }
}
