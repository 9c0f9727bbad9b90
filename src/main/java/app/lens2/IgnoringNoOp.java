/*
 * Singleton whose withInsets casts its input to ViewInsets, null-checks it, and returns the same
 * instance unchanged.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoringNoOp extends ArBarHintState {

    public static final IgnoringNoOp INSTANCE = new IgnoringNoOp();

    public IgnoringNoOp() {
        super(null);
    }

    @Override
    public Object withInsets(Object input) {
        Intrinsics.checkNotNullParameter((ViewInsets) input, "ignored");

        return this;
    }
}
