/*
 * One class carries several unrelated lens-list operations, chosen by a mode number fixed at
 * construction, and all of them work on the same captured lens list. As an IoFunction, apply2
 * turns a lens action into a selection snapshot (mode 2), folds collected prefetch statuses into a
 * done flag (mode 3), refuses to run (mode 0), or filters the list by a user selection (any other
 * mode). As an ItemPredicate, test ignores the mode and filters action/favorites pairs against the
 * list.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import com.belrorix.camerakit.internal.c_2;
import com.belrorix.camerakit.internal.u2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class LensPrefetcher implements IoFunction, ItemPredicate {
    /**
     * A raw list whose elements are cast to Lens2 in mode 2 and in the default branch; mode 3 only
     * passes it through.
     */
    public final List lenses;

    public final int mode;

    public LensPrefetcher(List lenses, int i) {
        this.mode = i;
        // Every branch stores the list the same way, so instances differ only in mode.
        switch (i) {
            case 1:
                this.lenses = lenses;
                break;
            case 2:
                this.lenses = lenses;
                break;
            case 3:
                this.lenses = lenses;
                break;
            default:
                this.lenses = lenses;
                break;
        }
    }

    @Override
    public Object apply2(Object value) {
        switch (this.mode) {
            // Mode 0 was moved with its lines to LensPrefetcherCases.java; the default came back
            // (PrefetchPriority read as Selection, the base of SelectedByUser that SegmentMapper lays out by).
            case 2:
                List lenses3 = this.lenses;
                ModelBase action = (ModelBase) value;
                c_2 facing = c_2.FRONT;
                Intrinsics.checkNotNullParameter(lenses3, "$lenses");
                Intrinsics.checkNotNullParameter(action, "action");
                // Action types are checked in this order and each returns at once; an action that
                // matches none of them throws NoWhenBranchMatchedException.
                if (action instanceof DeactivateEvent) {
                    return new DeactivatedTag(((DeactivateEvent) action).tag);
                }
                if (action instanceof IdleState7) {
                    u2_2 tag = ((IdleState7) action).tag;
                    return new UnselectedSnapshot(lenses3, null, null, null, tag, 14);
                }
                // A SelectLens yields a selected snapshot only if its lensId equals the id of some
                // lens in the list; otherwise it falls back to an unselected snapshot that carries
                // the tag but not the lenses.
                if (action instanceof SelectLens) {
                    List $this$any$iv = lenses3;
                    boolean found = false;
                    if (!$this$any$iv.isEmpty()) {
                        Iterator it$iv = $this$any$iv.iterator();
                        while (true) {
                            if (!it$iv.hasNext()) {
                                break;
                            }
                            Object element$iv = it$iv.next();
                            Lens2 it3 = (Lens2) element$iv;
                            if (Intrinsics.areEqual(it3.id, ((SelectLens) action).lensId)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (found) {
                        SelectLens selectLens = (SelectLens) action;
                        LensId lensId = selectLens.lensId;
                        u2_2 tag = selectLens.tag;
                        EmptyList emptyList = EmptyList.INSTANCE;
                        // Selected snapshots start with empty secondary lists and the front camera
                        // facing.
                        return new LensStateSnapshot(lensId, lenses3, emptyList, emptyList, facing, tag);
                    }
                    return new UnselectedSnapshot(null, null, null, null, ((SelectLens) action).tag, 15);
                }
                if (action instanceof SelectFirstLens) {
                    // With no lenses there is nothing to pick, so the result is unselected;
                    // otherwise lens 0 becomes the selection.
                    if (lenses3.isEmpty()) {
                        return new UnselectedSnapshot(null, null, null, null, ((SelectFirstLens) action).tag, 15);
                    }
                    LensId firstLensId = ((Lens2) lenses3.get(0)).id;
                    u2_2 tag = ((SelectFirstLens) action).tag;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    return new SelectedLensSnapshot(firstLensId, lenses3, emptyList, emptyList, facing, tag);
                }
                // Custom actions are not checked against the list.
                if (action instanceof SelectCustomAction) {
                    LensId actionId = ((SelectCustomAction) action).actionId;
                    u2_2 tag = ((SelectCustomAction) action).tag;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    return new LensResultSnapshot(actionId, lenses3, emptyList, emptyList, facing, tag);
                }
                throw new NoWhenBranchMatchedException();
            case 3:
                List $internalLenses = this.lenses;
                Object[] collectedStatuses = (Object[]) value;
                Intrinsics.checkNotNullParameter($internalLenses, "$internalLenses");
                Intrinsics.checkNotNullParameter(collectedStatuses, "collected");
                // An empty status array counts as not done, so the result is (false, lenses)
                // rather than a vacuous true.
                boolean noStatuses = collectedStatuses.length == 0;
                if (noStatuses) {
                    return new kotlin.Pair<>(Boolean.FALSE, $internalLenses);
                }
                String statusText = Arrays.toString(collectedStatuses);
                Intrinsics.checkNotNullExpressionValue(statusText, "java.util.Arrays.toString(this)");
                Intrinsics.stringPlus("Collected statuses: ", statusText);
                Intrinsics.checkNotNullParameter("DefaultLensPrefetcher", "tag");
                // Done only when every status equals EmptyState18.INSTANCE; for example,
                // [EmptyState18.INSTANCE, other] stops at the second entry and yields (false,
                // lenses).
                boolean allDone = true;
                for (Object status : collectedStatuses) {
                    if (!Intrinsics.areEqual(status, EmptyState18.INSTANCE)) {
                        allDone = false;
                        break;
                    }
                }
                return new kotlin.Pair<>(Boolean.valueOf(allDone), $internalLenses);
            case 0:
                throw new IllegalStateException("LensPrefetcher mode " + this.mode);
            default:
                Iterable lenses2 = this.lenses;
                Selection priority = (Selection) value;
                Intrinsics.checkNotNullParameter(lenses2, "$lenses");
                Intrinsics.checkNotNullParameter(priority, "priority");
                // Any priority other than SelectedByUser yields the shared empty list.
                if (!(priority instanceof SelectedByUser)) {
                    return EmptyList.INSTANCE;
                }
                Iterable $this$filter$iv = lenses2;
                ArrayList destination$iv$iv2 = new ArrayList();
                // Copies every lens whose id equals selectedId into a new list, so lenses sharing
                // that id all survive and an unknown id gives an empty list.
                for (Object element$iv$iv : $this$filter$iv) {
                    Lens2 it2 = (Lens2) element$iv$iv;
                    if (Intrinsics.areEqual(((SelectedByUser) priority).selectedId, it2.id)) {
                        destination$iv$iv2.add(element$iv$iv);
                    }
                }
                return (List) destination$iv$iv2;
        }
    }

    @Override
    public boolean test(Object t) {
        List lenses = this.lenses;
        kotlin.Pair dstr$action$favoritesInCarouselEnabled = (kotlin.Pair) t;
        Intrinsics.checkNotNullParameter(dstr$action$favoritesInCarouselEnabled, "$dstr$action$favoritesInCarouselEnabled");
        ModelBase action = (ModelBase) dstr$action$favoritesInCarouselEnabled.getFirst();
        Boolean favoritesInCarouselEnabled = (Boolean) dstr$action$favoritesInCarouselEnabled.getSecond();
        Intrinsics.checkNotNullExpressionValue(favoritesInCarouselEnabled, "favoritesInCarouselEnabled");
        // Rejects a pair only when favorites in the carousel are enabled, the action is a
        // SelectLens and the lens list is empty; for example, (SelectLens, true) with no lenses
        // gives false, while (SelectLens, false) passes.
        return !favoritesInCarouselEnabled.booleanValue() || !(action instanceof SelectLens) || (lenses.isEmpty() ^ true);
    }
}
