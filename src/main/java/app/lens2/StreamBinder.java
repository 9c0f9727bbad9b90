/*
 * Subscribes a combined state stream when createStream is called and hands each result to
 * StreamBinderConsumer on the render scheduler. The repository's state stream, mapped through
 * StateMappers and mapper, is combined with sourceStream paired with its LensStateEvent states.
 * The single disposable returned ends the whole subscription.
 */
package app.lens2;

import java.util.Objects;

public final class StreamBinder implements ReactiveBinder {

    public final Observable<ConfigProvider> sourceStream;
    public final LensMapper4 repository;
    public final CarouselTransformer<LensResultConverter, LensResultConverter> mapper;
    public final SchedulerProvider2 scheduler;

    @Override
    public Observable<Object> asObservable() {
        // Wraps this binder as a one-value observable.
        return common.ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable createStream() {
        // A new CompositeDisposable is created per call, so each createStream returns an
        // independent subscription.
        CompositeDisposable disposables = new CompositeDisposable();

        // Shared state stream, passed through the mapper
        Observable states = ((ReactiveStateSource) repository).stateStream
                .r0(StateMappers.Instances.MAPPER).G(mapper).c0().g(1).E0();

        // The same states value feeds both the LensStateEvent filter and the combine, so the
        // repository stream is set up once per createStream call.
        Observable<ConfigProvider> sourceStream = this.sourceStream;
        Observable filteredStates = states.O(LensStateEvent.class);
        // Throws NullPointerException here if sourceStream was null.
        Objects.requireNonNull(sourceStream);
        UntilOtherObservable objectObservable = new UntilOtherObservable<>(sourceStream, filteredStates);

        // Errors go to Callbacks.ON_ERROR; disposing the returned composite ends the stream.
        disposables.add(ObservableCombiner.INSTANCE.combineLatest(states, objectObservable)
                .H(this.scheduler.getRenderScheduler())
                .K(StreamBinderConsumer.INSTANCE, Callbacks.ON_ERROR, Callbacks.EMPTY_ACTION, Callbacks.EMPTY_CONSUMER));

        return disposables;
    }

    public StreamBinder(Observable<ConfigProvider> sourceStream, LensMapper4 repository, CarouselTransformer<LensResultConverter, LensResultConverter> mapper, SchedulerProvider2 scheduler) {
        this.sourceStream = sourceStream;
        this.repository = repository;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }
}
