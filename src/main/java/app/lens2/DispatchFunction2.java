/*
 * A single class acts as one of many small stream functions, chosen by the kind number given to
 * the constructor, and the public constants are shared instances for each kind. apply2 maps one
 * input to one output per kind, test serves as an event filter for kind 5 only, and getFilters
 * returns the same result for every kind. Several kinds feed each other: kind 9 emits
 * TimeoutFrame, which kind 3 turns into IgnoringNoOp, and kind 25 emits HiddenState4, which kind 5
 * filters out.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;


public final class DispatchFunction2 implements IoFunction, ItemPredicate, FilterSource {
    public static final DispatchFunction2 UNWRAP_PRODUCER = new DispatchFunction2(0);
    public static final DispatchFunction2 WRAP_ITEM = new DispatchFunction2(1);
    public static final DispatchFunction2 ERROR_TO_STATE = new DispatchFunction2(2);
    public static final DispatchFunction2 RESULT_TO_OUTCOME = new DispatchFunction2(3);
    public static final DispatchFunction2 TYPE_TO_FLOW = new DispatchFunction2(4);
    public static final DispatchFunction2 NOT_UPDATE_FILTER = new DispatchFunction2(5);
    public static final DispatchFunction2 CHECK_TYPE_TO_ACTION = new DispatchFunction2(6);
    public static final DispatchFunction2 IGNORE_EVENT = new DispatchFunction2(7);
    public static final DispatchFunction2 FIND_VIEW_STUB = new DispatchFunction2(8);
    public static final DispatchFunction2 LONG_TO_RESULT = new DispatchFunction2(9);
    public static final DispatchFunction2 EXTRACT_PLAYER_VIEW = new DispatchFunction2(10);
    public static final DispatchFunction2 FIRST_ITEM = new DispatchFunction2(11);
    public static final DispatchFunction2 SELECT_MODEL = new DispatchFunction2(12);
    public static final DispatchFunction2 MODEL_TO_RESULT = new DispatchFunction2(13);
    public static final DispatchFunction2 IS_SPECIAL_FILTER = new DispatchFunction2(14);
    public static final DispatchFunction2 BOOLEAN_TO_FLOW = new DispatchFunction2(15);
    public static final DispatchFunction2 MODEL_TO_FLOW = new DispatchFunction2(16);
    public static final DispatchFunction2 MODEL_CHOICE = new DispatchFunction2(17);
    public static final DispatchFunction2 VIEW_TO_FLOW = new DispatchFunction2(18);
    public static final DispatchFunction2 MODEL_TO_STATUS = new DispatchFunction2(19);
    public static final DispatchFunction2 STATUS_MAPPER = new DispatchFunction2(20);
    public static final DispatchFunction2 MEDIA_MODE_MAP = new DispatchFunction2(21);
    public static final DispatchFunction2 REJECT_RESULT = new DispatchFunction2(23);
    public static final DispatchFunction2 RESULT_REWRITE = new DispatchFunction2(24);
    public static final DispatchFunction2 BOOLEAN_TO_STATE = new DispatchFunction2(25);
    public static final DispatchFunction2 CTA_VIEW_EXTRACT = new DispatchFunction2(26);
    public static final DispatchFunction2 FIRST_OF_LIST = new DispatchFunction2(27);
    public static final DispatchFunction2 TO_STATE_FLOW = new DispatchFunction2(28);
    public static final DispatchFunction2 LIST_HEAD = new DispatchFunction2(29);
    /**
     * Read on every test and apply2 call to pick the branch, and never changed after construction.
     */
    public final int kind;

    public DispatchFunction2(int i) {
        this.kind = i;
    }

    @Override // app.lens2.FilterSource
    public final Extractor2[] getFilters() {
        // A new array holding a new AudioSniffer is built on each call.
        return new Extractor2[]{new AudioSniffer()};
    }

    @Override // app.lens2.ItemPredicate
    public final boolean test(Object obj) {
        int i = this.kind;
        boolean matches = false;
        // Kind 5 keeps every event except HiddenState4. Every other kind throws
        // IllegalStateException naming the kind, for example "DispatchFunction2 kind 3".
        if (i == 5) {
            BaseEvent3 baseEvent3 = (BaseEvent3) obj;
            // Like the other checkNotNullParameter calls here, this throws on a null argument
            // before any branch logic runs.
            Intrinsics.checkNotNullParameter(baseEvent3, "");
            return !(baseEvent3 instanceof HiddenState4);
        }
        // The other kinds were moved with their lines to DispatchFunction2Cases.java.
        throw new IllegalStateException("DispatchFunction2 kind " + i);
    }

    @Override // app.lens2.IoFunction
    public final Object apply2(Object obj) {
        // Any kind without a case of its own, for example 27 or 29, reaches default, which returns
        // the first list element and throws NoSuchElementException on an empty list.
        switch (this.kind) {
            // Kinds 0, 1, 4, 6, 8, 10, 19, 21, 24, 26 and 28 were moved with their lines to DispatchFunction2Cases.java.
            case 2:
                Intrinsics.checkNotNullParameter((Throwable) obj, "");
                // Every throwable maps to the same FailedState, so the error itself is dropped.
                return FailedState.INSTANCE;
            case 3:
                BaseFrame baseFrame = (BaseFrame) obj;
                Intrinsics.checkNotNullParameter(baseFrame, "result");
                // FrameOutcome is read as ArBarHintState, the base of ShownState4 and IgnoringNoOp.
                ArBarHintState outcome = null;
                // Equality, not identity, picks the branch. ShownState7 yields a fresh ShownState4
                // with default insets, TimeoutFrame yields IgnoringNoOp, and any other frame
                // throws NoWhenBranchMatchedException.
                if (Intrinsics.areEqual(baseFrame, ShownState7.INSTANCE)) {
                    outcome = new ShownState4(ViewInsets.DEFAULT);
                } else if (Intrinsics.areEqual(baseFrame, TimeoutFrame.INSTANCE)) {
                    outcome = IgnoringNoOp.INSTANCE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return outcome;
            case 7:
                Intrinsics.checkNotNullParameter((EmptyMarker) obj, "");
                // Any EmptyMarker gives the shared NoOpResult.
                return NoOpResult.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((Long) obj, "");
                // The Long's value is ignored, and each one becomes TimeoutFrame, an input that
                // kind 3 accepts.
                return TimeoutFrame.INSTANCE;
            case 11:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "");
                // Unlike default, this reads index 0 directly, so an empty list throws
                // IndexOutOfBoundsException.
                return (Lens2) list.get(0);
            case 12:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "$dstr$model$hide");
                NullaryBase nullaryBase = (NullaryBase) pair2.getFirst();
                // The pair is (model, hide): (m, true) gives EmptyLoading and (m, false) gives m
                // itself.
                return ((Boolean) pair2.getSecond()).booleanValue() ? EmptyLoading.INSTANCE : nullaryBase;
            case 13:
                ServiceProvider2 serviceProvider2 = (ServiceProvider2) obj;
                Intrinsics.checkNotNullParameter(serviceProvider2, "");
                // Builds a new stream from the provider's config on each call, ending in r0 with a
                // TypeMatcher for LoadedState.
                return serviceProvider2.getConfig().c().z(new MultiFunction(24)).r0(new TypeMatcher(LoadedState.class, 0));
            case 15:
                Intrinsics.checkNotNullParameter((Boolean) obj, "");
                // True and false both give a ScalarSingle of BlankState.
                return new ScalarSingle(BlankState.INSTANCE);
            case 17:
                SharedBaseHolder sharedBaseHolder = (SharedBaseHolder) obj;
                Intrinsics.checkNotNullParameter(sharedBaseHolder, "model");
                // Any OpenedHolder gives a LensBadgeState with both flags false. The ClosedState2
                // singleton is passed through as is, and anything else throws.
                if (sharedBaseHolder instanceof OpenedHolder) {
                    return new LensBadgeState(false, false);
                }
                ClosedState2 closed = ClosedState2.INSTANCE;
                if (Intrinsics.areEqual(sharedBaseHolder, closed)) {
                    return closed;
                }
                throw new NoWhenBranchMatchedException();
            case 18:
                LensEventStream lensEventStream = (LensEventStream) obj;
                Intrinsics.checkNotNullParameter(lensEventStream, "view");
                // Each call wraps the view in a new MultiplexedCallback and SourceObservable2.
                return new SourceObservable2(new MultiplexedCallback(lensEventStream));
            case 20:
                DescriptorHolder descriptorHolder = (DescriptorHolder) obj;
                Intrinsics.checkNotNullParameter(descriptorHolder, "internalStatus");
                // The instanceof test for InProgressState sits between the two equality checks, so
                // any in-progress holder maps to LOADING. EmptyValue gives UNLOADED, EmptyState18
                // gives LOADED, and other holders throw.
                if (Intrinsics.areEqual(descriptorHolder, EmptyValue.INSTANCE)) {
                    return LensesComponent.LensLoader.LoadState.UNLOADED;
                }
                if (descriptorHolder instanceof InProgressState) {
                    return LensesComponent.LensLoader.LoadState.LOADING;
                }
                if (Intrinsics.areEqual(descriptorHolder, EmptyState18.INSTANCE)) {
                    return LensesComponent.LensLoader.LoadState.LOADED;
                }
                throw new NoWhenBranchMatchedException();
            case 23:
                Intrinsics.checkNotNullParameter((Item3) obj, "result");
                // Every non-null Item3 ends here in NoWhenBranchMatchedException, so this kind
                // never returns a value.
                throw new NoWhenBranchMatchedException();
            case 25:
                Intrinsics.checkNotNullParameter((Boolean) obj, "");
                // Either boolean gives a new HiddenState4(false, 1), which kind 5's test rejects.
                return new HiddenState4(false, 1);
            default:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "");
                return (Lens2) CollectionsKt.first(list2);
        }
    }

    // apply3 (the carousel favourites update) was moved with its lines to DispatchFunction2Cases.java.
}
