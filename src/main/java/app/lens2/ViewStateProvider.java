/*
 * A base class for providers that expose a lens button's state as one stream. observeResults
 * lazily builds a camera session pipeline and a button presenter on a DefaultViewStateProvider,
 * storing each in a field that first holds a LazyLock placeholder. It then combines the pipeline
 * with the presenter's states. getController only subscribes to that stream and returns the
 * subscription.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.StateStreamsKt;

public abstract class ViewStateProvider implements ResultSource, EmptyMarker2 {
    public abstract LensResultListener getUseCase();

    @Override
    public Disposable getController() {
        Disposable subscribe = this.observeResults().subscribe();
        return subscribe;
    }

    @Override
    public Observable<Object> observeResults()
    {
        // This must be a DefaultViewStateProvider; any other subclass fails here with
        // ClassCastException.
        DefaultViewStateProvider provider = (DefaultViewStateProvider) this;
        // Both dependencies are created lazily, double-checked under the lock of the placeholder.
        Object pipelineHolder = provider.buttonEvents;
        if (pipelineHolder instanceof LazyLock) {
            // Locking on the placeholder and then rereading the field means a caller that waited
            // for the lock sees the finished pipeline and skips building another one.
            synchronized (pipelineHolder) {
                Object pipeline = provider.buttonEvents;
                if (pipeline instanceof LazyLock) {
                    Observable<LensEventConsumer> view = provider.getHolidayButtonView();
                    LensResultListener useCase = provider.getUseCase();
                    CarouselTransformer<AbstractValueMapper, AbstractValueMapper> buttonVisibility = provider.getLensButtonVisibility();
                    SchedulerProvider2 buttonSchedulers = provider.getLensButton();
                    NotificationListener lensButtonAnalyticsEvent = ((CameraComponent) provider.component).getAnalytics();
                    ValueConsumer<UnitValue> lensButtonVisibleConsumer = provider.lensPageSource;
                    pipeline = new CameraSessionPipeline(view, useCase, buttonVisibility, buttonSchedulers, lensButtonAnalyticsEvent, lensButtonVisibleConsumer);
                    // The old field value and the new pipeline are passed to
                    // LazyLock.reentrantCheck before the field is replaced.
                    LazyLock.reentrantCheck(provider.buttonEvents, pipeline);
                    provider.buttonEvents = pipeline;
                }
                pipelineHolder = pipeline;
            }
        }
        CameraSessionPipeline cameraSessionPipeline = (CameraSessionPipeline) pipelineHolder;
        // Every call reuses the one stored pipeline and presenter, but each call builds a new
        // combined observable around them.
        Observable<Object> cameraSessionPipelineSource = ReactiveUtilsKt.fromSingleValue(cameraSessionPipeline);
        Object presenterHolder = provider.buttonPresenter;
        if (presenterHolder instanceof LazyLock) {
            synchronized (presenterHolder) {
                Object presenter = provider.buttonPresenter;
                if (presenter instanceof LazyLock) {
                    presenter = ButtonPresenters.getButtonPresenter(provider, provider.lensProvider, provider.parentView, ((CameraComponent) provider.component).getConfigurationRepository(), provider.holidayEnabledFlag);
                    LazyLock.reentrantCheck(provider.buttonPresenter, presenter);
                    provider.buttonPresenter = presenter;
                }
                presenterHolder = presenter;
            }
        }
        LensButtonPresenter lensButtonPresenter = (LensButtonPresenter) presenterHolder;
        int bufferSize = ObservableDefaults.BUFFER_SIZE;
        SingletonList<LensButtonPresenter> button = new SingletonList<>(lensButtonPresenter);

        Observable<Object> observable = Observable.combineLatest(cameraSessionPipelineSource, StateStreamsKt.combineStates(button));
        // With cache, later subscribers to this returned observable share its first subscription
        // instead of running combineLatest again.
        return observable.cache();
    }
}
