package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.MediaCategory;
/**
 * One mapper class serves three mappings chosen by kind. Kinds 0 and 1 expect a LensOutput, and
 * any other kind expects a Boolean flag.
 */
public final class RequestMapper implements IoFunction {
    public final int kind;
    public final FactoryBase request;

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0:
                FactoryBase request = this.request;
                LensOutput output = (LensOutput) obj;
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(output, "output");
                // Always fails with a NullPointerException.
                throw null;
            case 1:
                FactoryBase request2 = this.request;
                LensOutput output2 = (LensOutput) obj;
                Intrinsics.checkNotNullParameter(request2, "$request");
                Intrinsics.checkNotNullParameter(output2, "output");
                // Always fails with a NullPointerException.
                throw null;
            default:
                FactoryBase request3 = this.request;
                Boolean showAllMedias = (Boolean) obj;
                Intrinsics.checkNotNullParameter(request3, "$request");
                Intrinsics.checkNotNullParameter(showAllMedias, "showAllMedias");
                // When the flag is set, the request is rebuilt with the same lensId and an
                // ALL_MEDIAS media filter. When it is clear, the original request is returned
                // unchanged.
                if (showAllMedias.booleanValue()) {
                    MediaCategory producerType = MediaCategory.ALL_MEDIAS;
                    if (request3 instanceof ShowLensEvent) {
                        ShowLensEvent showLensEvent = (ShowLensEvent) request3;
                        MediaFilter filter = new MediaFilter(producerType);
                        LensId lensId = showLensEvent.lensId;
                        Intrinsics.checkNotNullParameter(lensId, "lensId");
                        return new ShowLensEvent(lensId, filter);
                    } else if (request3 instanceof ShowLensSelection) {
                        ShowLensSelection showLensSelection = (ShowLensSelection) request3;
                        MediaFilter filter = new MediaFilter(producerType);
                        LensId lensId = showLensSelection.lensId;
                        Intrinsics.checkNotNullParameter(lensId, "lensId");
                        return new ShowLensSelection(lensId, filter);
                    } else if (request3 instanceof ShowLensDetails) {
                        ShowLensDetails showLensDetails = (ShowLensDetails) request3;
                        MediaFilter filter = new MediaFilter(producerType);
                        LensId lensId = showLensDetails.lensId;
                        Intrinsics.checkNotNullParameter(lensId, "lensId");
                        return new ShowLensDetails(lensId, filter);
                    } else {
                        // Only ShowLensEvent, ShowLensSelection and ShowLensDetails can be
                        // rebuilt. Any other request type throws here instead of passing through.
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    return request3;
                }
        }
    }

    public RequestMapper(FactoryBase fragmentScreen, int i) {
        this.kind = i;
        this.request = fragmentScreen;
    }
}
