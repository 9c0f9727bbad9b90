package app.lens2;

import androidx.lifecycle.Lifecycle;
import com.google.common.base.Optional;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

// Its kinds 0, 1, 5, 14, 16, 18, 20 and 22-25 (with their constants), combine, the two-value test,
// getFilters and the default of matches were moved, with their lines, to ConverterRegistryCases.java (stays on
// build/excluded.txt): each needs a class found nowhere or out of the build. The interfaces it named (Function,
// Predicate2, Matcher3) are found nowhere: it stands here as the tree's IoFunction and ItemPredicate, whose
// apply2/test are its convert/matches. A moved kind now throws IllegalStateException. Kinds 2, 3, 8 and 9 came
// back with the written markers DefaultStatus, PauseResult, DefaultResult and DefaultContent;
// kind 10 came back with the written EmptyStream, and kind 27 with its line pointed at Kotlin's
// empty list (EmptyMetrics is found nowhere; both its callers put it where an empty List belongs).
// Kind 20 (ICONS_SUPPLIER) came back: its LensCoreMapper.map(lensCore, "") is app.lens.EventsResolver.obtainEvents.
// Kind 23 (TO_ENTRY: a FrameSource3 view emitted through MultiplexedCallback type 15) came back.
// Kind 12 (SELECTION_TO_BOOL) came back: its three statuses share no class in the tree (LensStatus
// is none of them), so the status is held as an Object.
public final class ConverterRegistry implements IoFunction, ItemPredicate {
    public static final ConverterRegistry STATUS_FROM_LIST = new ConverterRegistry(2);
    public static final ConverterRegistry PAUSE_EVENT_TO_BOOL = new ConverterRegistry(3);
    public static final ConverterRegistry LENS_ID_TO_LENS = new ConverterRegistry(4);
    public static final ConverterRegistry PREDICATE_NON_NULL = new ConverterRegistry(6);
    public static final ConverterRegistry VIEW_TYPE_CHECK = new ConverterRegistry(7);
    public static final ConverterRegistry RESULT_TO_ENUM = new ConverterRegistry(8);
    public static final ConverterRegistry CONTENT_TO_LENS = new ConverterRegistry(9);
    public static final ConverterRegistry PROPERTY_TO_FLOAT = new ConverterRegistry(10);
    public static final ConverterRegistry ACTION_TO_STATE = new ConverterRegistry(11);
    public static final ConverterRegistry SELECTION_TO_BOOL = new ConverterRegistry(12);
    public static final ConverterRegistry FILTER_TO_CLASS = new ConverterRegistry(13);
    public static final ConverterRegistry BOOL_PREDICATE = new ConverterRegistry(15);
    public static final ConverterRegistry DIFF_CHECK = new ConverterRegistry(17);
    public static final ConverterRegistry TO_CLASS = new ConverterRegistry(19);
    public static final ConverterRegistry ICONS_SUPPLIER = new ConverterRegistry(20);
    public static final ConverterRegistry TO_ENTRY = new ConverterRegistry(23);
    public static final ConverterRegistry TO_STATE = new ConverterRegistry(26);
    public static final ConverterRegistry TO_LONG = new ConverterRegistry(27);
    public static final ConverterRegistry TO_RESPONSE = new ConverterRegistry(28);
    public static final ConverterRegistry TO_HIDDEN = new ConverterRegistry(29);

    public final int kind;

    @Override
    public Object apply2(Object target) {
        switch (kind) {
            case 2: return DefaultStatus.INSTANCE;
            case 3: return PauseResult.INSTANCE;
            case 4: return new DeactivateAction((LensId) target);
            case 8: return DefaultResult.INSTANCE;
            case 9: return DefaultContent.INSTANCE;
            case 10: {
                Lifecycle.Event event = (Lifecycle.Event) target;
                Boolean state;
                switch (event) {
                    case ON_PAUSE:
                    case ON_STOP:
                    case ON_DESTROY:
                        state = Boolean.TRUE;
                        break;
                    case ON_RESUME:
                    case ON_START:
                    case ON_CREATE:
                        state = Boolean.FALSE;
                        break;
                    case ON_ANY:
                        return EmptyStream.EMPTY;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Observable.h0(state);
            }
            case 11: return EmptyResult2.INSTANCE;
            case 12: {
                AbstractCameraModule result = (AbstractCameraModule) target;
                Object status;
                if (Intrinsics.areEqual(result, EmptyOption2.INSTANCE)) {
                    status = UnspecifiedLens.INSTANCE;
                } else if (Intrinsics.areEqual(result, EmptyDisplay.INSTANCE)) {
                    status = EmptyResult.INSTANCE;
                } else {
                    if (!Intrinsics.areEqual(result, ErrorState2.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    status = new HiddenStatus(false, 1);
                }
                return status;
            }
            case 13: return ((LensFeature) target).getClass();
            case 17: {
                kotlin.Pair dst = (kotlin.Pair) target;
                int ngsMode = ((Integer) dst.getFirst()).intValue();
                int ngsGrowthMode = ((Integer) dst.getSecond()).intValue();
                return ngsMode != 0 || ngsGrowthMode != 0;
            }
            case 19: return NullResult.INSTANCE;
            case 20: return app.lens.EventsResolver.obtainEvents((LensCore2) target, "");
            case 26: return ((ActivatedResultState) target).result;
            case 27: return kotlin.collections.CollectionsKt.emptyList();
            case 28: return Optional.of((ResourceResponse) target);
            case 23: {
                FrameSource3 lensFacing = (FrameSource3) target;
                MultiplexedCallback frequency = new MultiplexedCallback(lensFacing);
                return new SourceObservable2<>(frequency);
            }
            case 0:
            case 1:
            case 5:
            case 14:
            case 16:
            case 18:
            case 22:
            case 24:
            case 25:
                // Moved with their lines to ConverterRegistryCases.java.
                throw new IllegalStateException("ConverterRegistry kind " + kind);
            default: {
                kotlin.Pair dst = (kotlin.Pair) target;
                AbstractValueMapper map = (AbstractValueMapper) dst.getFirst();
                Boolean shouldHide = (Boolean) dst.getSecond();
                if (map instanceof NotAnimated && shouldHide) {
                    return EmptyValueOperator.INSTANCE;
                }
                return map;
            }
        }
    }

    @Override
    public boolean test(Object target) {
        switch (kind) {
            case 6: return ((Number) ((kotlin.Pair) target).getSecond()).intValue() != -1;
            case 7: return ((LensBaseState) target) instanceof VideoRecording;
            case 15: return ((AbstractComponent) target) instanceof LoadedState;
            default:
                // The default (kind 14's) was moved with its line to ConverterRegistryCases.java.
                throw new IllegalStateException("ConverterRegistry kind " + kind);
        }
    }

    public ConverterRegistry(int kind) {
        this.kind = kind;
    }
}
