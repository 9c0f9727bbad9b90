package app.lens2;


import com.google.common.base.Optional;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.CameraKitUtils;
import com.belrorix.camerakit.internal.FirstState;
import com.belrorix.camerakit.internal.NoWhenBranchMatchedException;
import com.belrorix.camerakit.internal.SecondState;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;
import java.util.regex.Pattern;

// One class serves many small callbacks; the kind selects the behaviour.
public final class SwitchableFunction implements ScoreProvider, BiFunction, Function, Predicate {
    public static final SwitchableFunction KIND_0 = new SwitchableFunction(0);
    public static final SwitchableFunction KIND_1 = new SwitchableFunction(1);
    public static final SwitchableFunction KIND_2 = new SwitchableFunction(2);
    public static final SwitchableFunction KIND_3 = new SwitchableFunction(3);
    public static final SwitchableFunction KIND_4 = new SwitchableFunction(4);
    public static final SwitchableFunction KIND_5 = new SwitchableFunction(5);
    public static final SwitchableFunction KIND_6 = new SwitchableFunction(6);
    public static final SwitchableFunction KIND_7 = new SwitchableFunction(7);
    public static final SwitchableFunction KIND_8 = new SwitchableFunction(8);
    public static final SwitchableFunction KIND_9 = new SwitchableFunction(9);
    public static final SwitchableFunction KIND_10 = new SwitchableFunction(10);
    public static final SwitchableFunction KIND_11 = new SwitchableFunction(11);
    public static final SwitchableFunction KIND_12 = new SwitchableFunction(12);
    public static final SwitchableFunction KIND_13 = new SwitchableFunction(13);
    public static final SwitchableFunction KIND_14 = new SwitchableFunction(14);
    public static final SwitchableFunction KIND_15 = new SwitchableFunction(15);
    public static final SwitchableFunction KIND_16 = new SwitchableFunction(16);
    public static final SwitchableFunction KIND_17 = new SwitchableFunction(17);
    public static final SwitchableFunction KIND_18 = new SwitchableFunction(18);
    public static final SwitchableFunction KIND_19 = new SwitchableFunction(19);
    public static final SwitchableFunction KIND_20 = new SwitchableFunction(20);
    public static final SwitchableFunction KIND_21 = new SwitchableFunction(21);
    public static final SwitchableFunction KIND_22 = new SwitchableFunction(22);
    public static final SwitchableFunction KIND_23 = new SwitchableFunction(23);
    public static final SwitchableFunction KIND_24 = new SwitchableFunction(24);
    public static final SwitchableFunction KIND_25 = new SwitchableFunction(25);
    public static final SwitchableFunction KIND_26 = new SwitchableFunction(26);
    public static final SwitchableFunction KIND_27 = new SwitchableFunction(27);
    public static final SwitchableFunction KIND_28 = new SwitchableFunction(28);
    public static final SwitchableFunction KIND_29 = new SwitchableFunction(29);
    public final int kind;

    @Override
    public boolean test(Object state) {
        switch (this.kind) {
            case 1: {
                Boolean isSnappable = (Boolean) state;
                Intrinsics.checkNotNullParameter(isSnappable, "isSnabbale");
                return !isSnappable;
            }
            case 6: {
                ViewModelState result = (ViewModelState) state;
                Intrinsics.checkNotNullParameter(result, "");
                return result instanceof LensActivated;
            }
            case 8: {
                ViewModelState result = (ViewModelState) state;
                Intrinsics.checkNotNullParameter(result, "");
                return !(result instanceof FilteredState);
            }
            case 11: {
                Sink sink = (Sink) state;
                Intrinsics.checkNotNullParameter(sink, "");
                return !(sink instanceof IgnoringSink);
            }
            case 12: {
                TaggedItem item = (TaggedItem) state;
                Intrinsics.checkNotNullParameter(item, "");
                return item instanceof Labeled2;
            }
            case 13:
                Intrinsics.checkNotNullParameter((IgnoredInput) state, "");
                return false;
            case 17: {
                BaseValueProvider provider = (BaseValueProvider) state;
                Intrinsics.checkNotNullParameter(provider, "");
                return provider.produce() instanceof String;
            }
            case 18: {
                LensBaseState lensState = (LensBaseState) state;
                Intrinsics.checkNotNullParameter(lensState, "");
                return lensState instanceof RecordingFinished && !Intrinsics.areEqual(lensState, LazyOutputsSource.EMPTY_STATE);
            }
            case 20: {
                RegionMapper mapper = (RegionMapper) state;
                Intrinsics.checkNotNullParameter(mapper, "");
                return !(mapper instanceof RectangleMapper2);
            }
            default: {
                Signal signal = (Signal) state;
                Intrinsics.checkNotNullParameter(signal, "");
                return signal instanceof ActiveSignal;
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
            case 19:
                return new kotlin.Pair<>(old, newcoming);
            default:
                return new CombinedState((FirstState) old, (SecondState) newcoming);
        }
    }

    @Override
    public Object apply(Object mode) {
        switch (kind) {
            case 2: {
                AbstractHolder holder = (AbstractHolder) mode;
                Intrinsics.checkNotNullParameter(holder, "");
                return ((ElementSignal) holder).element;
            }
            case 3: {
                Lens2 lens = (Lens2) mode;
                Intrinsics.checkNotNullParameter(lens, "lens");
                return new LensesComponent.Carousel.CarouselState.ActiveState.WithLens(CameraKitUtils.toLensInfo(lens));
            }
            case 5: {
                CaptureState captureState = (CaptureState) mode;
                Intrinsics.checkNotNullParameter(captureState, "");
                return captureState instanceof VideoRecording;
            }
            case 7: {
                List list = (List) mode;
                Intrinsics.checkNotNullParameter(list, "");
                return new LensCollectionsUpdated(list);
            }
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
            case 15:
                Intrinsics.checkNotNullParameter((NullEvent) mode, "");
                return DefaultSentinel.INSTANCE;
            case 16:
                return EventsResolver.Lookup.obtainEvents((ServiceProvider2) mode, "");
            case 21:
                return EventsResolver.Lookup.obtainEvents((ServiceProvider2) mode, "");
            case 22: {
                TextEvent event = (TextEvent) mode;
                Intrinsics.checkNotNullParameter(event, "");
                if (event instanceof TextChanged) {
                    TextChanged changed = (TextChanged) event;
                    return new UpdateTextEvent2(changed.text, changed.start, changed.end, changed.done, changed.shouldNotify);
                } else if (event instanceof KeyboardEvent) {
                    return new KeyboardStateUpdate(((KeyboardEvent) event).keyboardOpen);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 23:
                return EventsResolver.Lookup.obtainEvents((ServiceProvider2) mode, "");
            case 24: {
                BaseMessage2 message = (BaseMessage2) mode;
                Intrinsics.checkNotNullParameter(message, "");
                if (!Intrinsics.areEqual(message, Sentinel.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                return NoOpState5.INSTANCE;
            }
            case 25: {
                Boolean flag = (Boolean) mode;
                Intrinsics.checkNotNullParameter(flag, "");
                return !flag;
            }
            case 26: {
                VisibleLensState visibleState = (VisibleLensState) mode;
                Intrinsics.checkNotNullParameter(visibleState, "");
                Lens2 lens = visibleState.lens;
                return new InfoCardOpenedEvent(lens.id);
            }
            default: {
                Attachable attachable = (Attachable) mode;
                Intrinsics.checkNotNullParameter(attachable, "attachable");
                return attachable.attach();
            }
        }
    }

    public SwitchableFunction(int kind) {
        this.kind = kind;
    }
}
