/*
 * Supplies the current value of a Float holder, converted by kind: kind 0 gives a float and any
 * other kind gives a long.
 */
package app.lens2;

public final class ValueProvider3 extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public final int kind;
    public final ValueHolder4<Float> valueState;

    public ValueProvider3(ValueHolder4 valueState, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                this.valueState = valueState;
                return;
            }
            this.valueState = valueState;
            return;
        }
        this.valueState = valueState;
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 0:
                // The long cases go through Number and truncate toward zero, so 2.9f returns 2L
                // and -2.9f returns -2L.
                return ((Number) valueState.getValue()).floatValue();
            case 1:
                return ((Number) this.valueState.getValue()).longValue();
            default:
                return ((Number) this.valueState.getValue()).longValue();
        }
    }
}
