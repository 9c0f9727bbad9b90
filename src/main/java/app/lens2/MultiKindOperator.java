/*
 * One class implements several functional interfaces, and the int kind set at construction picks
 * what test, apply2 and combine do. The KIND_ constants are shared, ready-made instances. Each
 * branch null-checks its argument with the Kotlin intrinsic and casts it to the type that branch
 * expects, so an argument of the wrong type throws ClassCastException. The two-argument test and
 * getFilters ignore kind.
 */
package app.lens2;



import com.google.common.base.Optional;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import android.graphics.Bitmap;

import app.lens.EventsResolver;
import app.support.ObservableBindingKt;
import com.belrorix.lenses.camera.snappables.closebutton.DefaultFullScreenCloseButtonView;

import drawing.CollectionsCtaFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class MultiKindOperator implements ItemPredicate, IoFunction, BinaryPredicate,
        Combiner, FilterSource {

    public static final MultiKindOperator KIND_0 = new MultiKindOperator(0);
    public static final MultiKindOperator KIND_1 = new MultiKindOperator(1);
    public static final MultiKindOperator KIND_2 = new MultiKindOperator(2);
    public static final MultiKindOperator KIND_3 = new MultiKindOperator(3);
    public static final MultiKindOperator KIND_4 = new MultiKindOperator(4);
    public static final MultiKindOperator KIND_5 = new MultiKindOperator(5);
    public static final MultiKindOperator KIND_6 = new MultiKindOperator(6);
    public static final MultiKindOperator KIND_7 = new MultiKindOperator(7);
    public static final MultiKindOperator KIND_8 = new MultiKindOperator(8);
    public static final MultiKindOperator KIND_9 = new MultiKindOperator(9);
    public static final MultiKindOperator KIND_10 = new MultiKindOperator(10);
    public static final MultiKindOperator KIND_11 = new MultiKindOperator(11);
    public static final MultiKindOperator KIND_12 = new MultiKindOperator(12);
    public static final MultiKindOperator KIND_13 = new MultiKindOperator(13);
    public static final MultiKindOperator KIND_14 = new MultiKindOperator(14);
    public static final MultiKindOperator KIND_15 = new MultiKindOperator(15);
    public static final MultiKindOperator KIND_16 = new MultiKindOperator(16);
    public static final MultiKindOperator KIND_17 = new MultiKindOperator(17);
    public static final MultiKindOperator KIND_18 = new MultiKindOperator(18);
    public static final MultiKindOperator KIND_19 = new MultiKindOperator(19);
    public static final MultiKindOperator KIND_20 = new MultiKindOperator(20);
    public static final MultiKindOperator KIND_22 = new MultiKindOperator(22);
    public static final MultiKindOperator KIND_23 = new MultiKindOperator(23);
    public static final MultiKindOperator KIND_24 = new MultiKindOperator(24);
    public static final MultiKindOperator KIND_25 = new MultiKindOperator(25);
    public static final MultiKindOperator KIND_26 = new MultiKindOperator(26);
    public static final MultiKindOperator KIND_27 = new MultiKindOperator(27);
    public static final MultiKindOperator KIND_28 = new MultiKindOperator(28);
    public static final MultiKindOperator KIND_29 = new MultiKindOperator(29);

    /**
     * Picks the branch in each switch. A kind with no case in a method falls to that method's
     * default, so a value can be meaningful for only some of the interfaces.
     */
    public final int kind;

    public MultiKindOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            // Kind 0 tests whether a Guava Optional holds a value. Kind 1 accepts every non-null
            // CameraEventBase.
            case 0: {
                Optional it = (Optional) o;
                Intrinsics.checkNotNullParameter(it, "");
                return it.isPresent();
            }
            case 1: {
                Intrinsics.checkNotNullParameter((CameraEventBase) o, "");
                return true;
            }
            // Kinds 8 and 9 check the supplier's runtime type against ItemSnapshot and
            // DeactivatedTag.
            case 8: {
                ValueSupplier it = (ValueSupplier) o;
                Intrinsics.checkNotNullParameter(it, "");
                return it instanceof ItemSnapshot;
            }
            case 9: {
                ValueSupplier it = (ValueSupplier) o;
                Intrinsics.checkNotNullParameter(it, "");
                return it instanceof DeactivatedTag;
            }
            // An empty lens list fails, and a list with one element passes.
            case 22: {
                var lenses = (List<?>) o;
                Intrinsics.checkNotNullParameter(lenses, "lenses");
                return !lenses.isEmpty();
            }
            // Kinds 15 and 20 run the same check, which is true only for a TurnedOnState or a
            // TurnedOffState.
            case 15: {
                AbstractComponent lifecycle = (AbstractComponent) o;
                Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                return lifecycle instanceof TurnedOnState || lifecycle instanceof TurnedOffState;
            }
            case 20: {
                AbstractComponent it = (AbstractComponent) o;
                Intrinsics.checkNotNullParameter(it, "");
                return it instanceof TurnedOnState || it instanceof TurnedOffState;
            }
            // The default branch was moved with its lines to MultiKindOperatorCases.java: it needs names found nowhere.
            default:
                // test has no fallback: any kind not listed above throws IllegalStateException
                // with the kind in the message.
                throw new IllegalStateException("MultiKindOperator kind " + kind);
        }
    }

    @Override
    public Object apply2(Object o) {
        switch (kind) {
            // Kind 2 unpacks a (model, shouldHide) pair: (m, true) gives IgnoringSink.INSTANCE and
            // (m, false) gives m itself.
            case 2: {
                kotlin.Pair pair = (kotlin.Pair) o;
                Intrinsics.checkNotNullParameter(pair, "$dstr$model$shouldHide");
                var model = (BaseTransform) pair.getFirst();
                var shouldHide = (Boolean) pair.getSecond();
                Preconditions.checkNotNull(shouldHide, "shouldHide");
                return shouldHide ? IgnoringSink.INSTANCE : model;
            }
            // Returns a Boolean, not a new object: true only for VideoRecording states.
            case 10: {
                LensBaseState state = (LensBaseState) o;
                Intrinsics.checkNotNullParameter(state, "");
                return state instanceof VideoRecording;
            }
            case 11:
                return new RemoteAssetResult((RemoteAssetDescriptor) o);
            case 12: {
                Intrinsics.checkNotNullParameter((AbstractDelegate) o, "");
                throw new NoWhenBranchMatchedException();
            }
            case 13: {
                LensBaseAction action = (LensBaseAction) o;
                Intrinsics.checkNotNullParameter(action, "");
                throw null;
            }
            // Any non-null input maps to the same EmptyObservable3.EMPTY.
            case 17: {
                Intrinsics.checkNotNullParameter(o, "");
                return EmptyObservable3.EMPTY;
            }
            // isLinked is checked first, so (true, anything) gives EmptyDelegate.INSTANCE and the
            // second flag is checked only when unlinked. (false, true) gives DefaultState.INSTANCE
            // and (false, false) gives ResumedState.INSTANCE.
            case 19: {
                kotlin.Pair pair = (kotlin.Pair) o;
                Intrinsics.checkNotNullParameter(pair, "$dstr$isLinked$isAvatarWebBuilderEnabled");
                boolean isLinked = (Boolean) pair.getFirst();
                var isAvatarWebBuilderEnabled = (Boolean) pair.getSecond();
                if (isLinked) {
                    return EmptyDelegate.INSTANCE;
                }
                Preconditions.checkNotNull(isAvatarWebBuilderEnabled, "isAvatarWebBuilderEnabled");
                return isAvatarWebBuilderEnabled
                        ? DefaultState.INSTANCE
                        : ResumedState.INSTANCE;
            }
            case 23: {
                var it = (ValueSource) o;
                Intrinsics.checkNotNullParameter(it, "");
                // The input must be a DefaultFullScreenCloseButtonView. The value of its x holder
                // is null-checked and returned as an Observable.
                Object value = ((DefaultFullScreenCloseButtonView) it).x.getValue();
                Preconditions.checkNotNull(value, "<get-events>(...)");
                return (Observable) value;
            }
            case 24: {
                Intrinsics.checkNotNullParameter((NoOpState5) o, "");
                return EmptyState20.INSTANCE;
            }
            // Passes the provider's lenses stream through z with CollectionsCtaFactory(6), then
            // hands it to withClassKey with EmptyState16.class and 0.
            case 18: {
                var it = (LensProvider) o;
                Intrinsics.checkNotNullParameter(it, "");
                return ObservableBindingKt.withClassKey(
                        EmptyState16.class,
                        0,
                        it.getLenses().z(new CollectionsCtaFactory(6))
                );
            }
            // Kinds 5 and 26 behave the same: the list goes to FlowUtilsKt.sumTrueDurations.
            case 5:
                return FlowUtilsKt.sumTrueDurations((List) o);
            case 26:
                return FlowUtilsKt.sumTrueDurations((List) o);
            // Kinds 7, 14, 16 and 25 were moved with their lines to MultiKindOperatorCases.java: each needs a name found nowhere.
            default:
                // Every kind without its own case above ends here and must get a ServiceProvider2.
                // That includes kinds that have a case in test or combine, such as 0 or 6.
                return EventsResolver.obtainEvents((ServiceProvider2) o, "");
        }
    }

    /**
     * Two params match when their runtime classes match. Two instances of one subclass give true
     * whatever their fields hold, and instances of different subclasses give false.
     */
    @Override
    public boolean test(Object o, Object o1) {
        AbstractParams old = (AbstractParams) o;
        AbstractParams new_ = (AbstractParams) o1;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(new_, "new");
        return Intrinsics.areEqual(
                KotlinReflection.createKotlinClass(old.getClass()),
                KotlinReflection.createKotlinClass(new_.getClass())
        );
    }

    @Override
    public Object combine(Object o, Object o1) {
        switch (kind) {
            // Kind 6 writes the frame's bitmap into arr at frameIndex and returns the same array,
            // changed in place. For example, arr of length 3 with pair (1, Optional.of(b)) sets
            // arr[1] = b.
            case 6: {
                var arr = (Bitmap[]) o;
                kotlin.Pair pair = (kotlin.Pair) o1;
                Intrinsics.checkNotNullParameter(arr, "arr");
                Intrinsics.checkNotNullParameter(pair, "$dstr$frameIndex$frame");
                var frameIndex = (Integer) pair.getFirst();
                var frame = (Optional) pair.getSecond();
                Preconditions.checkNotNull(frameIndex, "frameIndex");
                // An absent Optional makes Guava's get throw IllegalStateException, and an index
                // outside the array throws ArrayIndexOutOfBoundsException.
                arr[frameIndex] = (Bitmap) frame.get();
                return arr;
            }
            // Every other kind adds the pair to the accumulated set and returns that same set.
            // Under the Set contract, a pair already present leaves the set unchanged.
            default: {
                var accumulated = (Set<kotlin.Pair>) o;
                var next = (kotlin.Pair) o1;
                Intrinsics.checkNotNullParameter(accumulated, "accumulated");
                Intrinsics.checkNotNullParameter(next, "next");
                accumulated.add(next);
                return accumulated;
            }
        }
    }

    /**
     * Builds a new one-element array holding a new FlvExtractor on every call, whatever the kind.
     */
    @Override
    public Extractor2[] getFilters() {
        return new Extractor2[] { new FlvExtractor() };
    }
}
