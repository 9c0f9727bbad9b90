/*
 * A single callback object that is at once a unary function, a one-argument predicate, a
 * two-argument combiner and a two-argument predicate. Each static constant is an instance with its
 * own kind number, and every interface method switches on kind to pick its behaviour. A constant
 * therefore only has a defined meaning through the method whose switch handles its kind. Arguments
 * are cast to the type the branch expects, null-checked with Kotlin intrinsics and mapped to a
 * state, a stream or a boolean. A wrong argument type throws ClassCastException, and any kind a
 * method has no case for falls into that method's default branch.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.core2.ImageSourceFactory;
import performance.ConsoleLogger;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FunctionSelector implements IoFunction, ItemPredicate, Combiner, BinaryPredicate {
    /**
     * Thirty shared instances numbered 0 to 29 in declaration order; each holds nothing but its
     * final kind.
     */
    public static final FunctionSelector DISPLAY_ROTATION_TO_QUARTERS = new FunctionSelector(0);
    public static final FunctionSelector LENS_CORE_CONFIGURATION = new FunctionSelector(1);
    public static final FunctionSelector LIST_FIRST_WRAPPER = new FunctionSelector(2);
    public static final FunctionSelector TERMINAL_OR_DISMISS = new FunctionSelector(3);
    public static final FunctionSelector BOOLEAN_TO_STATE = new FunctionSelector(4);
    public static final FunctionSelector SENTINEL_5 = new FunctionSelector(5);
    public static final FunctionSelector SELECTION_CHANGED_COMPARATOR = new FunctionSelector(6);
    public static final FunctionSelector WRAP_LENS_SOURCE = new FunctionSelector(7);
    public static final FunctionSelector MAP_TO_EMPTY = new FunctionSelector(8);
    public static final FunctionSelector LENS_AND_SNAP_STREAMS = new FunctionSelector(9);
    public static final FunctionSelector ITEM_CLASS_COMPARATOR = new FunctionSelector(10);
    public static final FunctionSelector WRAP_CONSTANT_EMPTY = new FunctionSelector(11);
    public static final FunctionSelector CREATE_VIEW_PRESENTER = new FunctionSelector(12);
    public static final FunctionSelector SAMPLE_LENS_EVENTS = new FunctionSelector(13);
    public static final FunctionSelector IDENTITY_OBSERVABLE = new FunctionSelector(14);
    public static final FunctionSelector MAP_TO_UNIT = new FunctionSelector(15);
    public static final FunctionSelector IS_LENS_OR_SNAP_EVENT = new FunctionSelector(16);
    public static final FunctionSelector LIST_FIRST_ITEM = new FunctionSelector(17);
    public static final FunctionSelector RESULT_TO_STATE = new FunctionSelector(18);
    public static final FunctionSelector COMBINE_VIEW_STREAMS = new FunctionSelector(19);
    public static final FunctionSelector IS_NON_EMPTY_MAP = new FunctionSelector(20);
    public static final FunctionSelector FORCE_SHOW_CHECK_FALLBACK = new FunctionSelector(21);
    public static final FunctionSelector IS_NON_EMPTY_LIST = new FunctionSelector(22);
    public static final FunctionSelector AGGREGATE_STATUS = new FunctionSelector(23);
    public static final FunctionSelector IS_TRACKABLE_EVENT = new FunctionSelector(24);
    public static final FunctionSelector EXTRACT_HANDLE = new FunctionSelector(25);
    public static final FunctionSelector ALWAYS_FALSE = new FunctionSelector(26);
    public static final FunctionSelector ALWAYS_FALSE_2 = new FunctionSelector(27);
    public static final FunctionSelector FORCE_SHOW_CHECK = new FunctionSelector(28);
    public static final FunctionSelector FORCE_SHOW_FALLBACK = new FunctionSelector(29);
    /**
     * Fixed at construction and read by every method's switch; a value with no case in a method
     * reaches that method's default branch.
     */
    public final int kind;

    public FunctionSelector(int i2) {
        this.kind = i2;
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        // Only kinds 6 and 10 have their own cases here. Every other kind is read as an
        // ActivatedResultState comparison, so passing other types throws ClassCastException.
        switch (this.kind) {
            case 6:
                // Kind 6 was moved with its lines to FunctionSelectorCases.java.
                throw new IllegalStateException("FunctionSelector kind " + this.kind);
            case 10:
                ScheduleBase scheduleBase = (ScheduleBase) obj;
                ScheduleBase scheduleBase2 = (ScheduleBase) obj2;
                Intrinsics.checkNotNullParameter(scheduleBase, "old");
                Intrinsics.checkNotNullParameter(scheduleBase2, "new");
                // For an EmptyCarouselState3 old value, a match means only that both values have
                // the same Kotlin class, whatever their fields hold.
                if (!(scheduleBase instanceof EmptyCarouselState3)) {
                    // A ShownEvent3 matches only another ShownEvent3 with an equal releaseDate,
                    // with null equal to null. Any other old subtype throws
                    // NoWhenBranchMatchedException.
                    if (scheduleBase instanceof ShownEvent3) {
                        if (!(scheduleBase2 instanceof ShownEvent3) || !Intrinsics.areEqual(((ShownEvent3) scheduleBase).releaseDate, ((ShownEvent3) scheduleBase2).releaseDate)) {
                            return false;
                        }
                        return true;
                    }
                    throw new NoWhenBranchMatchedException();
                } else if (Intrinsics.areEqual((Object) KotlinReflection.createKotlinClass(scheduleBase.getClass()), (Object) KotlinReflection.createKotlinClass(scheduleBase2.getClass()))) {
                    return true;
                } else {
                    return false;
                }
            default:
                ActivatedResultState oldState = (ActivatedResultState) obj;
                ActivatedResultState newState = (ActivatedResultState) obj2;
                Intrinsics.checkNotNullParameter(oldState, "old");
                Intrinsics.checkNotNullParameter(newState, "new");
                // Old and new match when their result fields are equal under Kotlin equality,
                // which treats two nulls as equal.
                if (Intrinsics.areEqual(oldState.result, newState.result)) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean test(Object obj) {
        boolean z = false;
        // z starts false and only a matching instanceof or singleton check sets it true, so each
        // case returns false for everything else.
        switch (this.kind) {
            case 3:
                AbstractHolder4 holder = (AbstractHolder4) obj;
                Intrinsics.checkNotNullParameter(holder, "it");
                // True only for the TerminalState or EmptyStateUnit singletons.
                // TerminalState is read as NoneState2: FlowLambda's editor-action reducer flushes on the same pair.
                if (Intrinsics.areEqual(holder, NoneState2.INSTANCE) || Intrinsics.areEqual(holder, EmptyStateUnit.INSTANCE)) {
                    z = true;
                }
                return z;
            case 16:
                AbstractComponent component = (AbstractComponent) obj;
                Intrinsics.checkNotNullParameter(component, "it");
                // Only the turned-on and turned-off states pass; other component types are
                // rejected.
                if ((component instanceof TurnedOnState) || (component instanceof TurnedOffState)) {
                    z = true;
                }
                return z;
            case 20:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "it");
                // Empty maps are rejected; a null map fails the check above instead of counting as
                // empty.
                return !map.isEmpty();
            case 22:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                return !((Collection) list).isEmpty();
            case 24:
                LensBaseState state = (LensBaseState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                // Only PhotoCapture and VideoRecording states pass.
                if ((state instanceof PhotoCapture) || (state instanceof VideoRecording)) {
                    z = true;
                }
                return z;
            default:
                // Kinds without their own case land here and unbox a Boolean; a null fails the
                // check instead of reading as false.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(bool, "it");
                return bool.booleanValue();
        }
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The body (an IPData merge) was moved with its lines to FunctionSelectorCases.java.
        throw new IllegalStateException("FunctionSelector kind " + this.kind);
    }

    @Override
    public final Object apply2(Object obj) {
        // i2 is read only by the default branch at the end, where it becomes the boolean result.
        int i2 = 1;
        switch (this.kind) {
            case 0:
                Integer rotationDegrees = (Integer) obj;
                Intrinsics.checkNotNullParameter(rotationDegrees, "rotationDegrees");
                // Converts degrees to quarter turns: 0 gives 0, 90 gives 1, 180 gives 2 and 270
                // gives 3. Any other value, such as 45 or -90, throws IllegalArgumentException
                // with the value in the message.
                switch (rotationDegrees.intValue()) {
                    case 0:
                        return 0;
                    case 90:
                        return 1;
                    case 180:
                        return 2;
                    case 270:
                        return 3;
                    default:
                        String b = Intrinsics.stringPlus("Unexpected display rotation: ", rotationDegrees);
                        throw new IllegalArgumentException(b);
                }
            case 1:
                ServiceProvider2 lensCore = (ServiceProvider2) obj;
                Intrinsics.checkNotNullParameter(lensCore, "it");
                // Returns the config's state stream itself, with no filtering.
                return lensCore.getConfig().getStateStream();
            case 2:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Kotlin's first() throws NoSuchElementException on an empty list, and the cast
                // requires the element to be a Lens2.
                return (Lens2) CollectionsKt.first(list);
            case 4:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(bool, "it");
                // true maps to NullScope.INSTANCE and false to EmptyCompletable2.INSTANCE.
                if (bool.booleanValue()) {
                    return NullScope.INSTANCE;
                }
                return EmptyCompletable2.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((RecyclerViewScrollEvent) obj, "it");
                // The scroll event's content is ignored, and every event maps to the same
                // EmptyLensState2 singleton.
                return EmptyLensState2.INSTANCE;
            case 9:
                ServiceProvider2 lensCore2 = (ServiceProvider2) obj;
                Intrinsics.checkNotNullParameter(lensCore2, "it");
                // Reads the state stream twice, once per branch. Each copy is filtered with its
                // own predicate and passed through a TypeMatcher for InitiatedState or
                // LoadedState, and both results go to Observable.B.
                Observable initiatedStates = lensCore2.getConfig().getStateStream().filter(new ImageSourceFactory(28)).map(new TypeMatcher<>(InitiatedState.class, 0));
                Observable loadedStates = lensCore2.getConfig().getStateStream().filter(new ConsoleLogger(10)).map(new TypeMatcher<>(LoadedState.class, 0));
                return Observable.B(initiatedStates, loadedStates);
            case 11:
                // The input is only null-checked and otherwise ignored; each call returns a new
                // ScalarSingle holding the ReadyState singleton.
                Intrinsics.checkNotNullParameter(obj, "$noName_0");
                ReadyState ready = ReadyState.INSTANCE;
                return new ScalarSingle<>(ready);
            case 12:
                ProviderSource view = (ProviderSource) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                // Each call wraps the view in a new MultiplexedCallback and a new
                // SourceObservable2, so calls share nothing.
                MultiplexedCallback callback = new MultiplexedCallback(view);
                return new SourceObservable2<>(callback);
            case 13:
                ServiceProvider2 lensCore3 = (ServiceProvider2) obj;
                Intrinsics.checkNotNullParameter(lensCore3, "lensCore");
                Observable turnedOnStates = lensCore3.getConfig().getStateStream().filter(new MultiPurposeFunction(1)).map(new TypeMatcher<>(TurnedOnState.class, 0));
                com.belrorix.camerakit.internal.h6_2 trigger = com.belrorix.camerakit.internal.h6_2.INSTANCE;
                // Count and skip are both 4 and are checked to be positive before going, with the
                // trigger, to BufferSubscriber. That result then passes through M(1L) and is
                // mapped with ConverterRegistry.TO_CLASS.
                Preconditions.requirePositive(4, "count");
                Preconditions.requirePositive(4, "skip");
                return new BufferSubscriber(turnedOnStates, 4, 4, trigger).M(1L).map(ConverterRegistry.TO_CLASS);
            case 14:
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "it");
                // Identity: the observable comes back unchanged.
                return observable;
            case 15:
                Intrinsics.checkNotNullParameter((UnitValue) obj, "it");
                // Any unit value maps to the Closed singleton.
                return Closed.instance;
            case 17:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                // Unlike kind 2, an empty list here throws IndexOutOfBoundsException from get(0).
                return (Lens2) list2.get(0);
            case 18:
                ContextBase3 result = (ContextBase3) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                // NoneOptional maps to NoOpState3 and EmptyResult3 maps to IdleState15. Any other
                // ContextBase3 subtype throws NoWhenBranchMatchedException.
                if (result instanceof NoneOptional) {
                    return NoOpState3.INSTANCE;
                }
                if (result instanceof EmptyResult3) {
                    return IdleState15.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
            case 25:
                LensViewModel viewModel = (LensViewModel) obj;
                Intrinsics.checkNotNullParameter(viewModel, "it");
                return viewModel.getViewStateStream();
            case 26:
                Intrinsics.checkNotNullParameter((AbstractHolder7) obj, "it");
                // Kinds 26 and 27 ignore their argument apart from the null check and always
                // answer false.
                return Boolean.FALSE;
            case 27:
                Intrinsics.checkNotNullParameter((TooltipConfiguration) obj, "it");
                return Boolean.FALSE;
            default:
                com.belrorix.camerakit.internal.FetchMode fetchMode = (com.belrorix.camerakit.internal.FetchMode) obj;
                Intrinsics.checkNotNullParameter(fetchMode, "it");
                // Kinds without their own case, such as 21, 28 and 29, land here, and the result
                // is true exactly when the mode is FORCE_SHOW. For example, FORCE_SHOW leaves i2
                // at 1, so 1 != 0 returns true.
                if (fetchMode != com.belrorix.camerakit.internal.FetchMode.FORCE_SHOW) {
                    i2 = 0;
                }
                return i2 != 0;
        }
        // Kinds 7, 18, 19 and 23 were moved with their lines to FunctionSelectorCases.java (12 came back).
        // Kind 18 came back: SomeOptional read as EmptyResult3, ContextBase3's other subclass.
    }
}
