package app.lens2;

public final class UnitSupplier implements ValueSupplier3 {
    public final Object get() {
        return EmptyLensSource.INSTANCE;
    }
}
