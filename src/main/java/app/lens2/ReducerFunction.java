/*
 * Binary function whose branch is fixed by the constructor used. Given a flag and a lens ID, it
 * reports whether the flag is on and the ID differs from the stored one. Given a carousel scan
 * result and a flag pair, it builds the carousel view state or the ignoring sink. Given a lens ID
 * and a description, it records them in the stored map. The carousel list puts pinned lenses with
 * active actions first, then an optional original-lens item, then the other lenses with inactive
 * actions.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// Kinds 0, 2 and 4 are built. Kind 2 (DefaultCarouselPresenter#toViewModelItems: the carousel use case's
// lenses as the carousel's item models) came in over the written CarouselPresenter (the
// first commit's DefaultCarouselPresenter, found nowhere). Read there: UnaryLambda as ExtensionCallback
// (LensTaskFactory kind 1 gives a LensUseCaseFunction), NoItems as kotlin's EmptyList, CollectionSizes as
// CollectionsKt, Observable.plus as kotlin's CollectionsKt.plus, SelectedLens as SelectedLensSnapshot, and
// a lens's metadata.isRestricted() as its restriction other than UNRESTRICTED. Kinds 1 (CameraFlipEvent has
// no lenses, camera or action; Observable no minus or joinToString) and 3 (LensPriority found nowhere;
// DispatchFunction has no constructor for a Resolver2) were moved with their constructors to
// ReducerFunctionCases.java.

/**
 * Two-argument function whose behaviour is chosen by the constructor used.
 */
public final class ReducerFunction extends RenderableLambda implements BinaryFunction {
    /**
     * Set to 0, 2 or 4 by the constructors; any value other than 0 and 2 takes the map branch.
     */
    public final int switchId;
    public final Object value;

    public ReducerFunction(CacheBase2 selectedLensId) {
        super(2);
        this.switchId = 0;
        this.value = selectedLensId;
    }

    public ReducerFunction(CarouselPresenter carouselPresenter) {
        super(2);
        this.switchId = 2;
        this.value = carouselPresenter;
    }

    public ReducerFunction(HashMap descriptions) {
        super(2);
        this.switchId = 4;
        this.value = descriptions;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.switchId) {
            case 0: {
                boolean enabled = ((Boolean) first).booleanValue();
                CacheBase2 other = (CacheBase2) second;
                // Example: enabled with a different ID returns true; disabled, or the same ID,
                // returns false.
                if (!enabled || Intrinsics.areEqual((CacheBase2) this.value, other)) {
                    return false;
                }
                return true;
            }
            case 2: {
                CarouselUseCaseScanResult scanResult = (CarouselUseCaseScanResult) first;
                kotlin.Pair pair = (kotlin.Pair) second;
                // The pair holds the previous and the current flag, and any change between them
                // forces scrolling.
                boolean previousFlag = ((Boolean) pair.getFirst()).booleanValue();
                boolean currentFlag = ((Boolean) pair.getSecond()).booleanValue();
                CarouselPresenter presenter = (CarouselPresenter) this.value;
                Intrinsics.checkNotNullExpressionValue(scanResult, "scanResult");
                boolean flagChanged = previousFlag != currentFlag;
                Objects.requireNonNull(presenter);
                ValueSupplier useCase = scanResult.carouselUseCase;
                boolean listChanged = scanResult.listChanged;
                AbstractRequestBinding result;
                // Use cases that are not an ItemSnapshot produce the ignoring sink instead of view
                // state.
                if (useCase instanceof ItemSnapshot) {
                    ItemSnapshot snapshot = (ItemSnapshot) useCase;
                    Iterable iterable = snapshot.getPinnedLenses();
                    Iterable iterable2 = snapshot.getLenses();
                    Iterable iterable3 = snapshot.getTags();
                    CacheBase2 selectedLensId = scanResult.selectedLensId;
                    Intrinsics.stringPlus("LOOK:", "DefaultCarouselPresenter#toViewModelItems");
                    // The original-lens option appears only while the current flag is false;
                    // otherwise it contributes nothing.
                    List originalOption = !currentFlag ? Combiner.ReactiveUtilsKt.singletonListOf(new OriginalLensOption(true, true)) : kotlin.collections.EmptyList.INSTANCE;
                    LensTaskFactory taskFactory = new LensTaskFactory(presenter, selectedLensId);
                    ArrayList<Object> activeActions = new ArrayList<>();
                    ArrayList<Object> inactiveActions = new ArrayList<>();
                    // Tags are split by active state: active ones merge with the pinned lenses,
                    // inactive ones with the remaining lenses.
                    Iterator filterIterator = iterable3.iterator();
                    while (filterIterator.hasNext()) {
                        Object filter = filterIterator.next();
                        if (((CustomAction) filter).state.active) {
                            activeActions.add(filter);
                        } else {
                            inactiveActions.add(filter);
                        }
                    }
                    // The task factory gives one item mapper when invoked with TRUE for pinned
                    // lenses and another with FALSE for the rest.
                    ExtensionCallback primaryMapper = (ExtensionCallback) taskFactory.invoke(Boolean.TRUE);
                    ArrayList primaryModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Object item : iterable) {
                        primaryModels.add(primaryMapper.invoke(item));
                    }
                    List mergeItems = presenter.mergeItems(primaryModels, activeActions);
                    ExtensionCallback secondaryMapper = (ExtensionCallback) taskFactory.invoke(Boolean.FALSE);
                    ArrayList secondaryModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    for (Object item : iterable2) {
                        secondaryModels.add(secondaryMapper.invoke(item));
                    }
                    List secondaryItems = presenter.mergeItems(secondaryModels, inactiveActions);

                    // Example: 2 pinned lenses, no actions, flag false and 3 other lenses give 6
                    // items, with the original option at index 2.
                    List merge = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(mergeItems, originalOption), secondaryItems);
                    // An empty merged list produces the ignoring sink rather than view state.
                    if (((ArrayList) merge).isEmpty()) {
                        result = IgnoringSink2.INSTANCE;
                    } else {
                        int position;
                        // The selected position comes from the session ID, else the selected lens
                        // ID, else the first special item.
                        if (snapshot instanceof AbstractLensSelection) {
                            position = Combiner.ReactiveUtilsKt.selectedPosition(merge, ((AbstractLensSelection) useCase).getSessionId());
                        } else if (snapshot instanceof SelectedLensSnapshot) {
                            position = Combiner.ReactiveUtilsKt.selectedPosition(merge, ((SelectedLensSnapshot) useCase).lensId);
                        } else {
                            position = Combiner.ReactiveUtilsKt.indexOfFirstSpecialItem(merge);
                        }
                        // Scrolling is forced when the list or flag changed, when the presenter
                        // forces updates, or when the use case's value is EXTERNAL.
                        boolean forceScroll = listChanged || flagChanged || presenter.forceUpdate
                                || useCase.getValue() == com.belrorix.camerakit.internal.u2_2.EXTERNAL;
                        List<Lens2> items = snapshot.getLenses();
                        // True when no lens in the snapshot is restricted.
                        boolean noneRestricted = true;
                        // An empty lens list skips the loop, so noneRestricted stays true.
                        if (!(items instanceof Collection) || !items.isEmpty()) {
                            for (Lens2 lens : items) {
                                if (lens.restriction == com.belrorix.camerakit.internal.UserDataAccess.RESTRICTED) {
                                    noneRestricted = false;
                                    break;
                                }
                            }
                        }
                        VisibleState3 state = new VisibleState3(false, merge, 0, false, forceScroll, noneRestricted, false, null, 205);
                        // The copy clamps the position: a negative value, or one at or past the
                        // item count, becomes 0; with 6 items, -1 or 7 both give 0.
                        result = VisibleState3.copy(state, false, null,
                                position < state.items.size() && position >= 0 ? position : 0,
                                false, false, false, false, null, 251);
                    }
                } else {
                    boolean deactivated = useCase instanceof DeactivatedTag;
                    result = IgnoringSink2.INSTANCE;
                }
                return result;
            }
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
