/*
 * Acts as several functional interfaces at once, and the kind fixed at construction picks which
 * behaviour a call gets. areItemsTheSame, test and apply2 each switch on that kind, and throw
 * IllegalStateException naming it for any kind they have no branch for; mergeChange ignores the
 * kind. The branches compare selection pairs, fold an old and a new pipeline state, map a badge
 * click to a launch, combine two lens streams, and reduce an array of load statuses to one.
 */
package app.lens2;

// Moved out of FunctionSelector.java (stays on build/excluded.txt): areItemsTheSame's kind 6,
// mergeChange's body, and apply2's kinds 7, 12, 18, 19 and 23 (its default, 21, 28 and 29, went back;
// so did 12, a ProviderSource view through MultiplexedCallback type 3). Each
// needs a name found nowhere (Pair with fields, Signal, IPData, LaunchLens,
// NoneOptional, SomeOptional, InitConverterProvider, LensListResult, LoadTracker,
// ProgressSource, platform.FastLensPlatformImpl) or a constructor no class has (MultiplexedCallback
// over a view).
// Kind 18 went back (SomeOptional read as EmptyResult3: ContextBase3's only subclasses are it
// and NoneOptional, what LensActionHandler kinds 0 and 1 emit).
// The original class header and the imports of the file are kept below as they were.
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.core2.ImageSourceFactory;
import performance.ConsoleLogger;
import platform.FastLensPlatformImpl;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FunctionSelector implements IoFunction, ItemPredicate, Combiner, BinaryPredicate {
    /**
     * Set once by the constructor and read by every switch. A kind with no branch is not rejected
     * here; it fails only when a method that lacks a branch for it is called.
     */
    public final int kind;

    public FunctionSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 6 reads each argument as a pair of a result and a selected index. Items match
            // only when the key, the value and the index all agree, so a selection that moves from
            // index 2 to 3 makes them differ even when the result is unchanged.
            case 6:
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                Intrinsics.checkNotNullParameter(pair, "$dstr$oldResult$oldSelectedIndex");
                Intrinsics.checkNotNullParameter(pair2, "$dstr$newResult$newSelectedIndex");
                Signal oldResult = (Signal) pair.first;
                int oldSelectedIndex = ((Number) pair.second).intValue();
                Signal newResult = (Signal) pair2.first;
                int newSelectedIndex = ((Number) pair2.second).intValue();
                if (!Intrinsics.areEqual(oldResult.key, newResult.key) || !Intrinsics.areEqual(oldResult.value, newResult.value) || oldSelectedIndex != newSelectedIndex) {
                    return false;
                }
                return true;
        }
        throw new IllegalStateException("FunctionSelector kind " + this.kind);
    }

    @Override
    public final boolean test(Object obj) {
        boolean z = false;
        // No kind has a branch here, so every call reaches the throw.
        switch (this.kind) {
        }
        throw new IllegalStateException("FunctionSelector kind " + this.kind);
    }

    @Override
    public final Object mergeChange(Object obj, Object obj2) {
        IPData oldState = (IPData) obj;
        IPData newState = (IPData) obj2;
        Intrinsics.checkNotNullParameter(oldState, "old");
        Intrinsics.checkNotNullParameter(newState, "new");
        // When the old state is EmptyPipelineHolder, it stays in place for any new state except
        // EmptyHolder7, which is the only state let through then. When the old state is anything
        // else, the new state replaces it.
        if ((oldState instanceof EmptyPipelineHolder) && !(newState instanceof EmptyHolder7)) {
            com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
            Intrinsics.stringPlus("Snappable is activated, skip ", newState);
            logger.debug("DefaultSnappablesUseCase");
            return EmptyPipelineHolder.INSTANCE;
        }
        return newState;
    }

    @Override
    public final Object apply2(Object obj) {
        int i2 = 1;
        switch (this.kind) {
            // Kind 7 turns a badge click into a launch of the clicked lens's id.
            case 7:
                BadgeClickedEvent badgeClickedEvent = (BadgeClickedEvent) obj;
                Intrinsics.checkNotNullParameter(badgeClickedEvent, "it");
                LensId lensId = badgeClickedEvent.lensId;
                return new LaunchLens(lensId);
            case 19:
                LensProvider view2 = (LensProvider) obj;
                Intrinsics.checkNotNullParameter(view2, "view");
                CombineLatestFactory combineFn = CombineLatestFactory.instance;
                // The provider's lens stream is read twice under different filters, and the latest
                // of each is combined by InitConverterProvider kind 9. Only the first stream is
                // also mapped by type and then to a size.
                return Observable.C(view2.getLenses().filter(new FastLensPlatformImpl(16)).map(new TypeMatcher<>(LensListResult.class, 0)).map(ConverterRegistry.TO_SIZE), view2.getLenses().filter(LensOperator.RESULT_FILTER_CHECK), new InitConverterProvider(9));
            case 23:
                // Kind 23 reduces the statuses by priority. Any empty-data status wins outright.
                // Otherwise, any LoadingState2 gives a fresh loading state with empty progress.
                // With neither, the result is EmptyState2. So [other, loading] gives
                // LoadingState2, and [loading, empty-data] gives the empty-data state.
                Object[] statuses = (Object[]) obj;
                Intrinsics.checkNotNullParameter(statuses, "statuses");
                LoadTracker emptyState = EmptyDataState.INSTANCE;
                if (ArrayUtils.contains(statuses, emptyState)) {
                    return emptyState;
                }
                boolean anyLoading = false;
                int length = statuses.length;
                int i4 = 0;
                // Stops at the first LoadingState2. An empty array leaves anyLoading false, so it
                // yields EmptyState2.
                while (true) {
                    if (i4 >= length) {
                        break;
                    } else if (statuses[i4] instanceof LoadingState2) {
                        anyLoading = true;
                        break;
                    } else {
                        i4++;
                    }
                }
                if (!anyLoading) {
                    return EmptyState2.INSTANCE;
                }
                ProgressSource<Float> progress = FloatConstants.EMPTY_PROGRESS;
                Intrinsics.checkNotNullExpressionValue(progress, "EMPTY_PROGRESS");
                // The progress of the loading status that was found is not carried over; a new
                // state is built on EMPTY_PROGRESS.
                return new LoadingState2(progress);
        }
        throw new IllegalStateException("FunctionSelector kind " + this.kind);
    }
}
