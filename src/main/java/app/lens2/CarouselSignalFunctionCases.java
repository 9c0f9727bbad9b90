package app.lens2;

// Moved out of CarouselSignalFunction.java (stays on build/excluded.txt): apply2's kinds 0, 1 and 3 and its
// default branch. They need names found nowhere in the tree (ErrorStream, OperationFailure,
// TranslucentColorMapper, StreamSwitchFunction, x4.PositionFilter) and kind 0 reads a LensResult as
// SuccessResult, which does not extend it. Kind 2 (the ArBar hint's switch on ShowState, built by
// ResourceTask's kind 10) stays in CarouselSignalFunction.java.
// The original class header is kept below as it was.
import kotlin.jvm.internal.Intrinsics;
public final class CarouselSignalFunction implements IoFunction {

    public final int variant;
    public final Observable first;
    public final Observable second;

    public CarouselSignalFunction(Observable show, Observable dstr, int i) {
        this.variant = i;
        this.first = show;
        this.second = dstr;
    }

    @Override
    public final Object apply2(Object t) {
        switch (this.variant) {
            case 0: {
                LensResult result = (LensResult) t;
                Intrinsics.checkNotNullParameter((Object) this.second, "$snappableActivationCaptureAction");
                Intrinsics.checkNotNullParameter(result, "result");
                Observable next;
                if (result instanceof SuccessResult) {
                    next = Observable.B(this.first, this.second);
                } else {
                    OperationFailure failure = new OperationFailure("AttachCarouselAndSnappablesToCamera");
                    next = new ErrorStream<>(failure);
                }
                return next;
            }
            case 1:
                Intrinsics.checkNotNullParameter((Object) this.first, "$translucentHolderSignal");
                Intrinsics.checkNotNullParameter((Object) this.second, "$colorSpecObservable");
                return common.ReactiveUtilsKt.combinePairs(this.first, this.second).r0(new TranslucentColorMapper(t, 0)).c0();
            case 3:
                Intrinsics.checkNotNullParameter((Object) this.first, "$translucentHolderSignal");
                Intrinsics.checkNotNullParameter((Object) this.second, "$colorSpecObservable");
                return common.ReactiveUtilsKt.combinePairs(this.first, this.second).r0(new TranslucentColorMapper(t, 1)).c0();
        }
        ItemSelectedEvent event = (ItemSelectedEvent) t;
        Intrinsics.checkNotNullParameter(event, "$dstr$selectedPosition");
        int selectedPosition = event.selectedPosition;
        return this.first.z(new x4.PositionFilter(selectedPosition, 6)).c0().x0(new StreamSwitchFunction(this.second, 22));
    }
}
