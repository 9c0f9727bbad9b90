/*
 * Supplies the shared EmptyLensSource instance on every get call.
 */
package app.lens2;

public final class UnitSupplier implements ValueSupplier3 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    public final Object get() {
        return EmptyLensSource.INSTANCE;
    }
}
