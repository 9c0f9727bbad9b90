package app.lens2;

public final class CameraStateCombiner {

    public static final CarouselTransformer<BaseEvent3, BaseEvent3> combineCameraState(Observable<LensBaseState> cameraLifecycle, Observable<ViewInsets> windowRect, Observable<Boolean> hideWhen, SchedulerProvider2 qualifiedSchedulers) {
        Intrinsics.j(cameraLifecycle, "cameraLifecycle");
        Intrinsics.j(windowRect, "windowRect");
        Intrinsics.j(hideWhen, "hideWhen");
        Intrinsics.j(qualifiedSchedulers, "qualifiedSchedulers");

        Intrinsics.b("LOOK:", "");

        return ObservableTransformers.combine(
                new GateTransformer(cameraLifecycle, qualifiedSchedulers, 3),
                new BadgeVisibilityTransformer(qualifiedSchedulers),
                new ModeTransformer(hideWhen, 13),
                ObservableTransformers.toObservableTransformer(windowRect));
    }

}
