package app.lens2;

/**
 * Maps an enabled flag to the supplied source, or to an empty source when disabled.
 * {@code kind} selects which empty source is used.
 */
public final class BooleanToSourceMapper extends kotlin.jvm.internal.Lambda implements ExtensionCallback {
    public final int kind;
    public final ValueSupplier4<ValueSupplier3<? extends ResultSource>> source;

    public BooleanToSourceMapper(ValueSupplier4<ValueSupplier3<? extends ResultSource>> source, int kind) {
        super(1);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object enabled) {
        // Kinds 0 and 1 behave the same. Any other kind casts the supplied value to ValueSupplier5
        // and falls back to EmptySupplier2.EMPTY. A null flag throws when unboxed.
        switch (kind) {
            case 0:
                return ((Boolean) enabled).booleanValue() ? source.getValue2() : UnitSupplier.INSTANCE;
            case 1:
                return ((Boolean) enabled).booleanValue() ? source.getValue2() : UnitSupplier.INSTANCE;
            // The default kind (2, CameraFactoryParts' explorer entry) was moved with its lines to
            // BooleanToSourceMapperCases.java.
            default:
                throw new IllegalStateException("BooleanToSourceMapper kind " + kind);
        }
    }
}
