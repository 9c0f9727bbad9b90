/*
 * Links a stream of item sources to a lens repository's outputs and inputs. observeResults emits
 * this loader once. getController builds two subscriptions into one CompositeDisposable, so
 * disposing that container stops both. Both read the same operator chain over the repository
 * outputs, and both observe on the render scheduler.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import java.util.Objects;
import app.lens2.Observable;
import app.lens2.Disposable;
import app.lens2.CompositeDisposable;
import app.lens2.TakeUntilObservable;

public final class LensLoader implements ViewModelSource {

    public final Observable<ValueSource> itemsSource;
    public final ProcessorStage repository;
    public final SchedulerProvider2 schedulers;

    public LensLoader(Observable<ValueSource> itemsSource, ProcessorStage repository, SchedulerProvider2 schedulers) {
        this.itemsSource = itemsSource;
        this.repository = repository;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Object> observeResults() {
        Observable<Object> rxCreated2 = ReactiveUtilsKt.fromSingleValue(this);
        return rxCreated2;
    }

    @Override
    public Disposable getController() {
        CompositeDisposable parent = new CompositeDisposable();

        Observable mapped1 = ((LensOutputs) this.repository).getOutputs();
        ResultToAction f1 = ResultToAction.INSTANCE;
        // Outputs are mapped to actions and passed through three further operators; the result
        // feeds both the stop signal and the pairing below.
        Observable concurrent = mapped1.r0(new DelegatingFunction(f1, 18)).c0().u0().E0();

        Observable<ValueSource> items = this.itemsSource;
        Observable switchmap2 = concurrent.z(SwitchMapper.mapper26);
        Objects.requireNonNull(items);
        // Items flow only until the stream derived from concurrent by the switch mapper emits.
        Observable taken = new TakeUntilObservable<>(items, switchmap2);

        // Each pair of item and output is handled on the render scheduler by the dispatcher;
        // errors go to the missing-error handler.
        Observable newObs2 = ReactiveUtilsKt.combinePairs(taken, concurrent).H(this.schedulers.getRenderScheduler());
        ActionDispatcher load56 = ActionDispatcher.TRANSFORMER_CONSUMER;
        ValueConsumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        ValueConsumer<Object> onSubscribe = Functions.EMPTY_CONSUMER;
        parent.add(newObs2.K(load56, onError, onComplete, onSubscribe));

        Observable filtered = taken.H(this.schedulers.getRenderScheduler()).x0(MultiKindOperator.KIND_23);
        StartEventValidator aToObsMapper = StartEventValidator.INSTANCE;
        // Items on the render scheduler, after x0, are checked by the validator and their results
        // sent to the repository's inputs.
        parent.add(filtered.r0(new DelegatingFunction(aToObsMapper, 19)).K(((LensOutputs) this.repository).getInputs(), onError, onComplete, onSubscribe));
        return parent;
    }
}
