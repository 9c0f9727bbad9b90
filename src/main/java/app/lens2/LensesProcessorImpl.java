/*
 * Implements the lens processor by connecting callers' inputs and outputs to engine processors
 * that arrive as Observables. Each connect method flat-maps its processor stream through a small
 * function that binds the caller's object, then subscribes. It adds the subscription to the shared
 * compositeDisposable and returns it as a Closeable, so either closing it or disposing the
 * composite ends that connection. applyLens finds the lens in its group's repository and reports
 * to a Boolean callback, holding that subscription in lifecycleDisposable. observeEvents turns
 * lens-core events into an event stream that starts idle and drops repeats.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.internal.UnboundedRequester;
import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.lenses.LensesComponent;

import app.lens2.ValueConsumer;
import app.media.MediaProcessing;
import location.AudioProcessor;
import location.LocationCallbacks;
import location.LocationObserver;
import location.LocationSettings;
import location.LocationProcessor;
import location.SafeRenderAreaProcessor;

import java.io.Closeable;
import java.util.Set;

public final class LensesProcessorImpl implements LensesComponent.Processor {
    public final Observable<LocationProcessor> locationProcessor;
    public final LensCallback2 cameraUseCase;
    public final Observable<AudioProcessor> audioProcessor;
    public final LaunchDataStore launchDataStore;
    /**
     * Returns the repository for a group id, or null when the group has none; a null makes the
     * apply method answer false.
     */
    public final ExtensionCallback<String, LensRepository> groupLensRepositoryProvider;
    public final LensRepository mainLensRepository;
    public final Observable<SafeRenderAreaProcessor> safeRenderAreaProcessor;
    /**
     * observeEvents flat-maps each emitted Lens2 into processor events.
     */
    public final Observable<Lens2> lensCoreProvider;

    public final Observable<MediaProcessing> mediaProcessor;
    public final Observable<ImageProcessor> imageProcessor;

    public final ValueSupplier4<UnitValue> retryTrigger;
    public final CompositeDisposable compositeDisposable;
    public final ExtensionCallback<Lens2, UnitValue> errorHandler;
    /**
     * Holds the subscription made by the apply method a.
     */
    public final SequentialDisposable lifecycleDisposable;

    public LensesProcessorImpl(Observable<ImageProcessor> observable, Observable<AudioProcessor> observable2, Observable<Object> observable3, Observable<LocationProcessor> observable4, Observable<SafeRenderAreaProcessor> observable5, Observable<MediaProcessing> observable6, ExtensionCallback<? super String, ? extends LensRepository> extensionCallback, LensRepository lensRepository, Observable<Lens2> observable7, LensCallback2 cameraUseCase2, LaunchDataStore launchDataStore2, CompositeDisposable compositeDisposable2, ExtensionCallback<? super Lens2, UnitValue> extensionCallback2, ValueSupplier4<UnitValue> onRetry) {


        Intrinsics.checkNotNullParameter(observable, "imageProcessor");
        Intrinsics.checkNotNullParameter(observable2, "audioProcessor");
        Intrinsics.checkNotNullParameter(observable3, "userProcessor");
        Intrinsics.checkNotNullParameter(observable4, "locationProcessor");
        Intrinsics.checkNotNullParameter(observable5, "safeRenderAreaProcessor");
        Intrinsics.checkNotNullParameter(observable6, "mediaProcessor");
        Intrinsics.checkNotNullParameter(extensionCallback, "groupLensRepositoryProvider");
        Intrinsics.checkNotNullParameter(lensRepository, "mainLensRepository");
        Intrinsics.checkNotNullParameter(observable7, "lensCore");
        Intrinsics.checkNotNullParameter(cameraUseCase2, "cameraUseCase");
        Intrinsics.checkNotNullParameter(launchDataStore2, "launchDataStore");

        this.imageProcessor = observable;
        this.audioProcessor = observable2;

        this.locationProcessor = observable4;
        this.safeRenderAreaProcessor = observable5;
        this.mediaProcessor = observable6;
        this.groupLensRepositoryProvider = (ExtensionCallback<String, LensRepository>) extensionCallback;
        this.mainLensRepository = lensRepository;
        this.lensCoreProvider = observable7;
        this.cameraUseCase = cameraUseCase2;
        this.launchDataStore = launchDataStore2;
        this.compositeDisposable = compositeDisposable2;
        this.errorHandler = (ExtensionCallback<Lens2, UnitValue>) extensionCallback2;
        this.retryTrigger = onRetry;
        SequentialDisposable el = new SequentialDisposable();
        // Registered before any apply runs, so disposing the composite also ends a pending apply.
        compositeDisposable2.add(el);
        this.lifecycleDisposable = el;
    }

    @Override
    public Closeable attachInput(ImageProcessor.Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Options.EMPTY requests no input sources.
        return attachInputWithOptions(input, Options.EMPTY);
    }

    @Override
    public Closeable attachInputWithOptions(ImageProcessor.Input input, Set<? extends ImageProcessor.Input.Source> set) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(set, "options");
        // Each processor the stream emits gets its own connection through LensActionFunction. The
        // subscription is tagged and lasts until it is closed or the composite is disposed.
        Disposable subscribe = FlowUtilsKt.withTag(this.imageProcessor.flatMap(new LensActionFunction(input, set)).subscribe(), "ImageProcessor#connectInput");
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        Intrinsics.checkNotNullExpressionValue(compositeDisposable2, "compositeDisposable");
        compositeDisposable2.add(subscribe);
        return FlowUtilsKt.asCloseable(subscribe);
    }

    @Override
    public Closeable attachOutput(ImageProcessor.Output output) {
        Intrinsics.checkNotNullParameter(output, "output");
        // Same as attachOutputWithOptions with an empty option set.
        return attachOutputWithOptions(output, Options.EMPTY);
    }

    @Override
    public Closeable attachOutputWithOptions(ImageProcessor.Output output, Set<? extends ImageProcessor.Output.Option> set) {
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(set, "options");
        // Wired the same way as inputs, but with output options and its own tag.
        Disposable subscribe = FlowUtilsKt.withTag(this.imageProcessor.flatMap(new LensActionFunction(output, set)).subscribe(), "ImageProcessor#connectOutput");
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        Intrinsics.checkNotNullExpressionValue(compositeDisposable2, "compositeDisposable");
        compositeDisposable2.add(subscribe);
        return FlowUtilsKt.asCloseable(subscribe);
    }

    // w, E and v connect an input to the engine's audio, media and safe-render-area processors. The
    // written Processor declares none of them; its observeConfig, observeCallbacks and applySettings
    // (below) read as these three under other names, but which is which cannot be read from the tree.
    public Closeable w(AudioProcessor.Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Disposable subscribe = FlowUtilsKt.withTag(this.audioProcessor.flatMap(new InputMapper(input, 2)).subscribe(), "AudioProcessor#connectInput");
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        Intrinsics.checkNotNullExpressionValue(compositeDisposable2, "compositeDisposable");
        compositeDisposable2.add(subscribe);
        return FlowUtilsKt.asCloseable(subscribe);
    }

    public Closeable E(MediaProcessing.Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Unlike the image and audio connections, this subscription carries no tag.
        Disposable subscribe = this.mediaProcessor.flatMap(new LensRequestFunction(input, 1)).subscribe();
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        Intrinsics.checkNotNullExpressionValue(compositeDisposable2, "compositeDisposable");
        compositeDisposable2.add(subscribe);
        return FlowUtilsKt.asCloseable(subscribe);
    }

    public Closeable v(SafeRenderAreaProcessor.Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Disposable subscribe = this.safeRenderAreaProcessor.flatMap(new ProcessorFactory(input, 1)).subscribe();
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        Intrinsics.checkNotNullExpressionValue(compositeDisposable2, "compositeDisposable");
        compositeDisposable2.add(subscribe);
        return FlowUtilsKt.asCloseable(subscribe);
    }

    // Until it is known which of w, E and v each of these three is, they connect nothing, as
    // DefaultProcessor's do.
    @Override
    public Closeable observeConfig(LocationObserver.Config config) {
        return ReadState.THIRD;
    }

    @Override
    public Closeable observeCallbacks(LocationCallbacks.Listener listener) {
        return ReadState.THIRD;
    }

    @Override
    public Closeable applySettings(LocationSettings.Request request) {
        return ReadState.THIRD;
    }

    @Override
    public Closeable observeTracking(ValueConsumer<Set<ImageProcessor.Input.TrackingMode>> consumer) {
        // ProcessorCallbackMapper binds the consumer to each processor the image stream emits.
        Disposable subscribe = this.imageProcessor.flatMap(new ProcessorCallbackMapper(consumer)).subscribe();
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        Intrinsics.checkNotNullExpressionValue(compositeDisposable2, "compositeDisposable");
        compositeDisposable2.add(subscribe);
        return FlowUtilsKt.asCloseable(subscribe);
    }

    @Override
    public void applyLens(LensesComponent.LensData lensData, ValueConsumer<Boolean> consumer) {
        // Applies the lens with the empty preview.
        a(lensData, LensesComponent.LensData.Preview.EmptyPreview.INSTANCE, consumer);
    }

    /**
     * The callback gets false at once when the composite is disposed, when the lens id does not
     * resolve to a LensId, or when the group has no repository.
     */
    public void a(LensesComponent.LensData lensData, LensesComponent.LensData.Preview preview, ValueConsumer<Boolean> consumer) {
        Intrinsics.checkNotNullParameter(lensData, "lens");
        Intrinsics.checkNotNullParameter(consumer, "callback");
        // Checked first so that nothing new is subscribed once the processor has been torn down.
        if (this.compositeDisposable.disposed) {
            consumer.accept(Boolean.FALSE);
            return;
        }
        // wrapValue turns the raw id into a CacheBase2; only a LensId result can be queried.
        CacheBase2 id = CacheBase2.CACHE_SIZE_POOL.wrapValue(lensData.getId());
        if (!(id instanceof LensId)) {
            consumer.accept(Boolean.FALSE);
            return;
        }
        LensRepository lensRepository = this.groupLensRepositoryProvider.invoke(lensData.getGroupId());
        Boolean bool = null;
        if (lensRepository != null) {
            SequentialDisposable lifecycle = this.lifecycleDisposable;
            // Only the first query result is used; take(1) ends the query after it. An empty list is
            // dropped (firstItemMapper would give null, an error in map), so defaultIfEmpty answers it.
            Flowable firstMatch = lensRepository.query(new QueryCriteriaById((LensId) id)).take(1L).filter(FunctionSelector.IS_NON_EMPTY_LIST).map(MultiFunction3.firstItemMapper);
            // LensSourceFunction gets this processor, the resolved id and the preview, and turns
            // the matched item into the Boolean result.
            LensSourceFunction lensSourceFunction = new LensSourceFunction(this, id, preview);
            // Guards the concurrency value that OperatorFilter receives next; MAX_VALUE passes.
            Preconditions.requirePositive(Integer.MAX_VALUE, "maxConcurrency");
            // If nothing gets past the filter, FALSE is emitted instead, so an empty result still
            // reaches the callback as false.
            Flowable defaultIfEmpty = new OperatorFilter<>(firstMatch, lensSourceFunction, false, Integer.MAX_VALUE, 1).defaultIfEmpty(Boolean.FALSE);
            // The callback is wrapped twice: once by ConsumerAdapter2 with 8, and once by
            // DispatchConsumer4 together with lensData.
            ConsumerAdapter2 consumerAdapter2 = new ConsumerAdapter2(consumer, 8);
            DispatchConsumer4 dispatchConsumer4 = new DispatchConsumer4(lensData, consumer);
            Action emptyConsumer = Functions.EMPTY_ACTION;
            UnboundedRequester requestMax = UnboundedRequester.INSTANCE;
            LambdaSubscriber lambdaSubscriber = new LambdaSubscriber<>(consumerAdapter2, dispatchConsumer4, emptyConsumer, requestMax);
            defaultIfEmpty.subscribe(lambdaSubscriber);
            // bool is set only in this branch and stays null when no repository was found.
            bool = DisposableHelper.set(lifecycle.reference, lambdaSubscriber);
        }
        if (bool == null) {
            consumer.accept(Boolean.FALSE);
        }
    }

    @Override
    public Closeable observeEvents(ValueConsumer<LensesComponent.Processor.ProcessorEvent> consumer) {
        if (this.compositeDisposable.disposed) {
            // A torn-down processor gets ReadState.THIRD back and nothing is subscribed.
            return ReadState.THIRD;
        }
        // Each emitted core is flat-mapped into events, the stream starts with IdleEvent, and
        // distinctUntilChanged drops any event equal to the one before it. For example, events A,
        // A, B reach the consumer as A, B.
        Observable distinctUntilChanged = this.lensCoreProvider.flatMap(new LensEventMapper2(this, 0)).startWith(LensesComponent.Processor.ProcessorEvent.IdleEvent.INSTANCE).distinctUntilChanged();
        ConsumerAdapter2 consumerAdapter2 = new ConsumerAdapter2(consumer, 9);
        ValueConsumer errorConsumer = Functions.ERROR_CONSUMER;
        Action emptyConsumer = Functions.EMPTY_ACTION;
        ValueConsumer identityConsumer = Functions.EMPTY_CONSUMER;
        // Errors go to Functions.ERROR_CONSUMER, not to the caller's consumer.
        ZipObserver lambdaObserver = new ZipObserver<>(consumerAdapter2, errorConsumer, emptyConsumer, identityConsumer);
        distinctUntilChanged.subscribe(lambdaObserver);
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        Intrinsics.checkNotNullExpressionValue(compositeDisposable2, "compositeDisposable");
        // Tracked like the connections, so disposing the composite also ends this subscription.
        compositeDisposable2.add(lambdaObserver);
        return FlowUtilsKt.asCloseable(lambdaObserver);
    }

    @Override
    public Closeable subscribe(LocationProcessor.LocationRequestFactory input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // LocationRequestMapper with 1 binds the request factory to each location processor the
        // stream emits.
        Disposable subscribe = this.locationProcessor.flatMap(new LocationRequestMapper(input, 1)).subscribe();
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        Intrinsics.checkNotNullExpressionValue(compositeDisposable2, "compositeDisposable");
        compositeDisposable2.add(subscribe);
        return FlowUtilsKt.asCloseable(subscribe);
    }
}
