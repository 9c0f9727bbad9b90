/*
 * Holds one shared instance for each handled kind, and the kind picks the branch that apply2, test
 * and combine run. GetFilters ignores the kind and returns one configured extractor. The
 * one-argument test accepts or rejects selection states, view states and lens entries. Combine
 * either steps a carousel loading state or replaces the second half of a pair. The two-argument
 * test reports whether two lens list snapshots have the same key and the same lens ids in the same
 * order.
 */
package app.lens2;

// Moved out of MultiFunctionMapper.java (stays on build/excluded.txt): its kinds 0-2, 7, 10, 12 and 14-16 with their
// constants, apply2's case for 14 (6, 8, 13 and the default went back; 9 went back on
// CameraKitUtils.toLensInfo), test, combine, the two-value test, getFilters and
// the imports only they use. Each needs a class or member found nowhere or out of the build (ConfiguredExtractor,
// ExtractorConfig, DefaultExplorerButtonView,
// DefaultLockedButtonView, DisabledInput, ObservableRetryPredicate, SelectionState, LensEntry,
// Placeholder11, DefaultVideoPlayerView, LensListSnapshot, LensElement). The original class header is kept below
// as it was; apply2's switch holds the moved cases.
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;
import com.belrorix.lenses.camera.explorer.button.DefaultExplorerButtonView;
import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView;
import java.util.Iterator;
import java.util.List;

public final class MultiFunctionMapper implements Combiner, ItemPredicate, FilterSource, IoFunction, BinaryPredicate {
    /**
     * Callers use these shared constants, one for each kind, instead of building new instances.
     */
    public static final MultiFunctionMapper KIND_0 = new MultiFunctionMapper(0);
    public static final MultiFunctionMapper KIND_1 = new MultiFunctionMapper(1);
    public static final MultiFunctionMapper KIND_2 = new MultiFunctionMapper(2);
    public static final MultiFunctionMapper KIND_7 = new MultiFunctionMapper(7);
    public static final MultiFunctionMapper KIND_10 = new MultiFunctionMapper(10);
    public static final MultiFunctionMapper KIND_12 = new MultiFunctionMapper(12);
    public static final MultiFunctionMapper KIND_14 = new MultiFunctionMapper(14);
    public static final MultiFunctionMapper KIND_15 = new MultiFunctionMapper(15);
    public static final MultiFunctionMapper KIND_16 = new MultiFunctionMapper(16);

    public final int kind;

    public MultiFunctionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Extractor2[] getFilters() {
        // A new array holding a new extractor is built on each call, whatever the kind.
        ConfiguredExtractor function = new ConfiguredExtractor(new ExtractorConfig(), 0);
        return new Extractor2[]{function};
    }

    @Override
    public Object apply2(Object obj) {
        switch (this.kind) {
            case 14: {
                UnitValue value = (UnitValue) obj;
                int buttonConstant = DefaultExplorerButtonView.y;
                Intrinsics.checkNotNullParameter(value, "");
                // The unit value is only null-checked, so kind 14 always maps to the idle
                // singleton.
                return IdleState10.INSTANCE;
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 7: {
                Intrinsics.checkNotNullParameter((DisabledInput) obj, "");
                throw null;

            }
            case 2: {
                ObservableRetryPredicate viewState = (ObservableRetryPredicate) obj;
                Intrinsics.checkNotNullParameter(viewState, "");
                // Only ShownState5 and NoneVisible view states pass, and every other view state is
                // rejected.
                if ((viewState instanceof ShownState5) || (viewState instanceof NoneVisible)) {
                    return true;
                }
                return false;
            }
            case 1: {
                SelectionState selectionState = (SelectionState) obj;
                Intrinsics.checkNotNullParameter(selectionState, "");
                // Intrinsics.areEqual uses equals, so a selection passes only when it equals the
                // EmptyState18 singleton.
                if (Intrinsics.areEqual(selectionState,
                        EmptyState18.INSTANCE)) {
                    return true;
                }
                return false;
            }
            // Every kind other than 1, 2 and 7 lands here: each lens entry passes unless it is an
            // UnlockLens.
            default: {
                LensEntry lensEntry = (LensEntry) obj;
                Intrinsics.checkNotNullParameter(lensEntry, "");
                if (!(lensEntry instanceof UnlockLens)) {
                    return true;
                }
                return false;
            }
        }

    }

    @Override
    public Object combine(Object obj, Object obj2) {
        switch (this.kind) {
            // From Placeholder11 or NoOpScheduler, any result starts a new CarouselInProgress.
            // From CarouselInProgress, the state drops to NoOpScheduler only when the held result
            // is an ItemSnapshot and the new result is a DeactivatedTag. Otherwise the new result
            // replaces the held one. Any other state throws.
            case 0: {
                AbstractOptions left = (AbstractOptions) obj;
                ValueSupplier ad = (ValueSupplier) obj2;
                Intrinsics.checkNotNullParameter(left, "state");
                Intrinsics.checkNotNullParameter(ad, "result");
                AbstractOptions nextState;
                if (left instanceof Placeholder11) {
                    nextState = new CarouselInProgress(ad);
                } else if (left instanceof CarouselInProgress) {
                    boolean isTruncated = ((CarouselInProgress) left).carouselResult instanceof ItemSnapshot;
                    if (isTruncated && (ad instanceof DeactivatedTag)) {
                        nextState = NoOpScheduler.INSTANCE;
                    } else {
                        nextState = new CarouselInProgress(ad);
                    }
                } else if (left instanceof NoOpScheduler) {
                    nextState = new CarouselInProgress(ad);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return nextState;

            }
            // The first value of the previous pair is kept and the second is replaced. Example:
            // (a, b) combined with c gives (a, c).
            default: {
                kotlin.Pair left = (kotlin.Pair) obj;
                int videoPlayerConstant = DefaultVideoPlayerView.G;
                Intrinsics.checkNotNullParameter(left, "previousPair");
                Intrinsics.checkNotNullParameter(obj2, "newValue");
                Object first = left.getFirst();
                return new kotlin.Pair(first, obj2);

            }
        }

    }

    @Override
    public boolean test(Object obj, Object obj2) {
        LensListSnapshot previous = (LensListSnapshot) obj;
        LensListSnapshot current = (LensListSnapshot) obj2;
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        // Snapshots with different keys are never equal, so the lists are compared only when the
        // keys match.
        if (!Intrinsics.areEqual(previous.info.getKey(), current.info.getKey())) {
            return false;
        }
        List<LensElement> lensList1 = previous.lenses;
        List<LensElement> lensList2 = current.lenses;
        Iterator<LensElement> iterator1 = lensList1.iterator();
        Iterator<LensElement> iterator2 = lensList2.iterator();
        boolean isEqual = true;
        // Both lists must hold the same ids in the same order and have the same length.
        while (true) {
            if (iterator1.hasNext()) {
                // The order of the checks matters: iterator2.next() runs only after
                // iterator2.hasNext() is true, so the shorter second list never throws. The first
                // mismatch ends the loop with false.
                if (!iterator2.hasNext() || !isEqual || !Intrinsics.areEqual(iterator1.next().getId(), iterator2.next().getId())) {
                    isEqual = false;
                    break;
                }
            } else {
                // Once the first list runs out, the result depends only on the second list.
                // Example: ids [a, b] against [a, b, c] match twice, then c is left over, so the
                // result is false.
                isEqual = !iterator2.hasNext();
                break;
            }
        }
        return isEqual;
    }
}
