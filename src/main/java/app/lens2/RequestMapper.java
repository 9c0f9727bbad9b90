/*
 * Maps a Boolean flag to a request. When the flag is true, the stored request is rebuilt as the
 * same event type with the same lens id but an all-media ProducerType filter. When it is false,
 * the stored request is returned as is. The switch on kind has only a default branch, so every
 * kind takes this path.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.MediaCategory;
public final class RequestMapper implements IoFunction {
    public final int kind;
    public final Object request;

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 (a LensOutput, found nowhere) were moved with their lines to RequestMapperCases.java.
            default:
                FactoryBase request3 = (FactoryBase) this.request;
                // The argument must be a Boolean: any other type fails the cast with
                // ClassCastException, and null fails the check below.
                Boolean showAllMedias = (Boolean) obj;
                Intrinsics.checkNotNullParameter(request3, "$request");
                Intrinsics.checkNotNullParameter(showAllMedias, "showAllMedias");
                if (showAllMedias.booleanValue()) {
                    MediaCategory producerType = MediaCategory.ALL_MEDIAS;
                    // Each true value creates a fresh event and leaves the stored request
                    // untouched; for example, a ShowLensEvent for lens X becomes a new
                    // ShowLensEvent for X whose filter is ALL_MEDIAS.
                    if (request3 instanceof ShowLensEvent) {
                        ShowLensEvent showLensEvent = (ShowLensEvent) request3;
                        ProducerType filter = new ProducerType(producerType);
                        LensId lensId = showLensEvent.lensId;
                        Intrinsics.checkNotNullParameter(lensId, "lensId");
                        return new ShowLensEvent(lensId, filter);
                    } else if (request3 instanceof HideElementEvent) {
                        HideElementEvent showLensSelection = (HideElementEvent) request3;
                        ProducerType filter = new ProducerType(producerType);
                        LensId lensId = showLensSelection.lensId;
                        Intrinsics.checkNotNullParameter(lensId, "lensId");
                        return new HideElementEvent(lensId, filter);
                    } else if (request3 instanceof UpdateElementEvent) {
                        UpdateElementEvent showLensDetails = (UpdateElementEvent) request3;
                        ProducerType filter = new ProducerType(producerType);
                        LensId lensId = showLensDetails.lensId;
                        Intrinsics.checkNotNullParameter(lensId, "lensId");
                        return new UpdateElementEvent(lensId, filter);
                    } else {
                        // Only ShowLensEvent, HideElementEvent and UpdateElementEvent can be
                        // rebuilt. Any other request type throws here instead of passing through.
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // With false, the stored instance itself is returned, not a copy.
                    return request3;
                }
        }
    }

    public RequestMapper(Object fragmentScreen, int i) {
        this.kind = i;
        this.request = fragmentScreen;
    }
}
