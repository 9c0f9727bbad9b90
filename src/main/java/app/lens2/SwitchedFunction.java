package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.lenses.camera.collections.DefaultCollectionsCtaView;
import com.belrorix.lenses.camera.infocardbutton.DefaultInfoCardButtonView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves as a function, an item predicate and a diff comparator. The kind picks the
 * branch in each method, and a kind a method does not list falls to that method's default branch.
 */
public final class SwitchedFunction
        implements
        IoFunction,
        ItemPredicate,
        BinaryPredicate {

    /**
     * Set once in the constructor. apply and test list disjoint kinds, so an instance is useful in
     * only one of them; kinds 18, 27 and 29 reach both defaults.
     */
    public final int kind;

    public SwitchedFunction(int value) {
        kind = value;
    }

    @Override
    public Object apply2(Object param) {
        // Shared by cases 7 and 20, and null again on every call.
        Object found = null;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((StartState2) param, "it");
                return EmptyLayoutPolicy.INSTANCE;
            case 2: {
                LensResultBase result = (LensResultBase) param;
                Intrinsics.checkNotNullParameter(result, "result");
                // A SuccessResult yields its value, a LensTagKey yields its lensId, and anything
                // else yields UnknownState.INSTANCE.
                return result instanceof SuccessResult ? ((SuccessResult) result)
                        .value : result instanceof LensTagKey ? ((LensTagKey) result)
                        .lensId : UnknownState.INSTANCE;
            }
            case 3:
                Intrinsics.checkNotNullParameter((CameraEventBase) param, "result");
                return Boolean.FALSE;
            case 4: {
                ReportStream it = (ReportStream) param;
                Intrinsics.checkNotNullParameter(it, "it");
                // The stream must be a DefaultInfoCardButtonView; any other ReportStream throws
                // ClassCastException.
                Object value = ((DefaultInfoCardButtonView) it).eventsDelegate.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-events>(...)");
                return (Observable) value;
            }
            case 5: {
                ProviderSource view = (ProviderSource) param;
                Intrinsics.checkNotNullParameter(view, "view");
                return view.getFeed();
            }
            case 6: {
                TypedConsumer2 it = (TypedConsumer2) param;
                Intrinsics.checkNotNullParameter(it, "it");
                // The consumer must be a DefaultCollectionsCtaView, or the cast throws.
                return ((DefaultCollectionsCtaView) it).events;
            }
            case 7: {
                ValueSupplier it = (ValueSupplier) param;
                Intrinsics.checkNotNullParameter(it, "it");
                // The search runs only for an AbstractLensSelection and stops at the first lens
                // whose id equals the session id.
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
                // Whatever the search finds, the result is always the input paired with FALSE.
                return new kotlin.Pair<>(it, Boolean.FALSE);
            }
            case 9: {
                BaseTransport it = (BaseTransport) param;
                Intrinsics.checkNotNullParameter(it, "it");
                // ActivatedState emits one enable command. A DeactivateAction emits the disable
                // command followed by NullEvent. Any other state emits nothing.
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
            case 10: {
                ServiceProvider2 it = (ServiceProvider2) param;
                Intrinsics.checkNotNullParameter(it, "it");
                return ((RequestsController) it.getUiBridge()).getRequests()
                        .transform(AuthStatePredicate.INSTANCE);
            }
            case 11:
                Intrinsics.checkNotNullParameter((LensEvent2) param, "it");
                return EmptyObservable3.EMPTY;
            case 12: {
                kotlin.Pair it = (kotlin.Pair) param;
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the first half of the pair is passed on.
                return it.getFirst();
            }
            case 13: {
                List<Lens2> it = (List) param;
                Intrinsics.checkNotNullParameter(it, "it");
                // first() throws on an empty list, so at least one lens is required.
                return (Lens2) CollectionsKt.first(it);
            }
            case 14: {
                List previews = (List) param;
                Intrinsics.checkNotNullParameter(previews, "previews");
                ArrayList destination = new ArrayList<>(
                        IterablesKt.collectionSizeOrDefault(previews, 10));
                Iterator iterator = previews.iterator();
                if (iterator.hasNext()) {
                    Preview2 preview = (Preview2) iterator.next();
                    // A non-empty list of previews fails here.
                    throw null;
                }
                // Only an empty list gets this far, so the state always wraps an empty list.
                return new ContentPreviewsState(destination);
            }
            case 15:
                Intrinsics.checkNotNullParameter((NoneSelection) param, "it");
                return UnitValue.INSTANCE;
            case 16:
                Intrinsics.checkNotNullParameter((AbstractComponent) param, "it");
                return EmptyHandlerSingleton.INSTANCE;
            case  17:{
                ServiceProvider2 it = (ServiceProvider2) param;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getTransport().getStatus();
            }
            case 20: {
                LensUsedTimeTracking track = (LensUsedTimeTracking) param;
                Intrinsics.checkNotNullParameter(track, "track");
                kotlin.Pair result = track.result;
                if (result != null) {
                    found = new ScalarSingle<>(result);
                }
                // A null track result gives the empty stream; otherwise the stream emits the pair
                // once.
                return found == null ? EmptyObservable3.EMPTY : found;
            }
            case 21: {
                ActionBase2 it = (InitiatedState) param;
                Intrinsics.checkNotNullParameter(it, "it");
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
                // This has the same non-empty rule as kind 13 and returns the first lens's data.
                return ((Lens2) CollectionsKt.first(it)).data;
            }
            case 24:
                // The argument is checked but never used; the result is always one
                // EmptyResultHolder.
                Intrinsics.checkNotNullParameter((UnitValue) param, "$noName_0");
                EmptyResultHolder empty = EmptyResultHolder.INSTANCE;
                return new ScalarSingle<>(empty);
            case 26: {
                LensProvider provider = (LensProvider) param;
                Intrinsics.checkNotNullParameter(provider, "it");
                // Only ItemSelectedEvent items get past the cast step.
                return provider.getLenses().transform(new app.core2.ImageSourceFactory(21))
                        .ofType(new Cast<>(ItemSelectedEvent.class, 0));
            }
            default: {
                // This also handles kinds 18, 27, 29 and any value outside 0 to 29. The param must
                // be a DefaultConsumable that holds a FactoryBase.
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
                // Only non-empty lens lists pass.
                return !lenses.isEmpty();
            }
            case  8:{
                Boolean isSnappable = (Boolean) param;
                Intrinsics.checkNotNullParameter(isSnappable, "isSnappable");
                return isSnappable;
            }
            case  19:{
                // There is no null check here, so a null state throws NullPointerException.
                ReadyState it = (ReadyState) param;
                return it.isReady();
            }
            case  25:{
                LensBaseParams it = (LensBaseParams) param;
                Intrinsics.checkNotNullParameter(it, "it");
                return !(it instanceof EmptyReplacement);
            }
            case  28:{
                AbstractLensBase2 it = (AbstractLensBase2) param;
                Intrinsics.checkNotNullParameter(it, "it");
                return !(it instanceof NoneSingleton);
            }
            default: {
                Long time = (Long) param;
                Intrinsics.checkNotNullParameter(time, "time");
                // This covers kinds with no case of their own. Zero and positive times pass, and
                // negative times fail.
                return time.longValue() >= 0L;
            }
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldValue, Object newValue) {
        ValueSupplier oldItem = (ValueSupplier) oldValue;
        ValueSupplier newItem = (ValueSupplier) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // Keyed items match when both have the same runtime class; their contents are not
        // compared.
        if (oldItem instanceof KeyedSupplier) {
            Class a = oldItem.getClass();
            Class b = newItem.getClass();
            return Intrinsics.areEqual(KotlinReflection.createKotlinClass(a),
                    KotlinReflection.createKotlinClass(b));
        } else if ((oldItem instanceof AbstractLensSelection) ? true : oldItem
                instanceof ContainerSupplier || oldItem instanceof DeactivatedTag) {
            return newItem instanceof DeactivatedTag;
        } else {
            // Any other type of old item throws.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each instance holds only its final kind, so one shared constant per kind 0 to 29 can serve
     * every caller.
     */
    public static final SwitchedFunction OP_0 = new SwitchedFunction(0);
    public static final SwitchedFunction OP_1 = new SwitchedFunction(1);
    public static final SwitchedFunction OP_2 = new SwitchedFunction(2);
    public static final SwitchedFunction OP_3 = new SwitchedFunction(3);
    public static final SwitchedFunction OP_4 = new SwitchedFunction(4);
    public static final SwitchedFunction OP_5 = new SwitchedFunction(5);
    public static final SwitchedFunction OP_6 = new SwitchedFunction(6);
    public static final SwitchedFunction OP_7 = new SwitchedFunction(7);
    public static final SwitchedFunction OP_8 = new SwitchedFunction(8);
    public static final SwitchedFunction OP_9 = new SwitchedFunction(9);
    public static final SwitchedFunction OP_10 = new SwitchedFunction(10);
    public static final SwitchedFunction OP_11 = new SwitchedFunction(11);
    public static final SwitchedFunction OP_12 = new SwitchedFunction(12);
    public static final SwitchedFunction OP_13 = new SwitchedFunction(13);
    public static final SwitchedFunction OP_14 = new SwitchedFunction(14);
    public static final SwitchedFunction OP_15 = new SwitchedFunction(15);
    public static final SwitchedFunction OP_16 = new SwitchedFunction(16);
    public static final SwitchedFunction OP_17 = new SwitchedFunction(17);
    public static final SwitchedFunction OP_18 = new SwitchedFunction(18);
    public static final SwitchedFunction OP_19 = new SwitchedFunction(19);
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
