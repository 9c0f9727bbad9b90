/*
 * Builds one transformer for BaseEvent3 streams by combining four stages: a gate driven by the
 * camera lifecycle, badge visibility, a mode stage driven by hideWhen, and a stage fed from the
 * window insets stream. Every parameter is required, and the Kotlin null checks throw on a null
 * argument.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class CameraStateCombiner {

    public static final CarouselTransformer<BaseEvent3, BaseEvent3> combineCameraState(Observable<LensBaseState> cameraLifecycle, Observable<ViewInsets> windowRect, Observable<Boolean> hideWhen, SchedulerProvider2 qualifiedSchedulers) {
        Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Intrinsics.checkNotNullParameter(windowRect, "windowRect");
        Intrinsics.checkNotNullParameter(hideWhen, "hideWhen");
        Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");

        Intrinsics.stringPlus("LOOK:", "");

        return ObservableTransformers.combine(
                new GateTransformer(cameraLifecycle, qualifiedSchedulers, 3),
                new BadgeVisibilityTransformer(qualifiedSchedulers),
                new ModeTransformer(hideWhen, 13),
                ObservableTransformers.toObservableTransformer(windowRect));
    }

}
