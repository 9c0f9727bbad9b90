package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * The lenses status use case ("LensesStatusComponent"; LensesStatusProvider makes it from the lens
 * repository and the component's schedulers), with the steps ActionHandler4 and MultiplexedCallback
 * kind 7 hold (the results are ActionHandler4 kind 0's). Its inputs are the actions; its outputs the results: on ActionStart, loading at
 * once, then loading again while the repository has no lens and the default section once it has
 * some; any other action gives the default section. stepEvents are the view models LensFeed hands
 * to the view: a loading result shows after 50 ms unless the next result comes first, the default
 * section shows idle.
 */
public final class RepositoryImpl implements ActionHandler {
    public final LensRepository lenses;
    public final SchedulerProvider2 services;
    public final Relay<LensProcessorBase> actions;
    public final Observable<BaseWrapper2> results;
    // Raw: LensFeed starts it with an item of its own before the view models.
    public final Observable stepEvents;

    public RepositoryImpl(LensRepository lensRepository, SchedulerProvider2 qualifiedSchedulers) {
        Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
        Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        this.lenses = lensRepository;
        this.services = qualifiedSchedulers;
        this.actions = new Relay<LensProcessorBase>().serialized();
        this.results = this.actions.switchMap(new ActionHandler4(this, 0)).share();
        this.stepEvents = this.results.switchMap(this::viewModelFor);
    }

    /** ActionHandler4 kind 1 (a loading result waits 50 ms on the clock), then the view model. */
    public final Subscribable2<BaseProvider2> viewModelFor(BaseWrapper2 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof LoadingState3) {
            BaseProvider2 loading = new LoadingState4(((LoadingState3) result).message);
            return ((Observable<?>) new ActionHandler4(this, 1).apply2(result)).map(tick -> loading);
        }
        if (result instanceof DefaultSection) {
            return Observable.just(IdleState6.INSTANCE);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public ValueConsumer<LensProcessorBase> getInputs() {
        return this.actions;
    }

    @Override
    public Observable<BaseWrapper2> getOutputs() {
        return this.results;
    }
}
