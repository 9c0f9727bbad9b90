/*
 * Singleton supplier whose getValue2 builds a fresh EglCore around a new EglWrapper on every call,
 * sharing nothing between callers.
 */
package app.lens2;

public final class EmptyDefaultSupplier extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final EmptyDefaultSupplier INSTANCE = new EmptyDefaultSupplier();

    public EmptyDefaultSupplier() {
        super(0);
    }

    @Override
    public Object getValue2() {
        return new EglCore(2, new EglWrapper());
    }
}
