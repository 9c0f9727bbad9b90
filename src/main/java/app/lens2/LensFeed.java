/*
 * Builds one subscription that combines the owner's step events with incoming frame sources until
 * the first event-source step arrives, and delivers the combined values on the main thread.
 */
package app.lens2;

import java.util.Objects;

public final class LensFeed implements DisposableHandler {
    public final ActionHandler owner;
    public final Observable<FrameSource3> lensSource;
    public final SchedulerProvider2 scheduler;

    public LensFeed(ActionHandler actionHandler, Observable<FrameSource3> observable, SchedulerProvider2 schedulerProvider) {
        this.owner = actionHandler;
        this.lensSource = observable;
        this.scheduler = schedulerProvider;
    }

    @Override
    public Disposable getController() {
        CompositeDisposable disposables = new CompositeDisposable();
        // Steps are seeded with STEP_19, deduplicated, and shared with a replay of the latest
        // value. This way both the combine and the take-until branch see the current step without
        // subscribing upstream twice.
        Observable steps = ((RepositoryImpl) this.owner).stepEvents.startWith(PipelineStep2.STEP_19).distinctUntilChanged().replay(1).refCount();
        // The first step that is an AbstractEventSource ends the frame updates.
        Observable firstEvent = steps.ofType(AbstractEventSource.class).take(1L);
        Observable<FrameSource3> lensSource = this.lensSource;
        Objects.requireNonNull(lensSource);
        TakeUntilObservable lensUpdates = new TakeUntilObservable<>(lensSource, firstEvent);
        // The returned composite owns this subscription, so disposing it cancels the whole chain.
        disposables.add(CombineLatestFactory.instance.combinePair(steps, lensUpdates).observeOn(this.scheduler.mainThread()).subscribe(ConsumerAdapter7.VARIANT_5, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        return disposables;
    }

    @Override
    public Observable<Object> observeResults() {
        return common.ReactiveUtilsKt.fromSingleValue(this);
    }
}
