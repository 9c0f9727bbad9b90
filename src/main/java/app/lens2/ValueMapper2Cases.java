package app.lens2;

// Moved out of ValueMapper2.java (stays on build/excluded.txt): apply2's case for kind 9 (4 and 10 went back)
// and test's branch for the kinds other than 2, 5 and 7 (FILTER_MAPPER's video position check), with their imports
// and the static fields of those kinds (so a user of a moved kind does not compile rather than throw).
// They need names found nowhere or classes still out: LensActivated is no BaseOptions2
// subtype, CaseDispatcher(ResultConsumer), CameraKitUtils.toLensInfo, LensesComponent.Processor.Event,
// Pair (position/model), DefaultVideoPlayerView.DEFAULT_VALUE.
// The original class header and the imports of the file are kept below as they were.
// Kind 13 went back to ValueMapper2.java once NoneValue was written.
// Kind 11 (LENS_WRAPPER_MAPPER, the first-frame event for a lens) went back to ValueMapper2.java,
// with Processor.Event read as Processor.ProcessorEvent. TOUCH_MAPPER (kind 13) went back to ValueMapper2.java
// with DeferredTaskCallable type 9. Kind 17 (BOOLEAN_MAPPER) went back to ValueMapper2.java,
// with ActiveLensState written.

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import android.view.MotionEvent;

import com.looksery.sdk.touch.TouchConverter;
import com.belrorix.camerakit.internal.CameraKitUtils;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.lenses.camera.carousel.locked.cta.DefaultLockedCtaView;
import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView;

public final class ValueMapper2 implements Combiner, FilterSource, ItemPredicate, IoFunction, TouchConverter.MotionEventValidationPredicate {
    public static final ValueMapper2 FILTER_MAPPER;
    public static final ValueMapper2 VIDEO_PLAYER_MAPPER;

    static {
        FILTER_MAPPER = new ValueMapper2(i3);
        VIDEO_PLAYER_MAPPER = new ValueMapper2(i);
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.classId) {
            case 9: {
                ResultConsumer view = (ResultConsumer) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                return new SourceObservable2<>(new CaseDispatcher(view));
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        boolean z;
        int i = this.classId;
        if (i != 2) {
            if (i != 5) {
                if (i != 7) {
                    Pair pair = (Pair) obj;
                    int ignored = DefaultVideoPlayerView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(pair, "$dstr$position$model");
                    Float position = (Float) pair.position;
                    BaseState4 baseState4 = (BaseState4) pair.model;
                    // The position is only read once the model is known to be playing.
                    if ((baseState4 instanceof PlayingState) && ((double) position.floatValue()) > ((PlayingState) baseState4).duration - 0.01d) {
                        z = true;
                    } else {
                        z = false;
                    }
                    return z;
                }
            }
        }
    }
}
