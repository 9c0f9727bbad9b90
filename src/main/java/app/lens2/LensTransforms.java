/*
 * One class serves as many small stream functions, each a singleton told apart by index.
 * Single-argument test, apply2 and combine switch on that index, while two-argument test ignores
 * it. test maps lifecycle, model, list and error inputs to booleans. apply2 maps booleans,
 * appearances, events, maps and strings to states, flags and requests. combine merges action
 * states or item snapshots, and two-argument test compares consecutive events. A constant only
 * does what its name says in the method the caller uses it through; an index with no case in a
 * method falls into that method's default branch.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

public final class LensTransforms implements IoFunction, ItemPredicate, Combiner, BinaryPredicate {
    public static final LensTransforms TO_STATE_FROM_BOOLEAN = new LensTransforms(0);
    public static final LensTransforms IS_VISIBLE = new LensTransforms(1);
    public static final LensTransforms TO_ATTACHMENT_STATE = new LensTransforms(2);
    public static final LensTransforms TO_APPEARANCE_OPTION = new LensTransforms(3);
    public static final LensTransforms IS_EXTERNAL_APPEARANCE = new LensTransforms(4);
    public static final LensTransforms TO_VIEW_STUB = new LensTransforms(5);
    public static final LensTransforms TO_MAP_VALUES = new LensTransforms(7);
    public static final LensTransforms TO_SELECTED_VIEW = new LensTransforms(8);
    public static final LensTransforms TO_RESULT_TRUE = new LensTransforms(9);
    public static final LensTransforms TO_ERROR_FALSE = new LensTransforms(10);
    public static final LensTransforms LOG_ACTIVATION_ERROR = new LensTransforms(11);
    public static final LensTransforms TO_LENS_REQUEST = new LensTransforms(12);
    public static final LensTransforms TO_PREFETCH_LENSES = new LensTransforms(13);
    public static final LensTransforms TO_LENS_VIEW = new LensTransforms(14);
    public static final LensTransforms TO_EVENT_LOG = new LensTransforms(15);
    public static final LensTransforms TO_APPEARANCE_FROM_VIEW = new LensTransforms(16);
    public static final LensTransforms TO_LENS_LIST = new LensTransforms(17);
    public static final LensTransforms IS_ATTACHED_LENS = new LensTransforms(18);
    public static final LensTransforms IS_SHUTTER_EVENT = new LensTransforms(19);
    public static final LensTransforms TO_LENS_ID = new LensTransforms(20);
    public static final LensTransforms LENS_TRANSFORMER = new LensTransforms(21);
    public static final LensTransforms TO_FIRST_LENS = new LensTransforms(22);
    public static final LensTransforms TO_CAMERA_EVENT = new LensTransforms(23);
    public static final LensTransforms TO_ACTION_LIST = new LensTransforms(24);
    public static final LensTransforms IS_LENS_EVENT = new LensTransforms(25);
    public static final LensTransforms IS_TIMEOUT = new LensTransforms(26);
    public static final LensTransforms TO_REQUEST_STATE = new LensTransforms(27);
    public static final LensTransforms TO_STRING_ENUM = new LensTransforms(28);
    public static final LensTransforms TO_TIMEOUT_STATE = new LensTransforms(29);
    /**
     * No constant uses index 6; in each method the index alone selects the branch.
     */
    public final int index;

    @Override
    public boolean test(Object input) {
        boolean z;
        // Indexes other than 1, 7, 8 and 18 fall to default, which expects a Throwable; IS_TIMEOUT
        // (26) relies on this.
        switch (this.index) {
            case 1:
                AbstractComponent component = (AbstractComponent) input;
                Intrinsics.checkNotNullParameter(component, "it");
                // True for a TurnedOnState component or the NoneLifecycle singleton, false for
                // anything else.
                if (!(component instanceof TurnedOnState) && !Intrinsics.areEqual(component, NoneLifecycle.INSTANCE)) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            case 7:
                // Under test, index 7 checks for an AbstractBase6 model; under apply2 the same
                // index falls to the String default.
                ModelBase model = (ModelBase) input;
                Intrinsics.checkNotNullParameter(model, "it");
                z = model instanceof AbstractBase6;
                break;
            case 8:
                List list = (List) input;
                Intrinsics.checkNotNullParameter(list, "it");
                z = !list.isEmpty();
                break;
            case 18:
                List list2 = (List) input;
                Intrinsics.checkNotNullParameter(list2, "internalLenses");
                list2.size();
                Intrinsics.checkNotNullParameter("DefaultLensPrefetcher", "tag");
                // Passes only when there is at least one lens: an empty list gives false, a list
                // of one gives true.
                z = !list2.isEmpty();
                break;
            default:
                Throwable e = (Throwable) input;
                Intrinsics.checkNotNullParameter(e, "error");
                // True only for a TimeoutException or a subclass of it.
                z = e instanceof TimeoutException;
                break;
        }
        return z;
    }

    @Override
    public Object apply2(Object input) {
        Object result;
        switch (this.index) {
            case 0:
                Boolean bool = (Boolean) input;
                Intrinsics.checkNotNullParameter(bool, "it");
                // true maps to DefaultState, false to ResumedState.
                result = bool.booleanValue() ? DefaultState.INSTANCE : ResumedState.INSTANCE;
                break;
            case 3:
                BaseDescriptor2 descriptor = (BaseDescriptor2) input;
                Intrinsics.checkNotNullParameter(descriptor, "it");
                // The descriptor is only null-checked; every input yields the same payload.
                result = EmptyPayload2.INSTANCE;
                break;
            case 4:
                ScanProducer appearance = (ScanProducer) input;
                Intrinsics.checkNotNullParameter(appearance, "appearance");
                // ShowControlEvent gives false and HideControlEvent gives true; any other
                // appearance subtype throws NoWhenBranchMatchedException.
                if (!(appearance instanceof ShowControlEvent)) {
                    if (appearance instanceof HideControlEvent) {
                        result = true;
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    result = false;
                    break;
                }
            case 10:
                ConcurrentHashMap map = (ConcurrentHashMap) input;
                Intrinsics.checkNotNullParameter(map, "it");
                // Returns the map's live values view, not a copy, so later map changes show
                // through it.
                result = map.values();
                break;
            case 13:
                Object obj = input;
                Intrinsics.checkNotNullParameter(obj, "it");
                result = EmptyMarker7.INSTANCE;
                break;
            case 15:
                Throwable e = (Throwable) input;
                Intrinsics.checkNotNullParameter(e, "it");
                // Any error is mapped to false.
                result = Boolean.FALSE;
                break;
            case 16:
                Throwable error = (Throwable) input;
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter("DefaultHwAcceleratorsActivationManager", "tag");
                // Any error is mapped to the shared EMPTY observable.
                result = EmptyObservable3.EMPTY;
                break;
            case 25:
                ServiceProvider2 provider = (ServiceProvider2) input;
                Intrinsics.checkNotNullParameter(provider, "it");
                result = provider.getCameraController();
                break;
            case 26:
                AbstractImagePair event2 = (AbstractImagePair) input;
                Intrinsics.checkNotNullParameter(event2, "event");
                // Under apply2, index 26 is true only for a VideoRecording event, unlike test,
                // where 26 is the timeout check.
                if (!(event2 instanceof VideoRecording)) {
                    result = false;
                    break;
                } else {
                    result = true;
                    break;
                }
            case 27:
                TriggeredEvent trigger = (TriggeredEvent) input;
                Intrinsics.checkNotNullParameter(trigger, "it");
                // Passes collection id first, then lens id; keep this order for WithLensById.
                result = new WithLensById(trigger.collectionId, trigger.lensId);
                break;
            case 23:
                TargetBase renderTarget = (TargetBase) input;
                Intrinsics.checkNotNullParameter(renderTarget, "it");
                // Boxed to a Boolean: true when the render target is a NoOpTarget2.
                result = renderTarget instanceof NoOpTarget2;
                break;
            case 12:
                UnitValue unitValue = (UnitValue) input;
                Intrinsics.checkNotNullParameter(unitValue, "it");
                result = ActionEvent.INSTANCE;
                break;
            case 14:
                AbstractComponent component = (AbstractComponent) input;
                Intrinsics.checkNotNullParameter(component, "it");
                result = EmptyAp4.INSTANCE;
                break;
            case 20:
                ShownState7 shownState7 = (ShownState7) input;
                Intrinsics.checkNotNullParameter(shownState7, "it");
                result = LensesMarker.instance;
                break;
            case 19:
                OutputProvider view = (OutputProvider) input;
                Intrinsics.checkNotNullParameter(view, "view");
                // Each call wraps the view in a new MultiplexedCallback and a new
                // SourceObservable2.
                result = new SourceObservable2(new MultiplexedCallback(view));
                break;
            // Calling apply2 with any of these indexes always throws IllegalStateException
            // carrying the index.
            case 9: case 11: case 17: case 22: case 24:
                // These indexes were moved with their lines to LensTransformsCases.java.
                throw new IllegalStateException("LensTransforms index " + this.index);
            default:
                // Every index not listed, for example TO_STRING_ENUM (28) and TO_TIMEOUT_STATE
                // (29), lands here and must receive a String that is the exact name of a
                // LensDebugMode value.
                String it = (String) input;
                Intrinsics.checkNotNullParameter(it, "it");
                result = com.belrorix.camerakit.internal.LensDebugMode.valueOf(it);
                break;
        }
        return result;
    }

    @Override
    public boolean test(Object old, Object new_) {
        BaseEvent3 oldEvent = (BaseEvent3) old;
        BaseEvent3 newEvent = (BaseEvent3) new_;
        Intrinsics.checkNotNullParameter(oldEvent, "old");
        Intrinsics.checkNotNullParameter(newEvent, "new");
        if (oldEvent instanceof HiddenState4) {
            // Compares Kotlin class objects made from the runtime classes, so only the concrete
            // type matters, not field values.
            return Intrinsics.areEqual(KotlinReflection.createKotlinClass(oldEvent.getClass()), KotlinReflection.createKotlinClass(newEvent.getClass()));
        }
        if (oldEvent instanceof DisplayedLensEvent) {
            return false;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Object combine(Object previousAction, Object action) {
        // Index 2 (TO_ATTACHMENT_STATE) merges action states; every other index merges item
        // snapshots.
        if (this.index != 2) {
            ValueSupplier previous = (ValueSupplier) previousAction;
            ValueSupplier current = (ValueSupplier) action;
            Intrinsics.checkNotNullParameter(previous, "previous");
            Intrinsics.checkNotNullParameter(current, "current");
            // Items the helper picks out of the previous value; if there are none, current is
            // returned unchanged.
            Collection failure0 = com.belrorix.camerakit.internal.CameraKitUtils.filterUnavailable(previous);
            // Carry the previous items over into a current snapshot that has none.
            if (!failure0.isEmpty() && (current instanceof ItemSnapshot) && com.belrorix.camerakit.internal.CameraKitUtils.filterUnavailable(current).isEmpty()) {
                ItemSnapshot snapshot = (ItemSnapshot) current;
                // Previous items come first, then the snapshot's own lenses: previous [a] with
                // snapshot lenses [b, c] gives [a, b, c].
                List items = CollectionsKt.plus(failure0, snapshot.getLenses());
                if (snapshot instanceof UnselectedSnapshot) {
                    current = UnselectedSnapshot.copy((UnselectedSnapshot) snapshot, items, null, null, null, null, 30);
                } else if (snapshot instanceof SelectedLensSnapshot) {
                    current = SelectedLensSnapshot.copy((SelectedLensSnapshot) snapshot, null, items, null, null, null, null, 61);
                } else if (snapshot instanceof LensStateSnapshot) {
                    current = LensStateSnapshot.copy((LensStateSnapshot) snapshot, null, items, null, null, null, null, 61);
                } else if (!(snapshot instanceof LensResultSnapshot)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    current = LensResultSnapshot.copy((LensResultSnapshot) snapshot, null, items, null, null, null, null, 61);
                }
            }
            return current;
        }
        ActionsState previousActions = (ActionsState) previousAction;
        SessionModuleBase actionModule = (SessionModuleBase) action;
        Intrinsics.checkNotNullParameter(previousActions, "previousActions");
        Intrinsics.checkNotNullParameter(actionModule, "action");
        // Builds a new ActionsState from the previous state's current field and the incoming
        // module.
        return new ActionsState(previousActions.current, actionModule);
    }

    public LensTransforms(int i) {
        this.index = i;
    }
}
