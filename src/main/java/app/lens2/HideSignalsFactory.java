package app.lens2;

public final class HideSignalsFactory {

    /**
     * Every argument is passed to k42.j with its name before any operator is built.
     */
    public static final CarouselTransformer<AbstractParams, AbstractParams> combineHideSignals(
            hp2<LensBaseState> cameraLifecycle,
            NotificationListener analyticsEventHandler,
            hp2<Boolean> hideSignal,
            hp2<Boolean> hideBadgeSignal,
            SchedulerProvider2 qualifiedSchedulers
    ) {
        k42.j(cameraLifecycle, "cameraLifecycle");
        k42.j(analyticsEventHandler, "analyticsEventHandler");
        k42.j(hideSignal, "hideSignal");
        k42.j(hideBadgeSignal, "hideBadgeSignal");
        k42.j(qualifiedSchedulers, "qualifiedSchedulers");
        // Combines three operators in this order: hide handling tied to the camera lifecycle, the
        // badge signal mapped through BADGE_SIGNAL_MAPPER, and analytics.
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
