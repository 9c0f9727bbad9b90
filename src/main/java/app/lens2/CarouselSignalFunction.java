package app.lens2;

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
    public final Object apply(Object t) {
        switch (this.variant) {
            case 0: {
                LensResult result = (LensResult) t;
                k42.j((Object) this.second, "$snappableActivationCaptureAction");
                k42.j(result, "result");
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
                k42.j((Object) this.first, "$translucentHolderSignal");
                k42.j((Object) this.second, "$colorSpecObservable");
                return common.ReactiveUtilsKt.combine(this.first, this.second).r0(new TranslucentColorMapper(t, 0)).c0();
            case 2: {
                ShowState showState = (ShowState) t;
                k42.j((Object) this.first, "$show");
                k42.j(showState, "");
                return this.first.Z(this.second);
            }
            case 3:
                k42.j((Object) this.first, "$translucentHolderSignal");
                k42.j((Object) this.second, "$colorSpecObservable");
                return common.ReactiveUtilsKt.combine(this.first, this.second).r0(new TranslucentColorMapper(t, 1)).c0();
        }
        ItemSelectedEvent event = (ItemSelectedEvent) t;
        k42.j(event, "$dstr$selectedPosition");
        int selectedPosition = event.selectedPosition;
        return this.first.z(new x4.PositionFilter(selectedPosition, 6)).c0().x0(new StreamSwitchFunction(this.second, 22));
    }
}
