/*
 * Implements one IoFunction whose kind field chooses among three steps over a shared LensOutputs2
 * carousel. Kind 0 turns a (result, forceShow) pair into an Observable for the carousel, kind 1
 * rewrites the lens list of a (result, transformer) pair, and other kinds test a downloaded count
 * against bufferSize. Kind 0 builds one source per available lens from clock and feeds the count
 * check back into this class as kind 2. So bufferSize, the timeout settings, the scheduler and
 * emitWhenEmpty all come from one carousel.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.camera.zoom.CaseDispatcher;
import com.belrorix.camerakit.internal.CameraKitUtils;
import app.lens2.c90;
import app.lens2.Observable;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CarouselFunction implements IoFunction {
    /**
     * Set once in the constructor: 0 selects selectCarouselSource, 1 selects transformItems, and
     * every other value selects the downloaded-count test.
     */
    public final int kind;
    public final LensOutputs2 carousel;

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0:
                return CarouselFunction.selectCarouselSource(this.carousel, (kotlin.Pair) obj);
            case 1:
                return CarouselFunction.transformItems(this.carousel, (kotlin.Pair) obj);
            default:
                // Kind 2, built in selectCarouselSource, lands here; with bufferSize 3, a count of
                // 2 yields true and 3 yields false.
                Long l = (Long) obj;
                Intrinsics.checkNotNullParameter(this.carousel, "this$0");
                Intrinsics.checkNotNullParameter(l, "downloadedCount");
                // true while fewer lenses than the buffer size were counted
                return l.longValue() < this.carousel.bufferSize;
        }
    }

    public CarouselFunction(LensOutputs2 carousel, int i) {
        this.kind = i;
        if (this.kind != 1) {
            this.carousel = carousel;
        } else {
            this.carousel = carousel;
        }
    }

    /**
     * Applies the transformer to the lens list and rebuilds the same snapshot subtype around the
     * new list. Results that are not an ItemSnapshot pass through unchanged, and any other
     * ItemSnapshot subtype throws NoWhenBranchMatchedException.
     */
    private static final ValueSupplier transformItems(LensOutputs2 carousel, kotlin.Pair pair) {
        Transformer transformer;
        Intrinsics.checkNotNullParameter(carousel, "this$0");
        Intrinsics.checkNotNullParameter(pair, "$dstr$result$transformer");
        ValueSupplier result = (ValueSupplier) pair.getFirst();
        transformer = (LensTransformer) pair.getSecond();
        if (result instanceof ItemSnapshot) {
            ItemSnapshot itemSnapshot = (ItemSnapshot) result;
            if (itemSnapshot instanceof UnselectedSnapshot) {
                // Mask 30 supplies only the lens list, so every other field keeps its current
                // value.
                return UnselectedSnapshot.copy((UnselectedSnapshot) itemSnapshot, (List) transformer.transform(itemSnapshot.getLenses()), null, null, null, null, 30);
            }
            if (itemSnapshot instanceof SelectedLensSnapshot) {
                List bundled = (List) transformer.transform(itemSnapshot.getLenses());
                Lens2 firstLens = (Lens2) kotlin.collections.CollectionsKt.firstOrNull(bundled);
                LensId firstLensId = firstLens != null ? firstLens.id : null;
                Lens2 prevFirstLens = (Lens2) kotlin.collections.CollectionsKt.firstOrNull(itemSnapshot.getLenses());
                // the selection follows the first lens of the transformed list
                if (!Intrinsics.areEqual(firstLensId, prevFirstLens != null ? prevFirstLens.id : null)) {
                    // For example, lenses [A, B] transformed to [B, A] select B. Transformed to an
                    // empty list, the new first id is null, which differs from A, so the empty
                    // branch below applies.
                    if (!bundled.isEmpty()) {
                        return SelectedLensSnapshot.copy((SelectedLensSnapshot) itemSnapshot, ((Lens2) kotlin.collections.CollectionsKt.first(bundled)).id, bundled, null, null, null, null, 60);
                    }
                    // With nothing left to select, falls back to an UnselectedSnapshot that keeps
                    // the pinned lenses, tags, facing and extras.
                    return new UnselectedSnapshot(bundled, itemSnapshot.getPinnedLenses(), itemSnapshot.getTags(), itemSnapshot.getFacing(), ((SelectedLensSnapshot) itemSnapshot).extras);
                }
                // The first id is unchanged, which includes both lists being empty, so mask 61
                // replaces only the list and keeps the existing selection.
                return SelectedLensSnapshot.copy((SelectedLensSnapshot) itemSnapshot, null, bundled, null, null, null, null, 61);
            } else if (itemSnapshot instanceof LensStateSnapshot) {
                return LensStateSnapshot.copy((LensStateSnapshot) itemSnapshot, null, (List) transformer.transform(itemSnapshot.getLenses()), null, null, null, null, 61);
            } else if (itemSnapshot instanceof LensResultSnapshot) {
                return LensResultSnapshot.copy((LensResultSnapshot) itemSnapshot, null, (List) transformer.transform(itemSnapshot.getLenses()), null, null, null, null, 61);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return result;
    }

    /**
     * Available lenses lead to a count-driven stream handed to CaseDispatcher, an all-unavailable
     * snapshot may lead to a delayed stream, and anything else is passed to h0.
     */
    private static final Observable selectCarouselSource(LensOutputs2 carousel, kotlin.Pair pair) {
        Intrinsics.checkNotNullParameter(carousel, "this$0");
        Intrinsics.checkNotNullParameter(pair, "$dstr$result$forceShow");
        ValueSupplier result = (ValueSupplier) pair.getFirst();
        Boolean forceShow = (Boolean) pair.getSecond();
        boolean isBundledLenses = result instanceof ItemSnapshot;
        // Results that are not an ItemSnapshot use EmptyList.INSTANCE as their list.
        List list = isBundledLenses ? CameraKitUtils.filterAvailable(((ItemSnapshot) result).getLenses()) : kotlin.collections.EmptyList.INSTANCE;
        if (isBundledLenses && !list.isEmpty()) {
            Intrinsics.stringPlus("needToKeepBundledLenses ", carousel.bufferSize);
            Intrinsics.checkNotNullParameter("BundledLensesCarouselUseCase", "tag");

            List<Lens2> carouselLenses = list;
            ArrayList lensSources = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(carouselLenses, 10));
            Iterator iterator = carouselLenses.iterator();
            // one source per lens
            while (iterator.hasNext()) {
                Lens2 lens = (Lens2) iterator.next();
                Observable lensSource = ((Observable) carousel.clock.apply(lens)).M(1L);
                LensId lensId = lens.id;
                lensSources.add(lensSource);
            }

            Observable downloadedLenses = new SourceObservable2<>(lensSources)
                    .e0(Functions.IDENTITY)
                    .z(LensOperator.DECISION_FILTER)
                    .M(carousel.bufferSize);
            // counts the lenses and compares the count with the buffer size
            return new c90<>(downloadedLenses)
                    .v(new CarouselFunction(carousel, 2))
                    .x()
                    .o0(Boolean.FALSE)
                    .c0().x0(new CaseDispatcher(forceShow, result, carousel));
        }
        // Reached when there are no available lenses or the result is not an ItemSnapshot; the
        // delayed path also needs a positive timeoutValue.
        if (carousel.timeoutValue > 0L && isBundledLenses) {
            ItemSnapshot extracted = (ItemSnapshot) result;

            if (CameraKitUtils.allUnavailable(extracted) && (result instanceof UnselectedSnapshot || carousel.emitWhenEmpty)) {
                kotlin.collections.EmptyList noLenses = kotlin.collections.EmptyList.INSTANCE;
                // starts with an empty snapshot and maps the timer tick to the extracted snapshot
                return Observable.g0(carousel.timeoutValue, carousel.timeoutUnit, carousel.scheduler.io())
                        .r0(new FlowLambda(extracted))
                        .o0(new UnselectedSnapshot(noLenses, noLenses, null, extracted.getFacing(), null, 20));
            }
        }
        return Observable.h0(result);
    }
}
