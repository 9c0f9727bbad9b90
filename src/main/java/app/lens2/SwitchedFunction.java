/*
 * Packs many small stream functions into one class: the int kind picks which branch apply2 or test
 * runs, and the static OP_ constants give one shared instance per kind. Each handled branch casts
 * param to the type it expects and checks it with a Kotlin null intrinsic, so a wrong type throws
 * ClassCastException and null fails the check. A kind with no case in a method falls to that
 * method's default branch, so a kind handled only by test still reaches apply2's default if apply2
 * is called. Instances hold no state besides kind.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Its apply cases 2, 4, 6, 10, 14 and 17, test's case 19, areItemsTheSame (with BinaryPredicate),
// the OP constants of those kinds and the imports only they use were moved, with their lines, to
// SwitchedFunctionCases.java (stays on build/excluded.txt): each needs a class or member found nowhere
// (LensResultBase, Preview2, RequestsController, KeyedSupplier, ContainerSupplier,
// ReadyState.isReady ...) or a view class still out. A moved kind now throws IllegalStateException.
// Kind 9 came back: Observable.wrap was added as the two-item o.
// Kind 26 came back (a carousel view's item selections; transform read as filter,
// ofType(Cast) as ofType(Class)).
public final class SwitchedFunction
        implements
        IoFunction,
        ItemPredicate {

    /**
     * Fixed at construction; values without a case go to apply2's Callback6 path or to test's
     * non-negative Long check.
     */
    public final int kind;

    public SwitchedFunction(int value) {
        kind = value;
    }

    @Override
    public Object apply2(Object param) {
        Object found = null;
        switch (kind) {
            case 0:
                // The input is only null-checked; every StartState2 maps to
                // EmptyLayoutPolicy.INSTANCE.
                Intrinsics.checkNotNullParameter((StartState2) param, "it");
                return EmptyLayoutPolicy.INSTANCE;
            case 3:
                // Every CameraEventBase maps to false.
                Intrinsics.checkNotNullParameter((CameraEventBase) param, "result");
                return Boolean.FALSE;
            case 5: {
                ProviderSource view = (ProviderSource) param;
                Intrinsics.checkNotNullParameter(view, "view");
                return view.getFeed();
            }
            case 7: {
                ValueSupplier it = (ValueSupplier) param;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof AbstractLensSelection) {
                    AbstractLensSelection state = (AbstractLensSelection) it;
                    Iterator<Lens2> lenses = state.getLenses().iterator();
                    while (lenses.hasNext()) {
                        Lens2 lens = lenses.next();
                        if (Intrinsics.areEqual(lens.id, state.getSessionId())) {
                            found = lens;
                            break;
                        }
                    }
                    Lens2 selected = (Lens2) found;
                }
                // Whatever the input's type, the result pairs the input itself with Boolean.FALSE.
                return new kotlin.Pair<>(it, Boolean.FALSE);
            }
            case 9: {
                BaseTransport it = (BaseTransport) param;
                Intrinsics.checkNotNullParameter(it, "it");
                // There are three outcomes. The ActivatedState singleton, matched by equals, gives
                // a one-item single with an enable command. A DeactivateAction gives the disable
                // command followed by NullEvent. Anything else gives the empty observable. Both
                // commands carry the same name string.
                if (Intrinsics.areEqual(it, ActivatedState.INSTANCE)) {
                    EnableCommand command = new EnableCommand("AttachCarouselAndSnappablesToCamera");
                    return new ScalarSingle<>(command);
                } else if (it instanceof DeactivateAction) {
                    DisabledState2 command = new DisabledState2("AttachCarouselAndSnappablesToCamera");
                    return Observable.wrap(command, NullEvent.INSTANCE);
                } else {
                    return EmptyObservable3.EMPTY;
                }
            }
            case 11:
                // Every LensEvent2 maps to the empty observable, so it produces no items.
                Intrinsics.checkNotNullParameter((LensEvent2) param, "it");
                return EmptyObservable3.EMPTY;
            case 12: {
                kotlin.Pair it = (kotlin.Pair) param;
                Intrinsics.checkNotNullParameter(it, "it");
                // Keeps the first element of the pair and drops the second.
                return it.getFirst();
            }
            case 13: {
                List<Lens2> it = (List) param;
                Intrinsics.checkNotNullParameter(it, "it");
                // Takes the list's first lens; kind 1's test is the check that passes only
                // non-empty lists.
                return (Lens2) CollectionsKt.first(it);
            }
            case 15:
                Intrinsics.checkNotNullParameter((NoneSelection) param, "it");
                return UnitValue.INSTANCE;
            case 16:
                Intrinsics.checkNotNullParameter((AbstractComponent) param, "it");
                return EmptyHandlerSingleton.INSTANCE;
            case 20: {
                LensUsedTimeTracking track = (LensUsedTimeTracking) param;
                Intrinsics.checkNotNullParameter(track, "track");
                kotlin.Pair result = track.result;
                // A null result gives the empty observable instead of a single, so tracking with
                // no result emits nothing.
                if (result != null) {
                    found = new ScalarSingle<>(result);
                }
                return found == null ? EmptyObservable3.EMPTY : found;
            }
            case 21: {
                ActionBase2 it = (InitiatedState) param;
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the action's id is copied into the new event.
                return new LensInitiatedEvent(it.actionId.id);
            }
            case 22: {
                List assets = (List) param;
                Intrinsics.checkNotNullParameter(assets, "assets");
                return new SourceObservable2<>(assets);
            }
            case 23: {
                List<Lens2> it = (List) param;
                Intrinsics.checkNotNullParameter(it, "it");
                // Same lookup as kind 13, but returns the first lens's data field instead of the
                // lens.
                return ((Lens2) CollectionsKt.first(it)).data;
            }
            case 24:
                // The unit argument is ignored; each call builds a new single around the shared
                // EmptyResultHolder.
                Intrinsics.checkNotNullParameter((UnitValue) param, "$noName_0");
                EmptyResultHolder empty = EmptyResultHolder.INSTANCE;
                return new ScalarSingle<>(empty);
            case 26: {
                LensProvider provider = (LensProvider) param;
                Intrinsics.checkNotNullParameter(provider, "it");
                // Only ItemSelectedEvent items get past the cast step. transform(predicate) reads as
                // filter and ofType(Cast) as ofType(Class): Observable has no transform, Cast is found nowhere.
                return provider.getLenses().filter(new app.core2.ImageSourceFactory(21))
                        .ofType(ItemSelectedEvent.class);
            }
            case 2:
            case 4:
            case 6:
            case 10:
            case 14:
            case 17:
                // Moved with their lines to SwitchedFunctionCases.java.
                throw new IllegalStateException("SwitchedFunction kind " + kind);
            default: {
                // Covers every kind without a case here, including kinds handled only by test. The
                // param must be a DefaultConsumable whose value is a FactoryBase, and each call
                // returns a new config from that factory.
                Callback6 callback = (Callback6) param;
                Intrinsics.checkNotNullParameter(callback, "it");
                FactoryBase factory = (FactoryBase) ((DefaultConsumable) callback).value;
                return factory.createConfig();
            }
        }
    }

    @Override
    public boolean test(Object param) {
        switch (kind) {
            case 1: {
                Collection lenses = (List) param;
                Intrinsics.checkNotNullParameter(lenses, "it");
                // Passes only non-empty lists.
                return !lenses.isEmpty();
            }
            case  8:{
                Boolean isSnappable = (Boolean) param;
                Intrinsics.checkNotNullParameter(isSnappable, "isSnappable");
                // Unboxes the flag, so exactly the true values pass.
                return isSnappable;
            }
            case 19:
                // Moved with its lines to SwitchedFunctionCases.java.
                throw new IllegalStateException("SwitchedFunction kind " + kind);
            case  25:{
                LensBaseParams it = (LensBaseParams) param;
                Intrinsics.checkNotNullParameter(it, "it");
                // Drops EmptyReplacement placeholders and keeps every other LensBaseParams.
                return !(it instanceof EmptyReplacement);
            }
            case  28:{
                AbstractLensBase2 it = (AbstractLensBase2) param;
                Intrinsics.checkNotNullParameter(it, "it");
                // Drops NoneSingleton and keeps every other AbstractLensBase2.
                return !(it instanceof NoneSingleton);
            }
            default: {
                // Covers every kind without a case here and passes non-negative times: 0 passes
                // and -1 fails.
                Long time = (Long) param;
                Intrinsics.checkNotNullParameter(time, "time");
                return time.longValue() >= 0L;
            }
        }
    }

    /**
     * kind is final, so any number of streams can share these instances.
     */
    public static final SwitchedFunction OP_0 = new SwitchedFunction(0);
    public static final SwitchedFunction OP_1 = new SwitchedFunction(1);
    public static final SwitchedFunction OP_3 = new SwitchedFunction(3);
    public static final SwitchedFunction OP_5 = new SwitchedFunction(5);
    public static final SwitchedFunction OP_7 = new SwitchedFunction(7);
    public static final SwitchedFunction OP_8 = new SwitchedFunction(8);
    public static final SwitchedFunction OP_9 = new SwitchedFunction(9);
    public static final SwitchedFunction OP_11 = new SwitchedFunction(11);
    public static final SwitchedFunction OP_12 = new SwitchedFunction(12);
    public static final SwitchedFunction OP_13 = new SwitchedFunction(13);
    public static final SwitchedFunction OP_15 = new SwitchedFunction(15);
    public static final SwitchedFunction OP_16 = new SwitchedFunction(16);
    public static final SwitchedFunction OP_18 = new SwitchedFunction(18);
    public static final SwitchedFunction OP_20 = new SwitchedFunction(20);
    public static final SwitchedFunction OP_21 = new SwitchedFunction(21);
    public static final SwitchedFunction OP_22 = new SwitchedFunction(22);
    public static final SwitchedFunction OP_23 = new SwitchedFunction(23);
    public static final SwitchedFunction OP_24 = new SwitchedFunction(24);
    public static final SwitchedFunction OP_25 = new SwitchedFunction(25);
    public static final SwitchedFunction OP_26 = new SwitchedFunction(26);
    public static final SwitchedFunction OP_27 = new SwitchedFunction(27);
    public static final SwitchedFunction OP_28 = new SwitchedFunction(28);
    public static final SwitchedFunction OP_29 = new SwitchedFunction(29);

}
