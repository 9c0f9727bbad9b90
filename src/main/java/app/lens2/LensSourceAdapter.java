/*
 * Wraps another ValueSupplier4. Kind 0 returns the wrapped value cast to ValueSupplier3; every
 * other kind evaluates it only for its effects and returns UnitValue.
 */
package app.lens2;

public final class LensSourceAdapter extends ResourceBase implements ValueSupplier4 {
    public final int kind;
    public final ValueSupplier4<?> source;

    public LensSourceAdapter(ValueSupplier4 valueSupplier4, int i) {
        super(0);
        this.kind = i;
        this.source = valueSupplier4;
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 0:
                // A value that is not a ValueSupplier3 throws ClassCastException here.
                return (ValueSupplier3) this.source.getValue2();
            case 1:
                this.source.getValue2();
                return UnitValue.INSTANCE;
            default:
                this.source.getValue2();
                return UnitValue.INSTANCE;
        }
    }
}
