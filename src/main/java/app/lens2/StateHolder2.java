package app.lens2;

import app.lens2.Observable;
import app.lens2.TypedMarker3;

public final class StateHolder2<T> implements LensViewModel {
    // 0: built from an item source, 1: delegates to another view model.
    public final int kind;
    public final Object source;
    public final Object sourceFactory;
    public final Object viewStateStream;
    public final Observable<RemoteAssetRequest> statesFlow;
    public final ValueConsumer<RemoteAssetDescriptor> inputs;

    public StateHolder2(LensViewModel viewModel, ExtensionCallback onSuccess, ExtensionCallback extension) {
        kind = 1;
        this.source = viewModel;
        this.sourceFactory = onSuccess;
        this.viewStateStream = extension;
        this.statesFlow = viewModel.getOutputs().z(new RequestMapper2(extension, 4));
        this.inputs = new OutputsConsumer(this);
    }

    @Override
    public ValueConsumer getInputs() {
        switch (kind) {
            case 0:
                return this.inputs;
            default:
                return this.inputs;
        }
    }

    @Override
    public Observable getOutputs() {
        switch (kind) {
            case 0:
                return this.statesFlow;
            default:
                return this.statesFlow;
        }
    }

    @Override
    public Observable getViewStateStream() {
        switch (kind) {
            case 0:
                return (Observable) this.viewStateStream;
            default:
                return EmptyStream.INSTANCE;
        }
    }

    public StateHolder2(LensCore delegate, Observable upstream, ExtensionCallback transformer) {
        kind = 0;
        Observable mappedSource = upstream.map(new DelegatingFunction(transformer, 22));
        this.source = new SourceWrapper<>(mappedSource);
        MulticastProcessor subject = MulticastProcessor.create();
        if (com.belrorix.camerakit.internal.SubscriptionHelper.setOnce(subject.upstream, com.belrorix.camerakit.internal.EmptySubscription.INSTANCE)) {
            subject.queue = new SpscQueue<>(subject.bufferSize);
        }
        this.sourceFactory = subject;
        Flowable flowable = (this.source instanceof ResultSource2 ? ((ResultSource2) this.source).load() : new EmitterSource<>((TypedMarker3) this.source)).z(new MultiplexedCallback(this));
        ValueConsumer onNext = Functions.EMPTY_CONSUMER;
        ValueConsumer onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        com.belrorix.camerakit.internal.UnboundedRequester requester = com.belrorix.camerakit.internal.UnboundedRequester.INSTANCE;
        LambdaSubscriber subscriber = new LambdaSubscriber<>(onNext, onError, onComplete, requester);
        flowable.q(subscriber);
        delegate.addDisposable(subscriber);
        this.inputs = new ConsumerAdapter4((MulticastProcessor) this.sourceFactory, 1);
        LensFilterOperator op = LensFilterOperator.OUTPUT_SELECTOR;
        this.statesFlow = new ObservableAdapter2<>((TypedMarker3) this.source, op);
        FunctionSelector handleSelector = FunctionSelector.EXTRACT_HANDLE;
        this.viewStateStream = new ObservableAdapter2<>((TypedMarker3) this.source, handleSelector);
    }
}
