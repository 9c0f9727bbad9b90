package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Written: the media picker's result for a lens (its medias and the selected one), what SelectMediaReducer reduces; the first commit calls it Signal.
public final class MediaSelectionResult {
    public final LensId lensId;
    public final CacheBase2 selectedMediaId;
    public final List<ScreenSourceFactory> medias;
    public final boolean flag;

    public MediaSelectionResult(LensId lensId, CacheBase2 selectedMediaId, List<ScreenSourceFactory> medias, boolean flag) {
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(selectedMediaId, "selectedMediaId");
        Intrinsics.checkNotNullParameter(medias, "medias");
        this.lensId = lensId;
        this.selectedMediaId = selectedMediaId;
        this.medias = medias;
        this.flag = flag;
    }
}
