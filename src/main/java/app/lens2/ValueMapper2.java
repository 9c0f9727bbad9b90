/*
 * Groups many small stateless mappers in one class that implements five callback interfaces, so
 * one shared static instance can serve as a combiner, filter source, predicate, function or touch
 * validator. The instances differ only in classId, which picks the branch taken by apply2 and
 * test. combine, getFilters and isValid ignore classId. Most branches cast their argument and
 * reject null through Kotlin's Intrinsics before using it, so a wrong type fails with
 * ClassCastException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import android.view.MotionEvent;

import com.looksery.sdk.touch.TouchConverter;
import com.belrorix.camerakit.internal.CameraKitUtils;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.lenses.camera.carousel.locked.cta.DefaultLockedCtaView;

// Kind 17 (BOOLEAN_MAPPER) came back from ValueMapper2Cases.java.
// Kind 10 (LENS_RESULT_MAPPER, a lens download's outcome as the lens with its cached content's uri, or
// nothing) came back.
// Kind 4 (VIDEO_SOURCE_MAPPER, the locked label's view model: LensActivated, which OutputBinding puts out
// though it is no BaseOptions2, shows the button, EmptyLensState4 is IdleState) came back.
public final class ValueMapper2 implements Combiner, FilterSource, ItemPredicate, IoFunction, TouchConverter.MotionEventValidationPredicate {
    public static final ValueMapper2 ACTION_MAPPER;
    public static final ValueMapper2 ARG_MAPPER;
    public static final ValueMapper2 BOOLEAN_MAPPER;
    public static final ValueMapper2 CAMERA_MAPPER;
    public static final ValueMapper2 DEFAULT_MAPPER = new ValueMapper2(0);
    public static final ValueMapper2 EMPTY_RESULT_MAPPER;
    public static final ValueMapper2 ERROR_MAPPER;
    public static final ValueMapper2 LENS_WRAPPER_MAPPER;
    public static final ValueMapper2 LENS_RESULT_MAPPER;
    public static final ValueMapper2 LOCKED_CTA_MAPPER;
    public static final ValueMapper2 NEGATING_MAPPER;
    public static final ValueMapper2 NOOP_MAPPER;
    public static final ValueMapper2 NOOP_MAPPER_2;
    public static final ValueMapper2 PASS_THROUGH_MAPPER = new ValueMapper2(2);
    public static final ValueMapper2 THROWABLE_MAPPER;
    public static final ValueMapper2 TOUCH_MAPPER;
    public static final ValueMapper2 VIDEO_SOURCE_MAPPER;
    /**
     * Selects the behaviour of apply2 and test; it is final, so each shared instance keeps one
     * behaviour.
     */
    public final int classId;

    static {
        // Kinds 0 and 2 come from the field initializers, which run before this block.
        int i = 17;
        BOOLEAN_MAPPER = new ValueMapper2(i);
        int i2 = 18;
        CAMERA_MAPPER = new ValueMapper2(i2);
        int i3 = 19;
        NEGATING_MAPPER = new ValueMapper2(3);
        i = 4;
        VIDEO_SOURCE_MAPPER = new ValueMapper2(i);
        ERROR_MAPPER = new ValueMapper2(5);
        EMPTY_RESULT_MAPPER = new ValueMapper2(6);
        THROWABLE_MAPPER = new ValueMapper2(7);
        i = 8;
        LOCKED_CTA_MAPPER = new ValueMapper2(i);
        i = 9;
        i = 10;
        LENS_RESULT_MAPPER = new ValueMapper2(i);
        i = 11;
        LENS_WRAPPER_MAPPER = new ValueMapper2(i);
        i = 12;
        ACTION_MAPPER = new ValueMapper2(i);
        i = 13;
        TOUCH_MAPPER = new ValueMapper2(i);
        i = 14;
        ARG_MAPPER = new ValueMapper2(i);
        i = 15;
        NOOP_MAPPER = new ValueMapper2(i);
        i = 16;
        NOOP_MAPPER_2 = new ValueMapper2(i);
    }

    /**
     * Pairs a video uri with the last applied edits: the edits are kept only when they were
     * applied to an equal uri, and otherwise a fresh Edits(0.0f, 0.0f, null, false, 15) is used.
     * For example, uri A with edits recorded for A gives ShowState2(A, those edits), while uri B
     * with the same edits gives ShowState2(B, fresh edits).
     */
    @Override
    public final Object combine(Object obj, Object obj2) {
        AbstractConfig3 videoUri = (AbstractConfig3) obj;
        EditsApplied editsApplied = (EditsApplied) obj2;
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");
        Intrinsics.checkNotNullParameter(editsApplied, "lastEditsAppliedResult");
        Edits edits = Intrinsics.areEqual(videoUri, editsApplied.videoUri) ? editsApplied.edits : new Edits(0.0f, 0.0f, null, false, 15);
        return new ShowState2(videoUri, edits);
    }

    /**
     * Any classId without its own case, such as 0, 2, 5, 7, 12 or 18, falls to the default branch,
     * which needs a MotionEvent.
     */
    @Override
    public final Object apply2(Object obj) {
        switch (this.classId) {
            // Inverts the flag, so true becomes false; a null Boolean fails the check rather than
            // being treated as false.
            case 3: {
                Boolean value = (Boolean) obj;
                Intrinsics.checkNotNullParameter(value, "");
                return Boolean.valueOf(!value.booleanValue());
            }
            case 4: {
                Object baseOptions2 = obj;
                Intrinsics.checkNotNullParameter(baseOptions2, "");
                if (baseOptions2 instanceof LensActivated) {
                    return new Shown(((LensActivated) baseOptions2).lensId);
                } else if (baseOptions2 instanceof EmptyLensState4) {
                    return IdleState.INSTANCE;
                } else {
                    // Any state other than the two handled types throws, so callers may send only
                    // those.
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Returns false for every non-null BaseMarker; the input is checked but never read.
            case 6:
                Intrinsics.checkNotNullParameter((BaseMarker) obj, "");
                return Boolean.valueOf(false);
            // Only a DefaultLockedCtaView works here, since the FrameConsumer is cast to it; its
            // lazily created binding supplies the Observable, which must not be null.
            case 8: {
                FrameConsumer frameConsumer = (FrameConsumer) obj;
                Intrinsics.checkNotNullParameter(frameConsumer, "");
                Object value = ((DefaultLockedCtaView) frameConsumer).lazyBinding.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-events>(...)");
                return (Observable) value;
            }
            // Matches by equality against the two singleton actions: EmptyAction gives
            // EmptyState26, NoneValue gives EmptyMarker, and any other action throws.
            case 13: {
                ActionBase actionBase = (ActionBase) obj;
                Intrinsics.checkNotNullParameter(actionBase, "action");
                if (Intrinsics.areEqual(actionBase, EmptyAction.INSTANCE)) {
                    return EmptyState26.INSTANCE;
                }
                if (Intrinsics.areEqual(actionBase, NoneValue.INSTANCE)) {
                    return EmptyMarker.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
            }
            // Kinds 14, 15 and 16 check and then discard their input, and each returns one fixed
            // singleton.
            case 14:
                Intrinsics.checkNotNullParameter((UnitValue) obj, "");
                return NoopState.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter((UnitValue) obj, "$noName_0");
                return EmptyState16.INSTANCE;
            case 16:
                Intrinsics.checkNotNullParameter((RecyclerViewScrollEvent) obj, "");
                return NoOpEvent.INSTANCE;
            // true maps to ActiveLensState and false maps to EmptyLensState3.
            case 17: {
                Boolean value = (Boolean) obj;
                Intrinsics.checkNotNullParameter(value, "");
                return value.booleanValue() ? ActiveLensState.INSTANCE : EmptyLensState3.INSTANCE;
            }
            // Converts the lens to its lens info and wraps a FirstFrameProcessed event for it in a
            // ScalarSingle.
            case 11: {
                Lens2 lens = (Lens2) obj;
                Intrinsics.checkNotNullParameter(lens, "lens");
                return new ScalarSingle<>(new LensesComponent.Processor.ProcessorEvent.FirstFrameProcessed(CameraKitUtils.toLensInfo(lens)));
            }
            case 10: {
                // The outcome is read as Object, as DispatchHolder kind 18 gives it: LensFailed is a LensState.
                Object lensResult = obj;
                Intrinsics.checkNotNullParameter(lensResult, "result");
                // A success gives a single holding a copy of the lens that carries the result's
                // uri; a failure gives EmptyObservable3.EMPTY, and any other result type throws.
                if (lensResult instanceof LensSuccess) {
                    LensSuccess lensSuccess = (LensSuccess) lensResult;
                    return new ScalarSingle<>(Lens2.copyWith(lensSuccess.lens, lensSuccess.uri, null, 2, null));
                } else if (lensResult instanceof LensFailed) {
                    return EmptyObservable3.EMPTY;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 9:
                // This kind was moved with its lines to ValueMapper2Cases.java, so it is not built.
                throw new IllegalStateException("ValueMapper2 kind " + this.classId);
            default:
                Intrinsics.checkNotNullParameter((MotionEvent) obj, "");
                return EmptyCarouselState2.INSTANCE;
        }
    }

    /**
     * Independent of classId: each call builds a new one-element array with a fresh AdtsExtractor,
     * so no two calls return the same extractor.
     */
    @Override
    public final Extractor2[] getFilters() {
        return new Extractor2[]{new AdtsExtractor()};
    }

    /**
     * Independent of classId: accepts only events whose source includes flag 2, Android's
     * InputDevice.SOURCE_CLASS_POINTER, so pointer input such as touch passes.
     */
    @Override
    public final boolean isValid(MotionEvent motionEvent) {
        return motionEvent.isFromSource(2);
    }

    /**
     * Only kinds 2, 5 and 7 have a test; every other kind throws IllegalStateException naming its
     * classId.
     */
    @Override
    public final boolean test(Object obj) {
        boolean z;
        int i = this.classId;
        if (i != 2) {
            if (i != 5) {
                if (i != 7) {
                    // The remaining kinds' test (the video position check) was moved with its lines to ValueMapper2Cases.java.
                    throw new IllegalStateException("ValueMapper2 kind " + this.classId);
                }
                // Kind 7 accepts every non-null Throwable, so no error is filtered out.
                Intrinsics.checkNotNullParameter((Throwable) obj, "");
                return true;
            }
            // Kind 5 passes a result that is a ShownState5 or a NoneVisible and rejects any other
            // AbstractSessionBase.
            Intrinsics.checkNotNullParameter((AbstractSessionBase) obj, "result");
            if (!(obj instanceof ShownState5)) {
                if (!(obj instanceof NoneVisible)) {
                    return false;
                }
            }
            return true;
        }
        // Kind 2 passes an activation result only when its newlyActivated flag is true.
        ActivatedResult activatedResult = (ActivatedResult) obj;
        Intrinsics.checkNotNullParameter(activatedResult, "");
        return activatedResult.newlyActivated;
    }

    /**
     * The id is stored without a range check; an id with no case reaches the MotionEvent default
     * in apply2 and throws in test.
     */
    public ValueMapper2(int i) {
        this.classId = i;
    }
}
