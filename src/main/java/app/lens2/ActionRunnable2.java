/*
 * Runnable action that picks one of two effects on an ExternalControlFactory by a kind fixed at
 * construction. Kind 0 pushes cs4.a into the appearance consumer, and any other kind pushes TRUE
 * into the enabled consumer.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.lens2.cs4;

public final class ActionRunnable2 implements Action {
    public final int kind;
    public final ExternalControlFactory target;

    public ActionRunnable2(ExternalControlFactory target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only 0 is special; every other value, negative ones included, takes the default branch.
        switch (kind) {
            case 0: {
                final ExternalControlFactory target_ = this.target;
                // A null target throws here, before any consumer is touched.
                Intrinsics.checkNotNullParameter(target_, "");
                target_.externalControlAppearanceActionConsumer.accept(cs4.a);
            } break;
            default: {
                final ExternalControlFactory target_ = this.target;
                Intrinsics.checkNotNullParameter(target_, "");
                target_.enabled.accept(Boolean.TRUE);
            } break;
        }
    }
}
