/*
 * Runs the carousel onboarding tooltip as a reactive state machine, and one class fills several
 * roles chosen by branch. Branch 0 turns a disabled flag into either a single NullLensSource or a
 * switch over the owner's feature-flag stream, handled by a branch 1 instance. Branch 1 derives a
 * starting state from tips-completion status and combines the owner's action stream with a branch
 * 2 instance, whose combine is the transition function. Each resulting state goes to a branch 3
 * instance, which may persist a shown flag before emitting. Every branch reads its streams from
 * the same owner.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import functions.ConstantSupplier;

import java.util.Objects;

public final class CarouselTooltipHandler implements IoFunction, Combiner {
    /**
     * Chooses the apply2 path: 0 and 1 are their own cases and any other value, such as 3, takes
     * the default path; combine ignores it.
     */
    public final int branch;
    /**
     * Supplies the metrics, cache and scheduler values that apply2 reads.
     */
    public final LensOutputs4 owner;

    // Moves the tooltip state forward for each incoming action.
    @Override
    public Object combine(Object first, Object second) {
        LensOutputs4 owner = this.owner;
        TooltipState state = (TooltipState) first;
        TooltipAction action = (TooltipAction) second;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
        state.toString();
        action.toString();
        logger.debug("DefaultCarouselTooltipUseCase");
        // A reset keeps the starting and EmptyResult2 states as they are and sends every other
        // state to NullCallback.
        if (Intrinsics.areEqual(action, ResetTooltipAction.INSTANCE)) {
            if (state instanceof EmptyBaseSingleton ? true : Intrinsics.areEqual(state, EmptyState.INSTANCE)) {
                state = EmptyState.INSTANCE;
            } else if (state instanceof EmptyResult2) {
                state = EmptyResult2.INSTANCE;
            } else {
                state = NullCallback.INSTANCE;
            }
        } else {
            EmptyState7 advanceAction = EmptyState7.INSTANCE;
            // The advance action steps EmptyState to EmptyBaseSingleton and EmptyBaseSingleton to
            // EmptyResult2, one step per action.
            if (action == advanceAction && Intrinsics.areEqual(state, EmptyState.INSTANCE)) {
                state = EmptyBaseSingleton.INSTANCE;
            } else if (action == advanceAction && Intrinsics.areEqual(state, EmptyBaseSingleton.INSTANCE)) {
                state = EmptyResult2.INSTANCE;
            } else if (Intrinsics.areEqual(action, EmptyCarouselAction.INSTANCE)) {
                if (state instanceof EmptyBaseSingleton) {
                    state = EmptyBaseSingleton.INSTANCE;
                } else if (state instanceof EmptyResult2) {
                    state = EmptyAction3.INSTANCE;
                }
            } else {
                // Any other action, including an advance from a later state, keeps EmptyResult2
                // and ends everything else in NullCallback; for example, advance on EmptyResult2
                // stays EmptyResult2, and advance on NullCallback stays NullCallback.
                EmptyResult2 swipeState = EmptyResult2.INSTANCE;
                if (Intrinsics.areEqual(state, swipeState)) {
                    state = swipeState;
                } else {
                    state = NullCallback.INSTANCE;
                }
            }
        }
        return state;
    }

    @Override
    public Object apply2(Object obj) {
        switch (this.branch) {
            case 0: {
                LensOutputs4 owner = this.owner;
                Boolean disabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(disabled, "disabled");
                // When disabled, no tooltip state machine is built and a single NullLensSource is
                // emitted.
                if (disabled.booleanValue()) {
                    NullLensSource result = NullLensSource.INSTANCE;
                    return new JustStream<>(result);
                }
                FeatureFlagStream flag = (FeatureFlagStream) owner.metrics.getValue();
                CarouselTooltipHandler handler = new CarouselTooltipHandler(owner, 1);
                Objects.requireNonNull(flag);
                return new SwitchMapStream<>(flag, handler);
            }
            case 1: {
                LensOutputs4 owner = this.owner;
                TipsCompletionStatus tipsCompletionStatus = (TipsCompletionStatus) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(tipsCompletionStatus, "it");
                // Disabled onboarding or a finished capture tip skips to NullCallback; otherwise a
                // finished swipe tip starts at EmptyResult2, else at EmptyState. For example,
                // enabled with only the swipe tip done gives EmptyResult2.
                TooltipState initialState = !tipsCompletionStatus.isOnboardingTooltipEnabled || tipsCompletionStatus.isSnapCaptureTipCompleted ? NullCallback.INSTANCE : tipsCompletionStatus.isSwipeTipCompleted ? EmptyResult2.INSTANCE : EmptyState.INSTANCE;
                EventStream actions = (EventStream) owner.cache.getValue();
                CarouselTooltipHandler reducer = new CarouselTooltipHandler(owner, 2);
                Objects.requireNonNull(actions);
                ConstantSupplier seed = new ConstantSupplier(initialState);
                // SourceOperator takes the actions, the seed and the branch 2 reducer; each state
                // is switch-mapped through a branch 3 handler, and repeated outputs are dropped.
                return new SourceOperator<>(actions, seed, reducer).switchMap(new CarouselTooltipHandler(owner, 3)).distinctUntilChanged();
            }
            default: {
                LensOutputs4 owner = this.owner;
                TooltipState state = (TooltipState) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.stringPlus("getStatesObservable(); newState -> ", state);
                Intrinsics.checkNotNullParameter("DefaultCarouselTooltipUseCase", "tag");
                // EmptyBaseSingleton emits EmptyState27 at once, with nothing written.
                if (state instanceof EmptyBaseSingleton) {
                    EmptyState27 result = EmptyState27.INSTANCE;
                    return new JustStream<>(result);
                }
                if (state instanceof EmptyResult2) {
                    // EmptyResult2 sets the swipe-tooltip-shown preference to true, commits it and
                    // then yields EmptyMessage2.
                    return ((LensStateHolder) owner.scheduler).source.edit().putBoolean(com.belrorix.camerakit.internal.CameraFeature.CAMERA_ONBOARDING_CAROUSEL_SWIPE_TOOLTIP_SHOWN, true).commit().thenReturn(EmptyMessage2.INSTANCE).toStream();
                }
                if (state instanceof EmptyAction3) {
                    // EmptyAction3 sets the capture-tooltip-shown preference to true the same way
                    // and yields NullLensSource.
                    return ((LensStateHolder) owner.scheduler).source.edit().putBoolean(com.belrorix.camerakit.internal.CameraFeature.CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN, true).commit().thenReturn(NullLensSource.INSTANCE).toStream();
                }
                // Every remaining state, NullCallback included, emits NullLensSource.
                NullLensSource result = NullLensSource.INSTANCE;
                return new JustStream<>(result);
            }
        }
    }

    public CarouselTooltipHandler(LensOutputs4 owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }
}
