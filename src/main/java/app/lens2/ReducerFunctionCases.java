/*
 * Folds two inputs into one result, with the branch of apply fixed by the constructor used. The
 * FeatureStore constructor selects switchId 1, which turns the previous LensState2 and a
 * CameraFlipEvent into the next carousel state. That branch filters the event's lenses by camera
 * facing, settles which lens id to keep, and inserts that lens when the group lacks it but the
 * event has it. It then splits the transformed list into pinned and other lenses and works out the
 * removed and added lenses. The Resolver2 constructor selects switchId 3, which hands a lens list
 * and a LensPriority to SegmentMapper.layoutEntries.
 */
package app.lens2;

// Moved out of ReducerFunction.java (stays on build/excluded.txt): its kinds 1 (CameraFlipCarouselUseCase's
// next state: CameraFlipEvent has no lenses, camera, action, filters, transform, customActions or
// favoritesInCarouselEnabled; UnaryLambda found nowhere; Lens2 has no metadata; Observable no minus, plus or
// joinToString) and 3 (LensPriority found nowhere; DispatchFunction has no constructor for a Resolver2), with
// their constructors and the imports they use. Kinds 0, 2 and 4 are in ReducerFunction.java.
import kotlin.jvm.internal.Intrinsics;
import dispatch.SharedUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ReducerFunction extends RenderableLambda implements BinaryFunction {

    /**
     * The FeatureStore stored in value is only checked for null by apply.
     */
    public ReducerFunction(FeatureStore featureStore) {
        super(2);
        this.switchId = 1;
        this.value = featureStore;
    }

    /**
     * The Resolver2 stored in value is wrapped in a new DispatchFunction on each call.
     */
    public ReducerFunction(Resolver2 resolver) {
        super(2);
        this.switchId = 3;
        this.value = resolver;
    }


    @Override
    public final Object apply(Object first, Object second) {
        switch (this.switchId) {
            case 1: {
                LensState2 previousState = (LensState2) first;
                CameraFlipEvent event = (CameraFlipEvent) second;
                // A null previousState or event throws through Intrinsics, and a null FeatureStore
                // in value throws NullPointerException.
                Intrinsics.checkNotNullParameter(previousState, "previousState");
                FeatureStore featureStore = (FeatureStore) this.value;
                Intrinsics.checkNotNullExpressionValue(event, "event");
                Objects.requireNonNull(featureStore);
                Intrinsics.stringPlus("LOOK:", "CameraFlipCarouselUseCase#computeNextState");
                ModelBase realityAction = event.action;
                ChannelStub abstractLensGroup = previousState.currentSchedule;
                ChannelStub frontLensGroup;
                // The camera's facing picks the filter. FRONT keeps the lenses passing frontFilter
                // in a FrontLensGroup; any other facing keeps those passing rearFilter in a
                // RearLenses. Both keep event order.
                if (event.camera.facing == com.belrorix.camerakit.internal.c_2.FRONT) {
                    Iterable candidates = event.lenses;
                    UnaryLambda frontFilter = event.frontFilter;
                    ArrayList filtered = new ArrayList<>();
                    for (Object lens : candidates) {
                        if ((Boolean) frontFilter.invoke(lens)) {
                            filtered.add(lens);
                        }
                    }
                    frontLensGroup = new FrontLensGroup(filtered);
                } else {
                    Iterable candidates = event.lenses;
                    UnaryLambda rearFilter = event.rearFilter;
                    ArrayList filtered = new ArrayList<>();
                    for (Object lens : candidates) {
                        if ((Boolean) rearFilter.invoke(lens)) {
                            filtered.add(lens);
                        }
                    }
                    frontLensGroup = new RearLenses(filtered);
                }
                UnaryLambda transform = event.transform;
                List<CustomAction> customActions = event.customActions;
                // The schedule counts as flipped when the new group's class differs from the
                // previous one's, for example a RearLenses before and a FrontLensGroup now.
                boolean scheduleFlipped = !Intrinsics.areEqual(abstractLensGroup.getClass(), frontLensGroup.getClass());
                boolean isSelectLens = realityAction instanceof SelectLens;
                Object nextEntries = null;
                SelectLens selectLens = isSelectLens ? (SelectLens) realityAction : null;
                LensId lensId = selectLens == null ? null : selectLens.lensId;
                // Without a flip, a lens id stored on the previous state overrides the one from a
                // SelectLens action. An action that is not a SelectLens leaves lensId null unless
                // such a stored id exists.
                if (!scheduleFlipped) {
                    LensId flippedOnLensId = previousState.flippedOnLensId;
                    if (flippedOnLensId != null) {
                        lensId = flippedOnLensId;
                    }
                }
                // When the lens is already in the group, the group's entries are kept as they are.
                if (SharedUtils.findByKey(frontLensGroup.getEntries(), lensId) != null) {
                    nextEntries = frontLensGroup.getEntries();
                } else {
                    // Otherwise, a lens found among all the event's lenses is inserted before the
                    // first group entry with the same metadata key, or at index 0. Entries [A, B,
                    // C] with X sharing B's key give [A, X, B, C]; with no match they give [X, A,
                    // B, C]. nextEntries first holds the matching entry, then the new list.
                    Lens2 lens2 = SharedUtils.findByKey(event.lenses, lensId);
                    if (lens2 != null) {
                        List entries = frontLensGroup.getEntries();
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (Intrinsics.areEqual(((Lens2) candidate).metadata.getKey(), lens2.metadata.getKey())) {
                                nextEntries = candidate;
                                break;
                            }
                        }
                        Lens2 anchor = (Lens2) nextEntries;
                        int insertIndex = anchor == null ? 0 : entries.indexOf(anchor);
                        ArrayList withLens = new ArrayList<>(entries);
                        withLens.add(insertIndex, lens2);
                        nextEntries = withLens;
                    }
                    // A lens id found in neither list leaves the group's entries unchanged.
                    if (nextEntries == null) {
                        nextEntries = frontLensGroup.getEntries();
                    }
                }
                // transform gets the chosen entries. Its result is split, in order, into pinned
                // lenses and the rest, which become the state's left and right lists.
                Iterable nextLenses = (List) transform.invoke(nextEntries);
                List lenses = event.lenses;
                ArrayList pinnedLenses = new ArrayList<>();
                ArrayList otherLenses = new ArrayList<>();
                for (Object lens : nextLenses) {
                    if (((Lens2) lens).pinned) {
                        pinnedLenses.add(lens);
                    } else {
                        otherLenses.add(lens);
                    }
                }
                // Removed lenses are those gone from the event's full list, plus those shown on
                // either side before but absent from the new transformed list. For example,
                // previous left [A], right [B] and next [B, C] put A in the set.
                Set removedLenses = Sets.union(Observable.minus(previousState.allLenses, lenses),
                        Observable.minus(Observable.plus(previousState.leftLenses, previousState.rightLenses), nextLenses));
                // newLensesAdded is true when the event brings any lens absent from the previous
                // allLenses.
                boolean newLensesAdded = Observable.minus(lenses, previousState.allLenses).size() > 0;
                boolean favoritesInCarouselEnabled = event.favoritesInCarouselEnabled;
                LensState2 next = new LensState2(lenses, pinnedLenses, otherLenses, customActions, removedLenses, frontLensGroup, realityAction, scheduleFlipped, lensId, newLensesAdded, favoritesInCarouselEnabled);
                // A DeactivateEvent rebuilds the state from its own fields with null in place of
                // lensId, so the returned state carries no lens id.
                if (realityAction instanceof DeactivateEvent) {
                    List<Lens2> allLenses = next.allLenses;
                    List<Lens2> leftLenses = next.leftLenses;
                    List<Lens2> rightLenses = next.rightLenses;
                    List<CustomAction> actions = next.customActions;
                    Set<Lens2> removed = next.removedLenses;
                    ChannelStub currentSchedule = next.currentSchedule;
                    ModelBase action = next.action;
                    boolean isScheduleFlipped = next.isScheduleFlipped;
                    boolean lensesAdded = next.newLensesAdded;
                    boolean favoritesEnabled = next.favoritesInCarouselEnabled;
                    Intrinsics.checkNotNullParameter(allLenses, "allLenses");
                    Intrinsics.checkNotNullParameter(leftLenses, "leftLenses");
                    Intrinsics.checkNotNullParameter(rightLenses, "rightLenses");
                    Intrinsics.checkNotNullParameter(actions, "customActions");
                    Intrinsics.checkNotNullParameter(removed, "removedLenses");
                    Intrinsics.checkNotNullParameter(currentSchedule, "currentSchedule");
                    next = new LensState2(allLenses, leftLenses, rightLenses, actions, removed, currentSchedule, action, isScheduleFlipped, null, lensesAdded, favoritesEnabled);
                }
                // A null action passes the instanceof checks above and is rejected only here,
                // after the state is built.
                Objects.requireNonNull(realityAction);

                Observable.joinToString(next.allLenses, null, null, null, 0, null, ValueExtractor.INSTANCE, 31);
                Observable.joinToString(next.removedLenses, null, null, null, 0, null, ItemExtractor.INSTANCE, 31);
                Observable.joinToString(next.customActions, null, null, null, 0, null, ParamValueGetter.INSTANCE, 31);
                Observable.joinToString(next.allLenses, null, null, null, 0, null, ValueExtractFunction.INSTANCE, 31);
                ChannelStub schedule = next.currentSchedule;
                String detail = (String) schedule.detail;
                schedule.getEntries().size();
                Intrinsics.checkNotNullParameter("CameraFlipCarouselUseCase", "tag");
                return next;
            }
            case 3: {
                List lenses = (List) first;
                LensPriority priority = (LensPriority) second;
                // Both arguments are checked for null. The result is whatever
                // SegmentMapper.layoutEntries gives for the lenses, the priority and a new
                // DispatchFunction over the stored Resolver2.
                Intrinsics.checkNotNullParameter(lenses, "lenses");
                Intrinsics.checkNotNullParameter(priority, "priority");
                return SegmentMapper.layoutEntries(lenses, priority, new DispatchFunction((Resolver2) this.value));
            }
        }
    }
}
