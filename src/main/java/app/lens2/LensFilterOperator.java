/*
 * One class stands in for many small functions. The int kind set at construction picks which
 * branch of apply2 or of the one-argument test runs. The KIND_n constants are shared instances.
 * apply2 maps lens, carousel, loading and request values to new states. The one-argument test
 * checks a list for elements or reads a Pair's first flag. The two-argument test ignores kind and
 * decides whether two LensBaseState values count as the same. apply2's default and test kinds 0
 * and 8 throw IllegalStateException.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;


import app.lens.EventsResolver;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LensFilterOperator implements ItemPredicate, IoFunction, BinaryPredicate {

    public static final LensFilterOperator KIND_0 = new LensFilterOperator(0);
    public static final LensFilterOperator KIND_1 = new LensFilterOperator(1);
    public static final LensFilterOperator KIND_2 = new LensFilterOperator(2);
    public static final LensFilterOperator KIND_3 = new LensFilterOperator(3);
    public static final LensFilterOperator KIND_4 = new LensFilterOperator(4);
    public static final LensFilterOperator KIND_5 = new LensFilterOperator(5);
    public static final LensFilterOperator KIND_6 = new LensFilterOperator(6);
    public static final LensFilterOperator KIND_7 = new LensFilterOperator(7);
    public static final LensFilterOperator KIND_8 = new LensFilterOperator(8);
    public static final LensFilterOperator KIND_9 = new LensFilterOperator(9);
    public static final LensFilterOperator KIND_10 = new LensFilterOperator(10);
    public static final LensFilterOperator KIND_11 = new LensFilterOperator(11);
    public static final LensFilterOperator KIND_12 = new LensFilterOperator(12);
    public static final LensFilterOperator KIND_13 = new LensFilterOperator(13);
    public static final LensFilterOperator KIND_14 = new LensFilterOperator(14);
    public static final LensFilterOperator KIND_15 = new LensFilterOperator(15);
    public static final LensFilterOperator KIND_16 = new LensFilterOperator(16);
    public static final LensFilterOperator KIND_17 = new LensFilterOperator(17);
    public static final LensFilterOperator KIND_18 = new LensFilterOperator(18);
    public static final LensFilterOperator KIND_19 = new LensFilterOperator(19);
    public static final LensFilterOperator KIND_20 = new LensFilterOperator(20);
    public static final LensFilterOperator KIND_21 = new LensFilterOperator(21);
    public static final LensFilterOperator KIND_22 = new LensFilterOperator(22);
    public static final LensFilterOperator KIND_24 = new LensFilterOperator(24);
    public static final LensFilterOperator KIND_25 = new LensFilterOperator(25);
    public static final LensFilterOperator KIND_27 = new LensFilterOperator(27);
    public static final LensFilterOperator KIND_28 = new LensFilterOperator(28);
    public static final LensFilterOperator KIND_29 = new LensFilterOperator(29);

    /**
     * Fixed per instance. It selects the branch in apply2 and test(Object) but is never read by
     * test(Object, Object).
     */
    public final int kind;
    public LensFilterOperator(int kind) {
        this.kind = kind;
    }

    // getFilters (Extractor3, FallbackExtractor) was moved with its lines to LensFilterOperatorCases.java.

    @Override
    public Object apply2(Object input) {
        int i = 0;
        switch (kind) {
            case 2:
                ShowState2 showState2 = (ShowState2) input;
                // Each branch null-checks its input through Intrinsics, so a null input throws
                // before the cast value is used.
                Intrinsics.checkNotNullParameter(showState2, "");
                return new ShownState5(showState2.videoUri, showState2.edits);
            case 3:
                Boolean bool = (Boolean) input;
                Intrinsics.checkNotNullParameter(bool, "");
                // true maps to DefaultCallback.INSTANCE and false to EmptyState6.instance.
                return bool.booleanValue() ? DefaultCallback.INSTANCE : EmptyState6.instance;
            case 4:
                AbstractComponent abstractComponent = (AbstractComponent) input;
                Intrinsics.checkNotNullParameter(abstractComponent, "");
                // The input is only null-checked, and the result is always the same shared object.
                return EmptyHolder7.INSTANCE;
            case 6:
                // Kinds 6 and 14 share this behaviour.
                return EventsResolver.obtainEvents((ServiceProvider2) input, "");
            // Kinds 5, 7, 11, 12, 17 and the default were moved with their lines to LensFilterOperatorCases.java.
            case 9:
                Long l = (Long) input;
                Intrinsics.checkNotNullParameter(l, "");
                // Any non-null Long maps to RootScope.INSTANCE, whatever its value.
                return RootScope.INSTANCE;
            case 10:
                BaseOptions baseOptions = (BaseOptions) input;
                Intrinsics.checkNotNullParameter(baseOptions, "");
                ScheduleBase carouselState;
                // BaseFeature3 is tested first, so an object that is also CarouselOptions still
                // gets ShownEvent3. Any other type throws NoWhenBranchMatchedException.
                if (baseOptions instanceof BaseFeature3) {
                    carouselState = new ShownEvent3(null);
                } else {
                    if (!(baseOptions instanceof CarouselOptions)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    carouselState = EmptyCarouselState3.INSTANCE;
                }
                return carouselState;
            case 13:
                EventStream outputs = (EventStream) input;
                Intrinsics.checkNotNullParameter(outputs, "");
                // Kind 13 returns its input unchanged.
                return outputs;
            case 14:
                return EventsResolver.obtainEvents((ServiceProvider2) input, "");
            case 15:
                // A resource status (CachedLensStatus): LoadingState2 (a StateBase), EmptyDataState (a
                // DataState) or another (RequestRouter's EmptyState2), so it is not cast.
                Object state = input;
                Intrinsics.checkNotNullParameter(state, "");
                // A LoadingState2 keeps its progress inside an InProgressState. A value equal to
                // EmptyDataState.INSTANCE becomes EmptyState18. Everything else becomes
                // EmptyValue.
                return state instanceof LoadingState2 ? new InProgressState(((LoadingState2) state).progress) : Intrinsics.areEqual(state, EmptyDataState.INSTANCE) ? EmptyState18.INSTANCE : EmptyValue.INSTANCE;
            case 19:
                AbstractLensSelection abstractLensSelection = (AbstractLensSelection) input;
                Intrinsics.checkNotNullParameter(abstractLensSelection, "");
                return abstractLensSelection.getSessionId();
            case 20:
                View loadingOverlay = (View) input;
                Intrinsics.checkNotNullParameter(loadingOverlay, "");
                // Each call wraps the view in a new LoadingOverlayConsumer.
                return new LoadingOverlayConsumer(loadingOverlay);
            case 21:
                BaseRequest3 request = (BaseRequest3) input;
                Intrinsics.checkNotNullParameter(request, "request");
                BaseProvider action;
                // RestoreState carries over only its id. SaveRequest carries its id and data. Any
                // other request type throws.
                if (request instanceof RestoreState) {
                    action = new RestoreState2(((RestoreState) request).id);
                } else {
                    if (!(request instanceof SaveRequest)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SaveRequest saveRequest = (SaveRequest) request;
                    action = new SaveAction(saveRequest.getId(), saveRequest.getData());
                }
                return action;
            case 22:
                LensViewModel viewModel = (LensViewModel) input;
                Intrinsics.checkNotNullParameter(viewModel, "");
                return viewModel.getOutputs();
            case 24:
                Boolean bool2 = (Boolean) input;
                Intrinsics.checkNotNullParameter(bool2, "");
                // The negated value is returned boxed, because apply2 returns Object.
                return !bool2;
            case 27:
                Callback6 consumable = (Callback6) input;
                Intrinsics.checkNotNullParameter(consumable, "requestConsumable");
                // The Callback6 is treated as a DefaultConsumable, so any other implementation
                // fails with ClassCastException. consume runs before value is read, because Java
                // evaluates the arguments left to right.
                return new ObservableAdapter2<>(((DefaultConsumable) consumable).consume("AttachUseCaseToLensCore"), Observable.of(((DefaultConsumable) consumable).value));
            case 28:
                AbstractSource2 lensesModel = (AbstractSource2) input;
                Intrinsics.checkNotNullParameter(lensesModel, "");
                // Only EmptyEvent2 is accepted. Any other source throws.
                if (!(lensesModel instanceof EmptyEvent2)) {
                    throw new NoWhenBranchMatchedException();
                }
                return NoOpItem.INSTANCE;
            default:
                throw new IllegalStateException("LensFilterOperator kind " + kind);
        }
    }

    @Override
    public boolean test(Object input) {
        boolean z;
        switch (kind) {
            // Kinds 0 and 8 were moved with their lines to LensFilterOperatorCases.java.
            case 0:
            case 8:
                throw new IllegalStateException("LensFilterOperator kind " + kind);
            case 1:
                Collection collection = (List) input;
                Intrinsics.checkNotNullParameter(collection, "");
                // Kinds 1 and 16 both return true exactly when the list has at least one element.
                return !collection.isEmpty();
            case 16:
                Collection collection2 = (List) input;
                Intrinsics.checkNotNullParameter(collection2, "");
                return !collection2.isEmpty();
            default:
                kotlin.Pair pair2 = (kotlin.Pair) input;
                Intrinsics.checkNotNullParameter(pair2, "$dstr$completed$_u24__u24");
                // The first component is unboxed, so a null first value throws
                // NullPointerException and a non-Boolean one throws ClassCastException.
                return (Boolean) pair2.getFirst();
        }
    }

    @Override
    public boolean test(Object oldObject, Object newObject) {
        LensBaseState oldItem = (LensBaseState) oldObject;
        LensBaseState newItem = (LensBaseState) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // NullLensHolder and NotStreamingState count as the same as each other. Two image pairs
        // match only when their keys are equal by ==. Any mixed pair is false, so an old
        // NotStreamingState with a new NullLensHolder gives true, but an old image pair with a new
        // NullLensHolder gives false. An old value of any other type throws.
        if ((oldItem instanceof NullLensHolder) || (oldItem instanceof NotStreamingState)) {
            if ((newItem instanceof NullLensHolder) || (newItem instanceof NotStreamingState)) {
                return true;
            }
        } else if (!(oldItem instanceof AbstractImagePair)) {
            throw new NoWhenBranchMatchedException();
        } else {
            if ((newItem instanceof AbstractImagePair) && ((AbstractImagePair) oldItem).getKey() == ((AbstractImagePair) newItem).getKey()) {
                return true;
            }
        }
        return false;
    }
}
