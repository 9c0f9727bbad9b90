package app.lens2;

import app.support.RxUtilsKt;

/** Merged consumers: kind 0 ignores its value, kind 1 hands an error to the global handler. */
final class jn0 implements ValueConsumer<Object> {
    private final int kind;

    jn0(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            RxUtilsKt.reportUndeliverable((Throwable) value);
        }
    }
}
