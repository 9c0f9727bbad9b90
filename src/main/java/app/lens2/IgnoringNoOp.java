package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoringNoOp extends NoOpBase {

    public static final IgnoringNoOp INSTANCE = new IgnoringNoOp();

    public IgnoringNoOp() {
        super(null);
    }

    @Override
    public Object apply(Object input) {
        Intrinsics.checkNotNullParameter((StateEvent) input, "ignored");

        return this;
    }
}
