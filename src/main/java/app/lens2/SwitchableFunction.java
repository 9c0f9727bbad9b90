/*
 * Puts many small callbacks behind one class that implements a predicate, a two-argument function
 * and a one-argument function, and chooses each callback's behaviour by the kind given to the
 * constructor. A kind has meaning only in the method whose switch handles it. test and apply throw
 * IllegalStateException for unhandled kinds, while apply2 treats any unhandled kind as a
 * ResultSource. Instances hold nothing but the kind, so the shared constants can be used from
 * anywhere.
 */
package app.lens2;


import com.google.common.base.Optional;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.CameraKitUtils;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.camerakit.lenses.LensesComponent;
import app.lens.EventsResolver;
import lenskit.VisibilityEvent;

import java.util.List;
import java.util.regex.Pattern;

// One class serves many small callbacks; the kind selects the behaviour.
// getScore and the ScoreProvider it implemented were moved with their lines to SwitchableFunctionCases.java.
public final class SwitchableFunction implements BinaryFunction, IoFunction, ItemPredicate {
    public static final SwitchableFunction KIND_1 = new SwitchableFunction(1);
    public static final SwitchableFunction KIND_2 = new SwitchableFunction(2);
    public static final SwitchableFunction KIND_3 = new SwitchableFunction(3);
    public static final SwitchableFunction KIND_5 = new SwitchableFunction(5);
    public static final SwitchableFunction KIND_6 = new SwitchableFunction(6);
    public static final SwitchableFunction KIND_7 = new SwitchableFunction(7);
    public static final SwitchableFunction KIND_11 = new SwitchableFunction(11);
    public static final SwitchableFunction KIND_12 = new SwitchableFunction(12);
    public static final SwitchableFunction KIND_15 = new SwitchableFunction(15);
    public static final SwitchableFunction KIND_16 = new SwitchableFunction(16);
    public static final SwitchableFunction KIND_17 = new SwitchableFunction(17);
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
    /**
     * Fixed at construction; every call switches on it.
     */
    public final int kind;

    @Override
    public boolean test(Object state) {
        switch (this.kind) {
            case 1: {
                // Passes false values; a null argument fails the null check.
                Boolean isSnappable = (Boolean) state;
                Intrinsics.checkNotNullParameter(isSnappable, "isSnabbale");
                return !isSnappable;
            }
            case 6: {
                // Passes only LensActivated events.
                LensEvent result = (LensEvent) state;
                Intrinsics.checkNotNullParameter(result, "");
                return result instanceof LensActivated;
            }
            case 11: {
                // Drops IgnoringSink instances and passes every other sink.
                BaseTransform sink = (BaseTransform) state;
                Intrinsics.checkNotNullParameter(sink, "");
                return !(sink instanceof IgnoringSink);
            }
            case 12: {
                AbstractConfig3 item = (AbstractConfig3) state;
                Intrinsics.checkNotNullParameter(item, "");
                return item instanceof Labeled2;
            }
            case 17: {
                // Calls produce() on each test and passes only when the result is a String.
                BaseValueProvider provider = (BaseValueProvider) state;
                Intrinsics.checkNotNullParameter(provider, "");
                return provider.produce() instanceof String;
            }
            case 20: {
                // Rejects RectangleMapper2 and passes every other builder.
                AbstractBuilder mapper = (AbstractBuilder) state;
                Intrinsics.checkNotNullParameter(mapper, "");
                return !(mapper instanceof RectangleMapper2);
            }
            // test's default branch in the first commit (its kind one of 4, 27, 28 and 29, read as 27): LensTaskCallable's
            // kind 19 passes on only the collections CTA hint's hide action (EmptyDisposable) of its actions (BaseEmitter).
            case 27: {
                BaseEmitter signal = (BaseEmitter) state;
                Intrinsics.checkNotNullParameter(signal, "");
                return signal instanceof EmptyDisposable;
            }
            // Kinds 8, 13 and 18 were moved with their lines to SwitchableFunctionCases.java: each needs a name found nowhere.
            default:
                // A kind without a predicate reaching test is treated as misuse.
                throw new IllegalStateException("SwitchableFunction kind " + this.kind);
        }
    }

    @Override
    public Object apply(Object old, Object newcoming) {
        switch (this.kind) {
            case 19:
                // The pair keeps argument order, with the previous value first and the new one
                // second.
                return new kotlin.Pair<>(old, newcoming);
            // Kind 0 and the default branch were moved with their lines to SwitchableFunctionCases.java: each needs a name found nowhere.
            default:
                throw new IllegalStateException("SwitchableFunction kind " + this.kind);
        }
    }

    @Override
    public Object apply2(Object mode) {
        switch (kind) {
            case 2: {
                // The unchecked cast means a holder that is not an ElementSignal throws
                // ClassCastException.
                AbstractHolder holder = (AbstractHolder) mode;
                Intrinsics.checkNotNullParameter(holder, "");
                return ((ElementSignal) holder).element;
            }
            case 3: {
                // Converts the lens to its info form and wraps it as the carousel's active state.
                Lens2 lens = (Lens2) mode;
                Intrinsics.checkNotNullParameter(lens, "lens");
                return new LensesComponent.Carousel.CarouselState.ActiveState.WithLens(CameraKitUtils.toLensInfo(lens));
            }
            case 5: {
                // Maps the capture state to true only while it is a VideoRecording.
                AbstractImagePair captureState = (AbstractImagePair) mode;
                Intrinsics.checkNotNullParameter(captureState, "");
                return captureState instanceof VideoRecording;
            }
            case 7: {
                List list = (List) mode;
                Intrinsics.checkNotNullParameter(list, "");
                return new LensCollectionsUpdated(list);
            }
            case 15:
                // The event is checked for null and otherwise ignored; the result is always the
                // same sentinel.
                Intrinsics.checkNotNullParameter((NullEvent) mode, "");
                return DefaultSentinel.INSTANCE;
            // Kinds 16, 21 and 23 make the identical call with an empty second argument.
            case 16:
                return EventsResolver.obtainEvents((ServiceProvider2) mode, "");
            case 21:
                return EventsResolver.obtainEvents((ServiceProvider2) mode, "");
            case 22: {
                KeyboardEvent event = (KeyboardEvent) mode;
                Intrinsics.checkNotNullParameter(event, "");
                // Maps the two known keyboard event types field by field; any other subtype throws
                // NoWhenBranchMatchedException.
                if (event instanceof TextChanged) {
                    TextChanged changed = (TextChanged) event;
                    return new UpdateTextEvent2(changed.text, changed.start, changed.end, changed.done, changed.shouldNotify);
                } else if (event instanceof VisibilityEvent) {
                    return new KeyboardStateUpdate(((VisibilityEvent) event).keyboardOpen);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 23:
                return EventsResolver.obtainEvents((ServiceProvider2) mode, "");
            // The collections CTA hint view's one message: its text clicks, which FunctionalMapper.HINT_VIEW_STATE maps
            // to EmptySelectionState.INSTANCE (BaseMessage2 read as its base SourceWrapper, Sentinel.INSTANCE as it).
            case 24: {
                SourceWrapper message = (SourceWrapper) mode;
                Intrinsics.checkNotNullParameter(message, "");
                // Any message other than that one fails.
                if (!Intrinsics.areEqual(message, EmptySelectionState.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                return NoOpState5.INSTANCE;
            }
            case 25: {
                Boolean flag = (Boolean) mode;
                Intrinsics.checkNotNullParameter(flag, "");
                // Same negation as test's kind 1, but used as a mapping.
                return !flag;
            }
            case 26: {
                VisibleLensState visibleState = (VisibleLensState) mode;
                Intrinsics.checkNotNullParameter(visibleState, "");
                // The result carries only the visible lens's id; a null lens throws
                // NullPointerException.
                Lens2 lens = visibleState.lens;
                return new InfoCardOpenedEvent(lens.id);
            }
            // Kinds 9, 10 and 14 were moved with their lines to SwitchableFunctionCases.java: each needs a name found nowhere.
            // The default branch (kinds 4, 28, 29; KIND_28 here) is back: Attachable read as ResultSource and attach() as
            // observeResults(), StateStreamsKt.combineStates' switchMap over LensTaskCallable kind 18's ResultSource.
            default: {
                // Every kind not listed above lands here, including kinds meant for test, and
                // fails with ClassCastException unless the argument is a ResultSource.
                ResultSource attachable = (ResultSource) mode;
                Intrinsics.checkNotNullParameter(attachable, "attachable");
                return attachable.observeResults();
            }
        }
    }

    public SwitchableFunction(int kind) {
        this.kind = kind;
    }
}
