package app.lens2;


import com.google.common.base.Optional;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.camerakit.internal.Origin;
import java.util.Objects;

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
            case 0: {
                CarouselAttachProvider owner = this.owner;
                ActivationResult result = (ActivationResult) o;
                Intrinsics.checkNotNull(owner, "");
                Intrinsics.checkNotNull(result, "result");
                Observable observable;
                if (result instanceof AbstractLensSelection) {
                    LensTag2 lensTag = new LensTag2(((AbstractLensSelection) result).getSessionId(), false, 0, 0, "Carousel", 14);
                    observable = new ScalarSingle<>(lensTag);
                } else if (result instanceof PendingResult) {
                    Objects.requireNonNull((EmptySource2) owner.viewBinder);
                    observable = EmptyObservable3.EMPTY.startWith(Organic.instance).take(1L).map(MultiKindOperator.KIND_1).filter(SharedFunction.IS_SUBJECT);
                } else if (result instanceof IdleResult) {
                    Idle4 idle = new Idle4(0, 0, "Carousel", 3);
                    observable = new ScalarSingle<>(idle);
                } else {
                    if (!(result instanceof DeactivatedTag)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    if (!Intrinsics.areEqual(((DeactivatedTag) result).tag, "Camera")) {
                        observable = new ScalarSingle<>(EmptyZp1.INSTANCE);
                    } else {
                        observable = EmptyObservable3.EMPTY;
                    }
                }

                return observable;
            }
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
