package app.lens2;



import com.google.common.base.Optional;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import android.graphics.Bitmap;

import app.lens.EventsResolver;
import app.support.ObservableBindingKt;
import com.belrorix.lenses.camera.snappables.closebutton.DefaultFullScreenCloseButtonView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

// Moved out of MultiKindOperator.java (stays on build/excluded.txt): filterItem's kinds 15 and 20 and
// its default branch, mapItem's kinds 5, 7, 14, 16, 18, 23, 25 and 26 and its default branch, and
// getPriority with the PriorityProvider it implemented. They need names found nowhere in the tree
// (LifecycleEvent, AdjustPlayback, NoOpState5, LensKey, LensIdKey, PriorityProvider, CodecPatterns,
// DefaultFullScreenCloseButtonView, c_2.value, Lens2.details), a class still out (CollectionsCtaFactory),
// a MultiFunction2 kind moved out (ConfigProvider), or FlowUtilsKt.sumTrueDurations over a List<Long>
// where it takes pairs. In MultiKindOperator filterItem/mapItem/areItemsTheSame/reduceItems now carry
// the interface names test/apply2/test/combine, and a moved kind throws IllegalStateException.
// mapItem's kind 24 went back to MultiKindOperator.java with NoOpState5 written.
// mapItem's kind 23 went back too (LensLoader's FILTER_ITEMS), with DefaultFullScreenCloseButtonView written.
// filterItem's kinds 15 and 20 went back too: their LifecycleEvent is AbstractComponent, the lens core's
// lifecycle events (ListingHandler.getEvents()).
// mapItem's kind 18 and its default branch went back too (CollectionsCtaFactory and EventsResolver are in the
// build now).
// mapItem's kinds 5 and 26 went back too: sumTrueDurations reads its list as (flag, time) pairs,
// so the cast is to a raw List.
// The original class header is kept below as it was.
public final class MultiKindOperator implements ItemPredicate, IoFunction, BinaryPredicate, PriorityProvider,
        Combiner, FilterSource {
    public final int kind;

    public MultiKindOperator(int kind) {
        this.kind = kind;
    }

    public boolean filterItem(Object o) {
        switch (kind) {
            default: {
                AbstractHolder4 state = (AbstractHolder4) o;
                Intrinsics.checkNotNullParameter(state, "");
                return Intrinsics.areEqual(state, NoopScheduler.INSTANCE)
                        || state instanceof AdjustVolume
                        || state instanceof AdjustPlaybackPosition
                        || state instanceof AdjustPlayback;
            }
        }
    }

    public Object mapItem(Object o) {
        switch (kind) {
            case 7: {
                var sensor = (AbstractImagePair) o;
                Intrinsics.checkNotNullParameter(sensor, "");
                return new OnCameraFlip(sensor.getKey().value);
            }
            case 14: {
                var view = (ConfigProvider) o;
                Intrinsics.checkNotNullParameter(view, "view");
                MultiFunction2 action = new MultiFunction2(view);
                return new SourceObservable2<>(action);
            }
            case 16: {
                var lenses = (List<Lens2>) o;
                Intrinsics.checkNotNullParameter(lenses, "");
                var ret = new ArrayList<LensInfo4>(CollectionsKt.collectionSizeOrDefault(lenses, 10));
                for (var l : lenses) {
                    ret.add(new LensInfo4(l.info.getId(), l.details.name));
                }
                return ret;
            }
            case 25: {
                LensKey action = (LensKey) o;
                Intrinsics.checkNotNullParameter(action, "");
                if (action instanceof LensIdKey) {
                    return new ShowLensAction2(((LensIdKey) action).lens);
                }
                if (action instanceof LensTagKey) {
                    return new ShowLensAction2(((LensTagKey) action).lens);
                }
                return EmptyLensRepository.INSTANCE;
            }
        }
        throw new IllegalStateException("Unexpected kind: " + kind);
    }

    @Override
    public int getPriority(Object o) {
        var mediaCodecInfo = (CodecInfo) o;
        Pattern pattern = CodecPatterns.PATTERN;
        return mediaCodecInfo.name.startsWith("OMX.google")
                ? 1
                : 0;
    }
}
