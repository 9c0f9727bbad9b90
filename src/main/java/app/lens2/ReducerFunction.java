package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import dispatch.SharedUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Two-argument function whose behaviour is chosen by the constructor used.
 */
public final class ReducerFunction extends RenderableLambda implements BinaryFunction {
    /**
     * switchId is fixed by the constructor: 0 CacheBase2, 1 FeatureStore, 2 CarouselPresenter, 3
     * Resolver2, 4 HashMap. value holds that argument and is cast back in apply.
     */
    public final int switchId;
    public final Object value;

    public ReducerFunction(CacheBase2 selectedLensId) {
        super(2);
        this.switchId = 0;
        this.value = selectedLensId;
    }

    public ReducerFunction(FeatureStore featureStore) {
        super(2);
        this.switchId = 1;
        this.value = featureStore;
    }

    public ReducerFunction(CarouselPresenter carouselPresenter) {
        super(2);
        this.switchId = 2;
        this.value = carouselPresenter;
    }

    public ReducerFunction(Resolver2 resolver) {
        super(2);
        this.switchId = 3;
        this.value = resolver;
    }

    public ReducerFunction(HashMap descriptions) {
        super(2);
        this.switchId = 4;
        this.value = descriptions;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.switchId) {
            // True only when enabled and the given id differs from the held one. A false flag
            // always gives false.
            case 0: {
                boolean enabled = ((Boolean) first).booleanValue();
                CacheBase2 other = (CacheBase2) second;
                if (!enabled || Intrinsics.areEqual((CacheBase2) this.value, other)) {
                    return false;
                }
                return true;
            }
            // Computes the next carousel state after a camera flip event.
            case 1: {
                LensState2 previousState = (LensState2) first;
                CameraFlipEvent event = (CameraFlipEvent) second;
                Intrinsics.checkNotNullParameter(previousState, "previousState");
                FeatureStore featureStore = (FeatureStore) this.value;
                Intrinsics.checkNotNullExpressionValue(event, "event");
                Objects.requireNonNull(featureStore);
                Intrinsics.stringPlus("LOOK:", "CameraFlipCarouselUseCase#computeNextState");
                ModelBase realityAction = event.action;
                ChannelStub abstractLensGroup = previousState.currentSchedule;
                ChannelStub frontLensGroup;
                // The front camera keeps lenses passing frontFilter in a FrontLensGroup. Any other
                // facing keeps rearFilter matches in RearLenses. frontLensGroup holds either kind.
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
                // A flip is detected by the group class changing, not by its contents.
                boolean scheduleFlipped = !Intrinsics.areEqual(abstractLensGroup.getClass(), frontLensGroup.getClass());
                boolean isSelectLens = realityAction instanceof SelectLens;
                Object nextEntries = null;
                SelectLens selectLens = isSelectLens ? (SelectLens) realityAction : null;
                LensId lensId = selectLens == null ? null : selectLens.lensId;
                // When the group class is unchanged, a remembered flippedOnLensId overrides the
                // lens from a SelectLens action.
                if (!scheduleFlipped) {
                    LensId flippedOnLensId = previousState.flippedOnLensId;
                    if (flippedOnLensId != null) {
                        lensId = flippedOnLensId;
                    }
                }
                // If the chosen lens is already in the new group, the group's entries are used as
                // they are.
                if (SharedUtils.findByKey(frontLensGroup.getEntries(), lensId) != null) {
                    nextEntries = frontLensGroup.getEntries();
                } else {
                    // The lens exists in the event but not in the group, so it is inserted into a
                    // copy of the group's entries.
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
                        // nextEntries here is the first entry sharing the lens's metadata key. The
                        // lens goes just before it, or at index 0 when none matches.
                        Lens2 anchor = (Lens2) nextEntries;
                        int insertIndex = anchor == null ? 0 : entries.indexOf(anchor);
                        ArrayList withLens = new ArrayList<>(entries);
                        withLens.add(insertIndex, lens2);
                        nextEntries = withLens;
                    }
                    // An id found nowhere, or a null id, falls back to the group's entries
                    // unchanged.
                    if (nextEntries == null) {
                        nextEntries = frontLensGroup.getEntries();
                    }
                }
                Iterable nextLenses = (List) transform.invoke(nextEntries);
                List lenses = event.lenses;
                ArrayList pinnedLenses = new ArrayList<>();
                ArrayList otherLenses = new ArrayList<>();
                // Pinned lenses fill the state's leftLenses, and all others fill rightLenses.
                for (Object lens : nextLenses) {
                    if (((Lens2) lens).pinned) {
                        pinnedLenses.add(lens);
                    } else {
                        otherLenses.add(lens);
                    }
                }
                // Joins lenses missing from the event list with lenses that were on either side
                // before but are absent from the new list.
                Set removedLenses = Sets.union(Observable.minus(previousState.allLenses, lenses),
                        Observable.minus(Observable.plus(previousState.leftLenses, previousState.rightLenses), nextLenses));
                // True when the event brings any lens not in the previous allLenses.
                boolean newLensesAdded = Observable.minus(lenses, previousState.allLenses).size() > 0;
                boolean favoritesInCarouselEnabled = event.favoritesInCarouselEnabled;
                LensState2 next = new LensState2(lenses, pinnedLenses, otherLenses, customActions, removedLenses, frontLensGroup, realityAction, scheduleFlipped, lensId, newLensesAdded, favoritesInCarouselEnabled);
                // A DeactivateEvent keeps every field but clears the flipped-on lens id, so no
                // lens is restored on a later flip.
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
            // Builds the carousel view state from a scan result and a previous/current flag pair.
            case 2: {
                CarouselUseCaseScanResult scanResult = (CarouselUseCaseScanResult) first;
                kotlin.Pair pair = (kotlin.Pair) second;
                boolean previousFlag = ((Boolean) pair.getFirst()).booleanValue();
                boolean currentFlag = ((Boolean) pair.getSecond()).booleanValue();
                CarouselPresenter presenter = (CarouselPresenter) this.value;
                Intrinsics.checkNotNullExpressionValue(scanResult, "scanResult");
                boolean flagChanged = previousFlag != currentFlag;
                Objects.requireNonNull(presenter);
                ValueSupplier useCase = scanResult.carouselUseCase;
                boolean listChanged = scanResult.listChanged;
                AbstractRequestBinding result;
                if (useCase instanceof ItemSnapshot) {
                    ItemSnapshot snapshot = (ItemSnapshot) useCase;
                    Iterable iterable = snapshot.getPinnedLenses();
                    Iterable iterable2 = snapshot.getLenses();
                    Iterable iterable3 = snapshot.getTags();
                    CacheBase2 selectedLensId = scanResult.selectedLensId;
                    Intrinsics.stringPlus("LOOK:", "DefaultCarouselPresenter#toViewModelItems");
                    // The original-lens option is shown only when the current flag is false. It
                    // sits between the primary and secondary items.
                    List originalOption = !currentFlag ? Combiner.ReactiveUtilsKt.singletonListOf(new OriginalLensOption(true, true)) : NoItems.INSTANCE;
                    LensTaskFactory taskFactory = new LensTaskFactory(presenter, selectedLensId);
                    ArrayList<Object> activeActions = new ArrayList<>();
                    ArrayList<Object> inactiveActions = new ArrayList<>();
                    Iterator filterIterator = iterable3.iterator();
                    while (filterIterator.hasNext()) {
                        Object filter = filterIterator.next();
                        // Active custom actions are merged with primary items, and inactive ones
                        // with secondary items.
                        if (((CustomAction) filter).state.active) {
                            activeActions.add(filter);
                        } else {
                            inactiveActions.add(filter);
                        }
                    }
                    // The task factory is called with TRUE to map primary items and with FALSE for
                    // secondary ones.
                    UnaryLambda primaryMapper = (UnaryLambda) taskFactory.invoke(Boolean.TRUE);
                    ArrayList primaryModels = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                    for (Object item : iterable) {
                        primaryModels.add(primaryMapper.invoke(item));
                    }
                    List mergeItems = presenter.mergeItems(primaryModels, activeActions);
                    UnaryLambda secondaryMapper = (UnaryLambda) taskFactory.invoke(Boolean.FALSE);
                    ArrayList secondaryModels = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable2, 10));
                    for (Object item : iterable2) {
                        secondaryModels.add(secondaryMapper.invoke(item));
                    }
                    List secondaryItems = presenter.mergeItems(secondaryModels, inactiveActions);

                    List merge = Observable.plus(Observable.plus(mergeItems, originalOption), secondaryItems);
                    // An empty merged list produces IgnoringSink2 instead of a view state.
                    if (((ArrayList) merge).isEmpty()) {
                        result = IgnoringSink2.INSTANCE;
                    } else {
                        int position;
                        // The selected position comes from the session id, then the lens id, else
                        // the first special item.
                        if (snapshot instanceof AbstractLensSelection) {
                            position = Combiner.ReactiveUtilsKt.selectedPosition(merge, ((AbstractLensSelection) useCase).getSessionId());
                        } else if (snapshot instanceof SelectedLens) {
                            position = Combiner.ReactiveUtilsKt.selectedPosition(merge, ((SelectedLens) useCase).lensId);
                        } else {
                            position = Combiner.ReactiveUtilsKt.indexOfFirstSpecialItem(merge);
                        }
                        // Any list change, flag change, forced update or EXTERNAL use case forces
                        // a scroll.
                        boolean forceScroll = listChanged || flagChanged || presenter.forceUpdate
                                || useCase.getValue() == com.belrorix.camerakit.internal.u2_2.EXTERNAL;
                        List<Lens2> items = snapshot.getLenses();
                        // True when no lens in the snapshot is restricted.
                        boolean noneRestricted = true;
                        // An empty item list leaves noneRestricted true.
                        if (!(items instanceof Collection) || !items.isEmpty()) {
                            for (Lens2 lens : items) {
                                if (lens.metadata.isRestricted()) {
                                    noneRestricted = false;
                                    break;
                                }
                            }
                        }
                        VisibleState3 state = new VisibleState3(false, merge, 0, false, forceScroll, noneRestricted, false, null, 205);
                        // A position outside the merged list falls back to 0.
                        result = VisibleState3.copy(state, false, null,
                                position < state.items.size() && position >= 0 ? position : 0,
                                false, false, false, false, null, 251);
                    }
                } else {
                    // Every use case that is not an ItemSnapshot yields IgnoringSink2.
                    boolean deactivated = useCase instanceof DeactivatedTag;
                    result = IgnoringSink2.INSTANCE;
                }
                return result;
            }
            // Lays out the lenses by priority, using a function backed by the held resolver.
            case 3: {
                List lenses = (List) first;
                LensPriority priority = (LensPriority) second;
                Intrinsics.checkNotNullParameter(lenses, "lenses");
                Intrinsics.checkNotNullParameter(priority, "priority");
                return SegmentMapper.layoutEntries(lenses, priority, new DispatchFunction((Resolver2) this.value));
            }
            // Reached for switchId 4. It stores the description under lensId, replacing any
            // earlier one, and returns unit.
            default: {
                String lensId = (String) first;
                String contentDescription = (String) second;
                Intrinsics.checkNotNullParameter(lensId, "lensId");
                Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
                ((HashMap) this.value).put(lensId, contentDescription);
                return UnitValue.INSTANCE;
            }
        }
    }
}
