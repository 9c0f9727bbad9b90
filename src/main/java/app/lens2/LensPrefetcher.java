package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.camerakit.internal.c_2;
import com.belrorix.camerakit.internal.u2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class LensPrefetcher implements IoFunction, ItemPredicate {
    public final List lenses;

    public final int mode;

    public LensPrefetcher(List lenses, int i) {
        this.mode = i;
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
            // Modes 0, 2 and the default were moved with their lines to LensPrefetcherCases.java.
            case 3:
                List $internalLenses = this.lenses;
                Object[] collectedStatuses = (Object[]) value;
                Intrinsics.checkNotNullParameter($internalLenses, "$internalLenses");
                Intrinsics.checkNotNullParameter(collectedStatuses, "collected");
                boolean noStatuses = collectedStatuses.length == 0;
                if (noStatuses) {
                    return new kotlin.Pair<>(Boolean.FALSE, $internalLenses);
                }
                String statusText = Arrays.toString(collectedStatuses);
                Intrinsics.checkNotNullExpressionValue(statusText, "java.util.Arrays.toString(this)");
                Intrinsics.stringPlus("Collected statuses: ", statusText);
                Intrinsics.checkNotNullParameter("DefaultLensPrefetcher", "tag");
                boolean allDone = true;
                for (Object status : collectedStatuses) {
                    if (!Intrinsics.areEqual(status, EmptyState18.INSTANCE)) {
                        allDone = false;
                        break;
                    }
                }
                return new kotlin.Pair<>(Boolean.valueOf(allDone), $internalLenses);
            default:
                throw new IllegalStateException("LensPrefetcher mode " + this.mode);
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
        return !favoritesInCarouselEnabled.booleanValue() || !(action instanceof SelectLens) || (lenses.isEmpty() ^ true);
    }
}
