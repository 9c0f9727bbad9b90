package app.lens2;

// Moved out of LensTransforms.java (stays on build/excluded.txt): transform's indexes 9, 11, 12, 14, 17, 19,
// 20, 22 and 24, and reduce's snapshot merge (every index but 2). Each needs a name found nowhere
// (ActiveState.INSTANCE, OptionalRef, ActionEvent, EmptyAp4, ShownState7, LensListResult,
// LensHandle) or a constructor no class has
// (MultiplexedCallback over a view, HideLensEvent as a FactoryBase). Indexes 12, 14 and 20 went back to
// LensTransforms.java with ActionEvent, EmptyAp4 and ShownState7 written. The snapshot merge went back
// (as combine): its four snapshot copies are the lens-selection snapshots and v_2.j is
// CameraKitUtils.filterUnavailable.
// Index 19 (IS_SHUTTER_EVENT's transform: an OutputProvider view through MultiplexedCallback type 17) went back.
// The original class header and the imports of the file are kept below as they were.
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

/**
 * Stateless functions packed into one class: index picks the branch in accepts, transform,
 * isSameItem and reduce. Go by the index, not the constant's name; an instance gives meaningful
 * results only from the method its index has a case in.
 */
public final class LensTransforms implements IoFunction, ItemPredicate, Combiner, BinaryPredicate {
    public final int index;

    @Override
    public Object transform(Object input) {
        Object result;
        // Indexes without a case fall to the default, which casts the input to String and hands it
        // to valueOf.
        switch (this.index) {
            case 9:
                CarouselEvent event = (CarouselEvent) input;
                Intrinsics.checkNotNullParameter(event, "event");
                // Empty maps to PausedState and non-empty to ActiveState; any other event throws.
                if (!Intrinsics.areEqual(event, EmptyCarouselState.INSTANCE)) {
                    if (Intrinsics.areEqual(event, NonEmptyCarouselState.INSTANCE)) {
                        result = ActiveState.INSTANCE;
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    result = PausedState.INSTANCE;
                    break;
                }
            case 11:
                kotlin.Pair pair = (kotlin.Pair) input;
                Intrinsics.checkNotNullParameter(pair, "$dstr$originalTouchView$optionalView");
                ConsumerOfEvents target = (ConsumerOfEvents) pair.getFirst();
                // Falls back to the original touch view when the optional view is absent.
                return ((OptionalRef) pair.getSecond()).map(new MultiplexedCallback(target)).orElse(target);
            case 17:
                Callback6 request = (Callback6) input;
                Intrinsics.checkNotNullParameter(request, "request");
                DefaultConsumable consumable = (DefaultConsumable) request;
                FactoryBase factory = (FactoryBase) consumable.value;
                // Hide and show events both consume the request under the same key before emitting
                // their control event; other factories yield EMPTY without consuming it.
                if (factory instanceof HideLensEvent) {
                    result = new ObservableAdapter2(consumable.consume("AttachExternalControlAppearanceToCamera"), new ScalarSingle(new HideControlEvent(NoOp2.instance)));
                    break;
                } else if (factory instanceof ShowLensEvent) {
                    result = new ObservableAdapter2(consumable.consume("AttachExternalControlAppearanceToCamera"), new ScalarSingle(new ShowControlEvent(NoOp2.instance)));
                    break;
                } else {
                    result = EmptyObservable3.EMPTY;
                    break;
                }
            case 22:
                List list = (List) input;
                Intrinsics.checkNotNullParameter(list, "lenses");
                // Only the first lens is null-checked; an empty list passes, and every input
                // yields the same result instance.
                if (!list.isEmpty()) {
                    Objects.requireNonNull((Lens2) CollectionsKt.first(list));
                }
                result = LensListResult.INSTANCE;
                break;
            case 24:
                Callback6 request2 = (Callback6) input;
                Intrinsics.checkNotNullParameter(request2, "it");
                DefaultConsumable handleConsumable = (DefaultConsumable) request2;
                FactoryBase handleFactory = (FactoryBase) handleConsumable.value;
                // The cast throws unless createHandle returns a LensHandle.
                result = ((LensHandle) handleFactory.createHandle()).actions;
                break;
            default:
                throw new IllegalStateException("LensTransforms index " + this.index);
        }
        return result;
    }
}
