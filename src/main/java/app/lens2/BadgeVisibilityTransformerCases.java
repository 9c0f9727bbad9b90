package app.lens2;

// Moved out of BadgeVisibilityTransformer.java (stays on build/excluded.txt): its modes 0, 2 and 3 with their
// constructors, apply()'s cases 0, 2 and 3 and transform()'s default (mode 2). Each needs a class
// found nowhere in the tree or out of the build (FilterSourceLike, JobRepository, BadgeInput,
// Subscribable2Impl, unnamed.ConsumerAdapter2/3, dispatch.AbstractCallbackDispatcher, app.core.ObjectRouter,
// lensfunctions.KeySelector, binding.ViewBinder, Filter2, CompletableTask, CombineFunction, j7_2).
// Mode 4 (the default branch, the SchedulerProvider2 constructor) stays in BadgeVisibilityTransformer.java, and
// mode 1 (its LensCore2Like is the CameraMarkerTwo that InfoCardModule passes and FlowLambda kind 11 reads,
// its Subscribable2Impl(this) read as FlowLambda kind 11) went back there with transform()'s case 1.
// The original class header is kept below as it was; apply()'s switch holds the moved cases.


import kotlin.jvm.internal.Intrinsics;
public final class BadgeVisibilityTransformer implements ValueMapper<BadgeInput, Boolean> {
    public final int mode;
    public final Object target;

    public BadgeVisibilityTransformer(MarkerType statisticsProvider) {
        this.mode = 0;
        this.target = statisticsProvider;
    }

    public BadgeVisibilityTransformer(FilterSourceLike badgeSettings) {
        this.mode = 2;
        Intrinsics.checkNotNullParameter(badgeSettings, "badgeSettings");
        this.target = badgeSettings;
    }

    public BadgeVisibilityTransformer(JobRepository lensStatisticsRepository) {
        this.mode = 3;
        Intrinsics.checkNotNullParameter(lensStatisticsRepository, "lensStatisticsRepository");
        this.target = lensStatisticsRepository;
    }

    @Override
    public Subscribable2 apply(Observable2 hp) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(hp, "upstream");
                Observable2 mapped = hp.switchMap(dispatch.AbstractCallbackDispatcher.INSTANCE);
                ValuePair initial = new ValuePair<>(UnknownState.DEFAULT, Boolean.FALSE);
                app.core.ObjectRouter router = app.core.ObjectRouter.INSTANCE;
                lensfunctions.KeySelector keySelector = new lensfunctions.KeySelector(initial);
                return new SourceOperator<>(mapped, keySelector, router).distinctUntilChanged().switchMap(new binding.ViewBinder(this)).distinctUntilChanged();
            case 2:
                return transform(hp);
            case 3:
                Intrinsics.checkNotNullParameter(hp, "upstream");
                return hp.switchMap(new Subscribable2Impl(this, (unnamed.ConsumerAdapter3) null));
        }
        throw new IllegalStateException("Unsupported mode " + this.mode);
    }

    public Observable2 transform(Observable2 hp) {
        switch (this.mode) {
            default:
                Intrinsics.checkNotNullParameter(hp, "upstream");
                Observable2 firstMatch = ((BadgeVisibilityFlow) this.target).timeProvider.filter(Filter2.INSTANCE).take(1L);
                CompletableTask task = new TakeUntilObservable<>(hp, firstMatch).filter(com.belrorix.camerakit.internal.j7_2.A).take(1L).flatMapCompletable(new Subscribable2Impl(this, (unnamed.ConsumerAdapter2) null));
                return Observable2.combineLatest(hp, ((BadgeVisibilityFlow) this.target).timeProvider, new CombineFunction(12)).mergeWith(task.toObservable());
        }
    }
}
