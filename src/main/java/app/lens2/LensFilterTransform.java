/*
 * Maps a filter lifecycle state to an optional ActivatedResultState, as a one-argument callback
 * shared through INSTANCE. Initiated and turned-on states give a selection marked false, while
 * first-frame-ready and loaded states give one marked true. The turned-off state gives NoValue,
 * and the none state gives an empty selection marked false.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public final class LensFilterTransform extends RenderableLambda implements ExtensionCallback {
    public static final LensFilterTransform INSTANCE = new LensFilterTransform();

    public LensFilterTransform() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActivatedResultState activatedResultState;
        AbstractComponent lifecycle = (AbstractComponent) obj;
        // A null argument throws before any branch is tested.
        Intrinsics.checkNotNullParameter(lifecycle, "filterLifecycle");
        // Each state that carries a filter wraps it in a FilterSelection with the same null and 2
        // arguments; only the boolean differs between branches.
        if (lifecycle instanceof InitiatedState) {
            activatedResultState = new ActivatedResultState(new FilterSelection(((InitiatedState) lifecycle).filter, null, 2), false);
        } else if (lifecycle instanceof TurnedOnState) {
            activatedResultState = new ActivatedResultState(new FilterSelection(((TurnedOnState) lifecycle).filter, null, 2), false);
        } else if (lifecycle instanceof FirstFrameReadyEvent) {
            ActivatedResultState readyState = new ActivatedResultState(new FilterSelection(((FirstFrameReadyEvent) lifecycle).filter, null, 2), true);
            return new SomeValue<>(readyState);
        } else if (lifecycle instanceof LoadedState) {
            ActivatedResultState loadedState = new ActivatedResultState(new FilterSelection(((LoadedState) lifecycle).filter, null, 2), true);
            return new SomeValue<>(loadedState);
        } else if (lifecycle instanceof TurnedOffState) {
            return NoValue.INSTANCE;
        } else {
            if (lifecycle instanceof NoneLifecycle) {
                activatedResultState = new ActivatedResultState(new EmptyFilterSelection(null, 1), false);
            } else {
                // Any lifecycle type not listed here throws instead of returning a default.
                throw new NoWhenBranchMatchedException();
            }
        }
        return new SomeValue<>(activatedResultState);
    }
}
