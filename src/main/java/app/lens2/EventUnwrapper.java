/*
 * Maps a lens player lifecycle event to an observable source. Events that carry an action id emit
 * that id, the initiated state emits nothing, and the turned-off and none states emit the
 * UnknownState marker.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public final class EventUnwrapper<T, R> implements IoFunction {
    public static final EventUnwrapper INSTANCE = new EventUnwrapper<>();

    @Override
    public Object apply2(Object t) {
        // The input must be an AbstractComponent; any other type throws ClassCastException before
        // the null check runs.
        AbstractComponent lensPlayerLifecycleEvent = (AbstractComponent) t;
        Intrinsics.checkNotNullParameter(lensPlayerLifecycleEvent, "event");
        if (lensPlayerLifecycleEvent instanceof InitiatedState) {
            return EmptyObservable.INSTANCE;
        }
        if (lensPlayerLifecycleEvent instanceof TurnedOnState) {
            return Observable2.just(((TurnedOnState) lensPlayerLifecycleEvent).actionId);
        }
        if (lensPlayerLifecycleEvent instanceof LoadedState) {
            return Observable2.just(((LoadedState) lensPlayerLifecycleEvent).actionId);
        }
        if (lensPlayerLifecycleEvent instanceof FirstFrameReadyEvent) {
            return Observable2.just(((FirstFrameReadyEvent) lensPlayerLifecycleEvent).actionId);
        }
        // Turned-off and none share one branch, and both emit the single UnknownState value.
        if (lensPlayerLifecycleEvent instanceof TurnedOffState ? true : lensPlayerLifecycleEvent instanceof NoneLifecycle) {
            UnknownState unknownState = UnknownState.INSTANCE;
            return new SingleValueSource<>(unknownState);
        }
        // Any other AbstractComponent subtype matches no branch and throws.
        throw new NoWhenBranchMatchedException();
    }
}
