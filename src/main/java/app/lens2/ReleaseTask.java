/*
 * Action that, whatever its kind, checks that the target is non-null and then calls its getValue2
 * once on run; the kinds differ only in the name used in the null-check message.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseTask implements Action {
    /**
     * Set at construction; values 0 to 3 select their own branch and any other value selects the
     * default branch, all with the same effect.
     */
    public final int kind;
    public final ValueSupplier4 target;

    public ReleaseTask(ValueSupplier4 valueSupplier4, int i) {
        this.kind = i;
        this.target = valueSupplier4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ValueSupplier4 valueSupplier = this.target;
                Intrinsics.checkNotNullParameter(valueSupplier, "");
                // The returned value is discarded; only the call's side effect matters.
                valueSupplier.getValue2();
                return;
            }
            case 1: {
                ValueSupplier4 valueSupplier = this.target;
                Intrinsics.checkNotNullParameter(valueSupplier, "");
                valueSupplier.getValue2();
                return;
            }
            case 2: {
                ValueSupplier4 valueSupplier = this.target;
                Intrinsics.checkNotNullParameter(valueSupplier, "$onStarted");
                valueSupplier.getValue2();
                return;
            }
            case 3: {
                ValueSupplier4 valueSupplier = this.target;
                Intrinsics.checkNotNullParameter(valueSupplier, "");
                valueSupplier.getValue2();
                return;
            }
            default: {
                ValueSupplier4 valueSupplier = this.target;
                Intrinsics.checkNotNullParameter(valueSupplier, "");
                valueSupplier.getValue2();
                return;
            }
        }
    }
}
