package app.lens2;

// Moved out of ResultMapper6.java (stays on build/excluded.txt): its kinds 1 and 2 (the default branch)
// with the constructor over their owner and the imports only they use. Both read their owner,
// CarouselAttachProvider, which is out of the build (kind 1 its lensesStream, the default its flagTwo), and
// the default needs names found nowhere (LensSelectTag, FirstLensSelect, ActivatedTag, Origin; Result and
// the kotlin.Pair fields result and lifecycle). Kind 0 (a carousel state as the camera use case's request)
// went back to ResultMapper6.java, with a constructor over the view binder it reads.
// The original class header is kept below as it was; apply2's switch holds the moved cases.
import kotlin.jvm.internal.Intrinsics;
import com.google.common.base.Optional;
import com.belrorix.camerakit.internal.Origin;

public final class ResultMapper6 implements IoFunction {

    public final CarouselAttachProvider owner;
    public final int caseId;

    public ResultMapper6(CarouselAttachProvider owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object apply2(Object o) {
        switch (this.caseId) {
            case 1: {
                CarouselAttachProvider owner = this.owner;
                Observable upstream = (Observable) o;
                Intrinsics.checkNotNull(owner, "");
                Intrinsics.checkNotNull(upstream, "");
                return owner.lensesStream.ofType(AbstractImagePair.class);
            }
        }

        CarouselAttachProvider owner = this.owner;
        kotlin.Pair pair = (kotlin.Pair) o;
        Origin origin = Origin.EXTERNAL;
        Intrinsics.checkNotNull(owner, "");
        Intrinsics.checkNotNull(pair, "$dstr$result$lifecycle");
        Selection selection;
        Result result = (Result) pair.result;
        LensBaseState lifecycle = (LensBaseState) pair.lifecycle;

        if (result instanceof EmptyBqState) {
            DeactivateEvent deactivateEvent = new DeactivateEvent("Camera");
            selection = Optional.of(deactivateEvent);
        } else if (!(result instanceof ActivatedTag) || !owner.flagTwo && !(lifecycle instanceof AbstractImagePair) || Intrinsics.areEqual(((ActivatedTag) result).tag, "Carousel")) {
            if (result instanceof LensSelectTag && !Intrinsics.areEqual(((LensSelectTag) result).tag, "Carousel")) {
                SelectLens selectLens = new SelectLens(((LensSelectTag) result).lensId, origin);
                return Optional.of(selectLens);
            } else if (result instanceof FirstLens) {
                FirstLensSelect firstLensSelect = new FirstLensSelect(origin);
                selection = Optional.of(firstLensSelect);
            } else if (result instanceof LensTagKey && !Intrinsics.areEqual(((LensTagKey) result).tag, "Carousel")) {
                SelectLens selectLens = new SelectLens(((LensTagKey) result).lensId, origin);
                return Optional.of(selectLens);
            } else {
                selection = NoSelection.INSTANCE;
            }
        } else {
            IdleState7 idleState = new IdleState7(origin);
            selection = Optional.of(idleState);
        }
        return selection;
    }
}
