package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import java.util.Objects;

// Kind 0 came back: a carousel state (the carousel use case's ValueSupplier, which the first
// commit names ActivationResult) as the camera use case's requests. Read here: a lens selection
// (AbstractLensSelection) as LensIdSnapshot, since UnselectedSnapshot, the other AbstractLensSelection, has no
// session id and is the idle state (IdleResult); PendingResult as PlainLensState; EmptyZp1 as
// EmptySessionModule (the camera use case's empty request); and the pending branch's
// map(MultiKindOperator.KIND_1).filter(SharedFunction.IS_SUBJECT) as filter(KIND_1).map(STEP_8) (kind 1 is a
// predicate on a CameraEventBase, SharedFunction kind 8 maps one to Idle4 tagged "Carousel").
// Its owner, CarouselAttachProvider, is out of the build, and kind 0 reads only the owner's view binder (a
// LensFunction2, which the first commit casts to EmptySource2, whose empty outputs it inlines), so it is
// built over that view binder. Kinds 1 and 2 (the default branch), with the constructor over
// CarouselAttachProvider, were moved with their lines to ResultMapper6Cases.java.
public final class ResultMapper6 implements IoFunction {

    public final Object owner;
    public final int caseId;

    public ResultMapper6(LensFunction2 viewBinder) {
        this.caseId = 0;
        this.owner = viewBinder;
    }

    @Override
    public final Object apply2(Object o) {
        switch (this.caseId) {
            case 0: {
                LensFunction2 owner = (LensFunction2) this.owner;
                ValueSupplier result = (ValueSupplier) o;
                Intrinsics.checkNotNull(owner, "");
                Intrinsics.checkNotNull(result, "result");
                Observable observable;
                if (result instanceof LensIdSnapshot) {
                    LensTag2 lensTag = new LensTag2(((LensIdSnapshot) result).getSessionId(), false, 0, 0, "Carousel", 14);
                    observable = new ScalarSingle<>(lensTag);
                } else if (result instanceof PlainLensState) {
                    Objects.requireNonNull((EmptySource2) owner);
                    observable = EmptyObservable3.EMPTY.startWith(Organic.instance).take(1L).filter(MultiKindOperator.KIND_1).map(SharedFunction.STEP_8);
                } else if (result instanceof UnselectedSnapshot) {
                    Idle4 idle = new Idle4(0, 0, "Carousel", 3);
                    observable = new ScalarSingle<>(idle);
                } else {
                    if (!(result instanceof DeactivatedTag)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    if (!Intrinsics.areEqual(((DeactivatedTag) result).tag, "Camera")) {
                        observable = new ScalarSingle<>(EmptySessionModule.INSTANCE);
                    } else {
                        observable = EmptyObservable3.EMPTY;
                    }
                }

                return observable;
            }
        }
        // The other kinds were moved with their lines to ResultMapper6Cases.java, so no other kind is built.
        throw new IllegalStateException("ResultMapper6 kind " + this.caseId);
    }
}
