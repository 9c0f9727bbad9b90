/*
 * Builds one carousel transformer from three combined operators. The first is driven by the hide
 * signal and the camera lifecycle on the given schedulers. The second is fed by the hide-badge
 * signal after BADGE_SIGNAL_MAPPER maps it. The third reports to the analytics handler.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class HideSignalsFactory {

    public static final CarouselTransformer<AbstractParams, AbstractParams> combineHideSignals(
            Observable<LensBaseState> cameraLifecycle,
            NotificationListener analyticsEventHandler,
            Observable<Boolean> hideSignal,
            Observable<Boolean> hideBadgeSignal,
            SchedulerProvider2 qualifiedSchedulers
    ) {
        // Every argument is checked first, so a missing dependency fails here with its parameter
        // name instead of later inside the stream.
        Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Intrinsics.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
        Intrinsics.checkNotNullParameter(hideSignal, "hideSignal");
        Intrinsics.checkNotNullParameter(hideBadgeSignal, "hideBadgeSignal");
        Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        return ObservableTransformers.combine(
                new HideSignalOperator(
                        hideSignal,
                        cameraLifecycle,
                        qualifiedSchedulers,
                        4
                ),
                new SignalSourceOperator(hideBadgeSignal.r0(SwitchableFunction.BADGE_SIGNAL_MAPPER), 1),
                new AnalyticsOperator(analyticsEventHandler, 1)
        );
    }
}
