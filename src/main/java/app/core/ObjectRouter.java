/*
 * Provides small stateless functions for reactive lens and camera streams, one object per kind
 * number, shared through static constants. apply2 maps values for kinds 13, 14, 16 and 19. test
 * filters values for kinds 17, 18, 22 and 25 to 28, and each of these switches throws
 * IllegalStateException for any kind it does not name. apply3 and combine ignore kind: one ORs
 * three flags, the other folds lifecycle events into a pair.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import android.view.ViewGroup;
import android.view.ViewStub;

import com.rendania.halftime.R;

import app.lens2.AbstractComponent;
import app.lens2.AbstractHolder10;
import app.lens2.BaseAdapter;
import app.lens2.ClearBody;
import app.lens2.Combiner;
import app.lens2.ConfidentialPromptShown;
import app.lens2.EmptyPreset;
import app.lens2.EmptyState24;
import app.lens2.HiddenState2;
import app.lens2.InitiatedState;
import app.lens2.IoFunction;
import app.lens2.ItemPredicate;
import app.lens2.LensBaseState;
import app.lens2.LensCallbackBase;
import app.lens2.LensIdle;
import app.lens2.NoOp2;
import app.lens2.NoOpHandler;
import app.lens2.NoOpTarget2;
import app.lens2.NoneLifecycle;
import app.lens2.NoneState4;
import app.lens2.NotStreamingState;
import app.lens2.NullLensHolder;
import app.lens2.PreviewParams;
import app.lens2.PromptRequest;
import app.lens2.ResultBase2;
import app.lens2.ShowRequest;
import app.lens2.ShownEvent;
import app.lens2.ScalarSingle;
import app.lens2.ScanProducer;
import app.lens2.TriFunction;
import app.lens2.UnitValue;
import app.lens2.UnknownState;

public final class ObjectRouter
        implements
        // The other interfaces, their methods and the kinds only they serve were moved with their lines to
        // ObjectRouterCases.java (stays on build/excluded.txt).
        Combiner, IoFunction, ItemPredicate, TriFunction {
    /**
     * Constant names do not follow the kind numbers: ROUTER_27 holds 17, INSTANCE holds 18 and
     * ROUTER_28 holds 19, so check the argument before reusing a constant.
     */
    public static final ObjectRouter ROUTER_27 = new ObjectRouter(17);
    public static final ObjectRouter INSTANCE = new ObjectRouter(18);
    public static final ObjectRouter ROUTER_10 = new ObjectRouter(16);
    public static final ObjectRouter ROUTER_11 = new ObjectRouter(3);
    public static final ObjectRouter ROUTER_9 = new ObjectRouter(1);
    public static final ObjectRouter INSTANCE$1 = new ObjectRouter(2);
    public static final ObjectRouter INSTANCE$3 = new ObjectRouter(28);
    public static final ObjectRouter ROUTER_15 = new ObjectRouter(7);
    public static final ObjectRouter ROUTER_31 = new ObjectRouter(22);
    public static final ObjectRouter ROUTER_12 = new ObjectRouter(13);
    public static final ObjectRouter ROUTER_13 = new ObjectRouter(14);
    public static final ObjectRouter ROUTER_26 = new ObjectRouter(25);
    public static final ObjectRouter ROUTER_30 = new ObjectRouter(26);
    public static final ObjectRouter INSTANCE$4 = new ObjectRouter(27);
    public static final ObjectRouter ROUTER_14 = new ObjectRouter(9);
    public static final ObjectRouter ROUTER_16 = new ObjectRouter(11);
    public static final ObjectRouter ROUTER_17 = new ObjectRouter(12);
    public static final ObjectRouter ROUTER_18 = new ObjectRouter(23);
    public static final ObjectRouter ROUTER_19 = new ObjectRouter(24);
    public static final ObjectRouter ROUTER_20 = new ObjectRouter(29);
    public static final ObjectRouter ROUTER_28 = new ObjectRouter(19);
    public final int kind;

    /**
     * Any int is accepted; a kind has behaviour only where a switch below names it.
     */
    public ObjectRouter(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 13:
                Intrinsics.checkNotNullParameter((UnitValue) obj, "it");
                // The input is only null-checked; the result is always a new ScalarSingle wrapping
                // NoOpTarget2.INSTANCE.
                return new ScalarSingle(NoOpTarget2.INSTANCE);
            case 14:
                LensCallbackBase contentUpdater = (LensCallbackBase) obj;
                Intrinsics.checkNotNullParameter(contentUpdater, "it");
                // PromptRequest yields a fresh ConfidentialPromptShown each call and ClearBody the
                // shared EmptyPreset; any other subtype throws NoWhenBranchMatchedException.
                if (contentUpdater instanceof PromptRequest) {
                    return new ConfidentialPromptShown();
                } else if (contentUpdater instanceof ClearBody) {
                    return EmptyPreset.INSTANCE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            case 16:
                ViewGroup parent = (ViewGroup) obj;
                Intrinsics.checkNotNullParameter(parent, "it");
                // Looks up the camera view stub inside the given parent; the cast result is null
                // when no view with that id exists.
                return (ViewStub) parent.findViewById(R.id.camerakit_lenses_camera_viewstub);
            case 19:
                AbstractHolder10 holder = (AbstractHolder10) obj;
                Intrinsics.checkNotNullParameter(holder, "it");
                // ShowRequest yields a new ShownEvent and NoOpHandler the shared LensIdle; any
                // other holder throws NoWhenBranchMatchedException.
                if (holder instanceof ShowRequest) {
                    return new ShownEvent();
                } else if (holder instanceof NoOpHandler) {
                    return LensIdle.INSTANCE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            default:
                // Kind 21 and this default branch (the lens selection reducer) were moved with
                // their lines to ObjectRouterCases.java.
                throw new IllegalStateException("ObjectRouter kind " + this.kind);
        }
    }

    @Override
    public final Object apply3(Object obj, Object obj2, Object obj3) {
        Boolean hideState = (Boolean) obj;
        Boolean hiddenState = (Boolean) obj2;
        Boolean hiddenState2 = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(hideState, "hide");
        Intrinsics.checkNotNullParameter(hiddenState, "recording");
        Intrinsics.checkNotNullParameter(hiddenState2, "infoButtonHide");
        // True if any of the three flags is set, e.g. hide false, recording true, infoButtonHide
        // false gives true; all false gives false.
        return Boolean.valueOf(hideState.booleanValue() || hiddenState.booleanValue() || hiddenState2.booleanValue());
    }

    @Override
    public final boolean test(Object obj) {
        boolean z2;
        switch (this.kind) {
            case 17:
                Boolean hideEvent = (Boolean) obj;
                Intrinsics.checkNotNullParameter(hideEvent, "it");
                // Passes only true values.
                return hideEvent.booleanValue();
            case 18:
                ResultBase2 value = (ResultBase2) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                // Only EmptyState24 and NoneState4 pass.
                if (value instanceof EmptyState24 || (value instanceof NoneState4)) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                return z2;
            case 22:
                BaseAdapter playerState = (BaseAdapter) obj;
                Intrinsics.checkNotNullParameter(playerState, "it");
                // Passes every state except HiddenState2.
                return !(playerState instanceof HiddenState2);
            case 25:
                ScanProducer snapshotState = (ScanProducer) obj;
                Intrinsics.checkNotNullParameter(snapshotState, "it");
                // Intrinsics.areEqual is null-safe, so a null snapshot simply fails unless
                // NoOp2.instance is also null.
                return Intrinsics.areEqual(snapshotState.createSnapshot(), NoOp2.instance);
            case 26:
                List carouselStates = (List) obj;
                Intrinsics.checkNotNullParameter(carouselStates, "it");
                // Drops empty lists.
                return !carouselStates.isEmpty();
            case 27:
                LensBaseState previewState = (LensBaseState) obj;
                Intrinsics.checkNotNullParameter(previewState, "it");
                // Passes NotStreamingState, PreviewParams, or a value equal to
                // NullLensHolder.INSTANCE; other states fail.
                if (previewState instanceof NotStreamingState ? true : previewState instanceof PreviewParams ? true : Intrinsics.areEqual(previewState, NullLensHolder.INSTANCE)) {
                    return true;
                }
                return false;
            case 28:
                Long localTimestamp = (Long) obj;
                Intrinsics.checkNotNullParameter(localTimestamp, "it");
                // Passes zero and negative timestamps, e.g. 0 and -5 pass, 1 fails.
                return localTimestamp.longValue() <= 0;
            default:
                // Kind 15 and this default branch (the valid-result check) were moved with their lines to
                // ObjectRouterCases.java.
                throw new IllegalStateException("ObjectRouter kind " + this.kind);
        }
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        AbstractComponent state = (AbstractComponent) obj2;
        Intrinsics.checkNotNullParameter(pair, "state");
        Intrinsics.checkNotNullParameter(state, "lifecycle");
        // InitiatedState replaces the pair with its filterRequests and TRUE.
        if (state instanceof InitiatedState) {
            return new kotlin.Pair<>(((InitiatedState) state).filterRequests, Boolean.TRUE);
        }
        if (state instanceof NoneLifecycle) {
            // NoneLifecycle resets the pair to UnknownState and FALSE.
            return new kotlin.Pair<>(UnknownState.INSTANCE, Boolean.FALSE);
        }
        // Any other lifecycle keeps the previous pair unchanged.
        return pair;
    }
}
