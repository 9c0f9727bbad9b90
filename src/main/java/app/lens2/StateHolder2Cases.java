package app.lens2;

// Moved out of StateHolder2.java (stays on build/excluded.txt): kind 0 (built from an item source), its
// constructor with its lines. It needs names found nowhere or members out of the build: SourceWrapper
// as a one-value source of an Observable, Flowable's z and q, MultiplexedCallback type 28 (Flowable.j)
// and LensFilterOperator.OUTPUT_SELECTOR. StateHolder2.java keeps kind 1 (delegates to another view model).
import app.lens2.Observable;
import app.lens2.TypedMarker3;

public final class StateHolder2 implements LensViewModel {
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
