package app.lens2;


import kotlin.jvm.internal.Intrinsics;
public final class BadgeVisibilityTransformer implements ValueMapper<BadgeInput, Boolean> {
    public final int mode;
    public final Object target;

    public BadgeVisibilityTransformer(LensCore2Like priorityOverrideHolder) {
        this.mode = 1;
        this.target = priorityOverrideHolder;
    }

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

    public BadgeVisibilityTransformer(SchedulerProvider2 scheduler) {
        this.mode = 4;
        this.target = scheduler;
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
            case 1:
                return transform(hp);
            case 2:
                return transform(hp);
            case 3:
                Intrinsics.checkNotNullParameter(hp, "upstream");
                return hp.switchMap(new Subscribable2Impl(this, (unnamed.ConsumerAdapter3) null));
            default:
                Intrinsics.checkNotNullParameter(hp, "upstream");
                return hp.switchMap(new Subscribable2Impl(this, (unnamed.ConsumerAdapter4) null));
        }
    }

    public Observable2 transform(Observable2 hp) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(hp, "upstream");
                return hp.switchMap(new Subscribable2Impl(this));
            default:
                Intrinsics.checkNotNullParameter(hp, "upstream");
                Observable2 firstMatch = ((BadgeVisibilityFlow) this.target).timeProvider.filter(Filter2.INSTANCE).take(1L);
                CompletableTask task = new TakeUntilObservable<>(hp, firstMatch).filter(com.belrorix.camerakit.internal.j7_2.A).take(1L).flatMapCompletable(new Subscribable2Impl(this, (unnamed.ConsumerAdapter2) null));
                return Observable2.combineLatest(hp, ((BadgeVisibilityFlow) this.target).timeProvider, new CombineFunction(12)).mergeWith(task.toObservable());
        }
    }
}
