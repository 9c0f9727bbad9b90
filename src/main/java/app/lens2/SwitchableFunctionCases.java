package app.lens2;

// Moved out of SwitchableFunction.java (stays on build/excluded.txt): test's kinds 8, 13 and 18, apply(Object,
// Object)'s kind 0 and its default branch, apply(Object)'s kinds 9, 10 and 14 and its default branch, and
// getScore with the ScoreProvider it implemented, with their KIND_ constants (kinds 4, 28 and 29, named in no
// case, are these two default branches and getScore). test's default branch went back to SwitchableFunction.java
// as kind 27. They need names found nowhere in the
// tree (ViewModelState, FilteredState, IgnoredInput, RecordingFinished, LazyOutputsSource,
// ResultsDiffCallback, StateHolder.getOrNull, CombinedState, FirstState, SecondState, ReportsHolder, Reports,
// ServiceProvider2.getHolder, UnsupportedInput, Attachable, CodecPatterns),
// or MediaCodecUtil.ScoreProvider, private in the served ExoPlayer. Kind 3 (on CameraKitUtils.toLensInfo) went
// back to SwitchableFunction.java; so did apply(Object)'s kind 24 (BaseMessage2 read as SourceWrapper,
// Sentinel.INSTANCE as EmptySelectionState.INSTANCE, the hint view's click message). In SwitchableFunction BiFunction/Function/Predicate are
// BinaryFunction/IoFunction/ItemPredicate (apply(Object) carries the interface name apply2), and a moved kind
// throws IllegalStateException. apply(Object)'s default branch and KIND_28 went back.
// The original imports and class header are kept below as they were.

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.common.base.Optional;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.CameraKitUtils;
import com.belrorix.camerakit.internal.FirstState;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.camerakit.internal.SecondState;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;
import java.util.regex.Pattern;

// One class serves many small callbacks; the kind selects the behaviour.
public final class SwitchableFunction implements ScoreProvider, BiFunction, Function, Predicate {
    public static final SwitchableFunction KIND_0 = new SwitchableFunction(0);
    public static final SwitchableFunction KIND_4 = new SwitchableFunction(4);
    public static final SwitchableFunction KIND_8 = new SwitchableFunction(8);
    public static final SwitchableFunction KIND_9 = new SwitchableFunction(9);
    public static final SwitchableFunction KIND_10 = new SwitchableFunction(10);
    public static final SwitchableFunction KIND_13 = new SwitchableFunction(13);
    public static final SwitchableFunction KIND_14 = new SwitchableFunction(14);
    public static final SwitchableFunction KIND_18 = new SwitchableFunction(18);
    public static final SwitchableFunction KIND_29 = new SwitchableFunction(29);
    public final int kind;

    @Override
    public boolean test(Object state) {
        switch (this.kind) {
            case 8: {
                ViewModelState result = (ViewModelState) state;
                Intrinsics.checkNotNullParameter(result, "");
                return !(result instanceof FilteredState);
            }
            case 13:
                Intrinsics.checkNotNullParameter((IgnoredInput) state, "");
                return false;
            case 18: {
                LensBaseState lensState = (LensBaseState) state;
                Intrinsics.checkNotNullParameter(lensState, "");
                return lensState instanceof RecordingFinished && !Intrinsics.areEqual(lensState, LazyOutputsSource.EMPTY_STATE);
            }
        }
    }

    @Override
    public int getScore(Object codec) {
        MediaCodecInfo info = (MediaCodecInfo) codec;
        Pattern pattern = CodecPatterns.pattern;
        String name = info.name;
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        if (Util.SDK_INT >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return 0;
        }
        return -1;
    }

    @Override
    public Object apply(Object old, Object newcoming) {
        switch (this.kind) {
            case 0: {
                StateHolder oldHolder = (StateHolder) old;
                kotlin.Pair newPair = (kotlin.Pair) newcoming;
                Intrinsics.checkNotNullParameter(oldHolder, "old");
                Intrinsics.checkNotNullParameter(newPair, "new");
                kotlin.Pair oldPair = (kotlin.Pair) oldHolder.getOrNull();
                boolean unchanged;
                if (oldPair != null) {
                    ViewModelState oldResult = (ViewModelState) oldPair.getFirst();
                    boolean oldFlag = (Boolean) oldPair.getSecond();
                    ViewModelState newResult = (ViewModelState) newPair.getFirst();
                    boolean newFlag = (Boolean) newPair.getSecond();
                    ResultsDiffCallback diffCallback = ResultsDiffCallback.instance;
                    Intrinsics.checkNotNullExpressionValue(newResult, "newResult");
                    unchanged = (Boolean) diffCallback.areContentsTheSame(oldResult, newResult) && (oldFlag == newFlag || oldFlag);
                } else {
                    unchanged = false;
                }
                return !unchanged ? Optional.of(newPair) : oldHolder;
            }
            default:
                return new CombinedState((FirstState) old, (SecondState) newcoming);
        }
    }

    @Override
    public Object apply(Object mode) {
        switch (kind) {
            case 9: {
                ServiceProvider2 provider = (ServiceProvider2) mode;
                Intrinsics.checkNotNullParameter(provider, "");
                Object value = ((ReportsHolder) provider.getHolder()).reports.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-reports>(...)");
                return (Reports) value;
            }
            case 10: {
                Reports reports = (Reports) mode;
                Intrinsics.checkNotNullParameter(reports, "");
                return reports;
            }
            case 14:
                Intrinsics.checkNotNullParameter((UnsupportedInput) mode, "");
                throw null;
            // The default branch went back to SwitchableFunction.java, Attachable read as ResultSource.
        }
    }

    public SwitchableFunction(int kind) {
        this.kind = kind;
    }
}
