/*
 * One class serving as many small stream functions. Each static instance carries a kind number,
 * and every interface method switches on it, so the same object acts as a combiner, a mapper, a
 * one-value predicate or a two-value predicate depending on which method its caller uses. Most
 * mappers only null-check their input and return a shared singleton; others take the first list
 * item, wrap a selected item, or map show and hide events to booleans. combine adds a lens
 * selection to a map, and the two-argument test decides whether two carousel snapshots point at
 * the same item.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.lenses.camera.cta.expanded.DefaultExpandedCtaView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// apply2's kind 15 (processorMapper) came back from MultiFunction3Cases.java.
public final class MultiFunction3 implements Combiner, IoFunction, BinaryPredicate,
        ItemPredicate {

    public static final MultiFunction3 touchSupportedReducer = new MultiFunction3(0);
    public static final MultiFunction3 errorResultPredicate = new MultiFunction3(1);
    public static final MultiFunction3 defaultResultMapper = new MultiFunction3(2);
    public static final MultiFunction3 expandedStateMapper = new MultiFunction3(3);
    public static final MultiFunction3 dispatchResultMapper = new MultiFunction3(4);
    public static final MultiFunction3 fallbackMapper = new MultiFunction3(5);
    public static final MultiFunction3 shouldHidePredicate = new MultiFunction3(6);
    public static final MultiFunction3 firstItemMapper = new MultiFunction3(7);
    public static final MultiFunction3 constantMapper = new MultiFunction3(8);
    public static final MultiFunction3 resultConverter = new MultiFunction3(9);
    public static final MultiFunction3 resultSuccessMapper = new MultiFunction3(10);
    public static final MultiFunction3 resultStatusMapper = new MultiFunction3(11);
    public static final MultiFunction3 appearancePredicate = new MultiFunction3(12);
    public static final MultiFunction3 sessionStateMapper = new MultiFunction3(13);
    public static final MultiFunction3 passthroughMapper = new MultiFunction3(14);
    public static final MultiFunction3 processorMapper = new MultiFunction3(15);
    public static final MultiFunction3 argumentMapper = new MultiFunction3(16);
    public static final MultiFunction3 selectedItemMapper = new MultiFunction3(17);
    public static final MultiFunction3 ctaShowMapper = new MultiFunction3(18);
    public static final MultiFunction3 mediaTrackingMapper = new MultiFunction3(19);
    public static final MultiFunction3 defaultMapper = new MultiFunction3(20);

    /**
     * Chooses the branch taken in every method. It is fixed per instance, and the static constants
     * use the values 0 to 20.
     */
    public final int kind;

    public MultiFunction3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object combine(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Kind 0 was moved with its lines to MultiFunction3Cases.java.
                throw new IllegalStateException("MultiFunction3 kind " + this.kind);
            // Every kind except 0 reads the inputs as a selection map and a (lensId,
            // selectedMediaId) pair, and returns MapUtils.plus of the map and that pair.
            default: {
                Map selections = (Map) p1;
                kotlin.Pair p = (kotlin.Pair) p2;
                Intrinsics.checkNotNullParameter(selections, "selections");
                Intrinsics.checkNotNullParameter(p, "$dstr$lensId$selectedMediaId");
                // Pair elements are cast, so a wrongly typed element throws ClassCastException
                // here.
                LensId lensId = (LensId) p.getFirst();
                CacheBase2 selectedMediaId = (CacheBase2) p.getSecond();
                return MapUtils.plus(selections, new kotlin.Pair<>(lensId, selectedMediaId));
            }
        }
    }

    @Override
    public Object apply2(Object p0) {
        // Only the kind 12 branch changes this; false is the answer for a show event.
        boolean hidden = false;
        int kind = this.kind;
        switch(kind) {
            case 17: {
                kotlin.Pair pair = (kotlin.Pair) p0;
                Intrinsics.checkNotNullParameter(pair, "$dstr$_u24__u24$selectedItem");
                // The pair's first element is ignored; only the selected event's item is wrapped.
                ItemSelectedEvent selectedItem = (ItemSelectedEvent) pair.getSecond();
                return new SelectedItemState(selectedItem.item);
            }
            case 19: {
                UnitValue event = (UnitValue) p0;
                Intrinsics.checkNotNullParameter(event, "");
                return SixStateSingleton.INSTANCE;
            }
            case 7: {
                List list = (List) p0;
                Intrinsics.checkNotNullParameter(list, "");
                // An empty list gives null instead of throwing: [] maps to null and [a, b] maps to
                // a.
                return (Lens2) CollectionsKt.firstOrNull(list);
            }
            case 16: {
                UnitValue event = (UnitValue) p0;
                Intrinsics.checkNotNullParameter(event, "");
                return EmptyFilter3.INSTANCE;
            }
            case 1: {
                AbstractSessionBase result = (AbstractSessionBase) p0;
                Intrinsics.checkNotNullParameter(result, "result");
                // True only for a ShownState5 result; every other session state maps to false.
                return result instanceof ShownState5;
            }
            case 12: {
                ScanProducer appearance = (ScanProducer) p0;
                Intrinsics.checkNotNullParameter(appearance, "appearance");
                // Show maps to false and hide to true; any other appearance type has no branch and
                // throws NoWhenBranchMatchedException.
                if (!(appearance instanceof ShowControlEvent)) {
                    if (appearance instanceof HideControlEvent) {
                        hidden = true;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return hidden;
            }
            case 13: {
                com.google.common.base.Optional input = (com.google.common.base.Optional) p0;
                Intrinsics.checkNotNullParameter(input, "");
                // Hands the optional to the shared NetworkStatusProvider limiter, which turns it
                // into a network status.
                return NetworkStatusProvider.SHARED_LIMITER.toNetworkStatus(input);
            }
            case 18: {
                UnitValue value = (UnitValue) p0;
                // Reading the field makes sure DefaultExpandedCtaView is initialized.
                int ctaViewField = DefaultExpandedCtaView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(value, "");
                return EmptyEvent2.INSTANCE;
            }
            case 15: {
                NoneLifecycle event = (NoneLifecycle) p0;
                Intrinsics.checkNotNullParameter(event, "");
                // Every lifecycle event of this type becomes the processor's idle event.
                return LensesComponent.Processor.ProcessorEvent.IdleEvent.INSTANCE;
            }
            case 3: case 4: case 8: case 9: case 11:
                // These kinds were moved with their lines to MultiFunction3Cases.java.
                throw new IllegalStateException("MultiFunction3 kind " + this.kind);
            // Catch-all for kinds 2, 5, 14 and 20, and for kinds without their own apply2 branch
            // such as 0, 6 or 10: the input is only null-checked and the shared EmptyStateHolder
            // is returned.
            default: {
                UnitValue opt = (UnitValue) p0;
                Intrinsics.checkNotNullParameter(opt, "");
                return EmptyStateHolder.INSTANCE;
            }
        }
    }

    @Override
    public boolean test(Object p0) {
        switch (this.kind) {
            case 6: {
                Boolean p = (Boolean) p0;
                Intrinsics.checkNotNullParameter(p, "shouldHide");
                // Passes the flag through unchanged, so only true values pass; a null value throws
                // at the check above before unboxing.
                return p.booleanValue();
            }
            case 10: {
                AbstractSessionBase result = (AbstractSessionBase) p0;
                Intrinsics.checkNotNullParameter(result, "result");
                // Accepts shown and none-visible results; every other session state is filtered
                // out.
                if (result instanceof ShownState5 || result instanceof NoneVisible) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        // The default kind (a StateEvent check) was moved with its lines to MultiFunction3Cases.java.
        throw new IllegalStateException("MultiFunction3 kind " + this.kind);
    }

    /**
     * Two carousel snapshots (lens id, index, items) count as the same only when the lens ids are
     * equal, the indexes match, both item lists are non-empty, and the items at that index have
     * equal uris.
     */
    @Override
    public boolean test(Object p1, Object p2) {
        Triple<? extends CacheBase2, Integer, ? extends List<? extends CarouselItem3>> oldTriple = (Triple) p1;
        Triple<? extends CacheBase2, Integer, ? extends List<? extends CarouselItem3>> newTriple = (Triple) p2;
        Intrinsics.checkNotNullParameter(oldTriple, "$dstr$oldLensId$oldIndex$oldItems");
        Intrinsics.checkNotNullParameter(newTriple, "$dstr$newLensId$newIndex$newItems");
        CacheBase2 oldLensId = oldTriple.first;
        int oldIndex = oldTriple.second;
        List<? extends CarouselItem3> oldItems = oldTriple.third;
        CacheBase2 newLensId = newTriple.first;
        int newIndex = newTriple.second;
        List<? extends CarouselItem3> newItems = newTriple.third;
        if(Intrinsics.areEqual(oldLensId, newLensId)) {
            boolean prevItemSelected;
            // A changed index always counts as different, even if the item at the new index has
            // the same uri.
            if (oldIndex == newIndex) {
                prevItemSelected = !oldItems.isEmpty();
            } else {
                prevItemSelected = false;
            }
            if (prevItemSelected && !newItems.isEmpty()) {
                // The index must be valid for both lists: with equal lens ids, index 1 and lists
                // [x, y] and [p, q], this compares y.uri with q.uri, and a shorter list throws
                // IndexOutOfBoundsException.
                return Intrinsics.areEqual(oldItems.get(oldIndex).uri, newItems.get(newIndex).uri);
            }
            return false;
        }
        return false;
    }

}
