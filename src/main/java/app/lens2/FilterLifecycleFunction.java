/*
 * Function that maps its input to an observable in one of three ways, chosen by kind, using the
 * owning SponsoredSlugUseCase. Kind 0 maps a filter lifecycle, kind 1 maps an action, and any
 * other kind maps a lifecycle to the owner's outputs for its action id. Inputs of the wrong type
 * fail at the cast.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import java.util.Objects;

public final class FilterLifecycleFunction implements IoFunction {
    public final int kind;
    public final SponsoredSlugUseCase owner;

    @Override
    public final Object apply2(Object obj) {
        // Kinds 0 and 1 have their own cases, and every other value, negative ones included, falls
        // to the default.
        switch (this.kind) {
            case 0:
                SponsoredSlugUseCase operable = this.owner;
                ActionBase2 actionBase2 = (ActionBase2) obj;
                Intrinsics.checkNotNullParameter(operable, "this$0");
                Intrinsics.checkNotNullParameter(actionBase2, "filterLifecycle");
                // Only a TurnedOnState is followed through the enabled provider with switchMap;
                // any other lifecycle gets a single EmptyFilter2.
                if (actionBase2 instanceof TurnedOnState) {
                    return operable.enabledProvider.switchMap(new DispatchCallback(operable,actionBase2));
                }
                return new ScalarSingle<>(EmptyFilter2.INSTANCE);
            case 1:
                SponsoredSlugUseCase operable2 = this.owner;
                GeneratedMessageBase action = (GeneratedMessageBase) obj;
                Intrinsics.checkNotNullParameter(operable2, "this$0");
                Intrinsics.checkNotNullParameter(action, "action");
                if (action instanceof OpenLens) {
                    LensId lensId = ((OpenLens) action).lensId;
                    // adInfoLauncher must be a NoOpTarget or the cast throws; lensId is only
                    // null-checked, so the result does not depend on which lens was opened.
                    Objects.requireNonNull((NoOpTarget) operable2.adInfoLauncher);
                    Intrinsics.checkNotNullParameter(lensId, "lensId");
                    return new ObservableAdapter2<>(NoOpWriter.INSTANCE, new ScalarSingle<>(EmptyFilter2.INSTANCE));
                } else if (!Intrinsics.areEqual(action, IdleState3.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    // The lazy value is read on each call and must be non-null, or the check below
                    // throws.
                    Object value = operable2.visibilityLazy.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-resultWhenActivated>(...)");
                    return (Observable) value;
                }
            default:
                SponsoredSlugUseCase useCase = this.owner;
                ActionBase2 lifecycle = (ActionBase2) obj;
                Intrinsics.checkNotNullParameter(useCase, "this$0");
                Intrinsics.checkNotNullParameter(lifecycle, "it");
                return useCase.outputsFor(lifecycle.actionId);
        }
    }

    public FilterLifecycleFunction(SponsoredSlugUseCase useCase,int i) {
        this.kind = i;
        if (i != 1) {
            this.owner = useCase;
        } else {
            this.owner = useCase;
        }
    }
}
