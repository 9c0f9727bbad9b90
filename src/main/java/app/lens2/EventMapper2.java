/*
 * Singleton function that maps each of four lens event types to its matching singleton state or
 * action.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class EventMapper2 extends RenderableLambda implements ExtensionCallback {
    public static final EventMapper2 INSTANCE = new EventMapper2();

    public EventMapper2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast comes before the null check, so a null event gets past the cast and is rejected
        // by checkNotNullParameter.
        AbstractLensModule m = (AbstractLensModule) obj;
        Intrinsics.checkNotNullParameter(m, "event");
        if (m instanceof EmptyLensState3) {
            return EmptyAction.INSTANCE;
        } else if (m instanceof ActiveLensEvent) {
            return ActiveLensState.INSTANCE;
        } else if (m instanceof IdleLensEvent) {
            return IdleState14.INSTANCE;
        } else if (m instanceof NoLensEvent) {
            return LensNoneState.instance;
        } else {
            // Any event of a fifth type ends in NoWhenBranchMatchedException instead of a default
            // result.
            throw new NoWhenBranchMatchedException();
        }
    }
}
