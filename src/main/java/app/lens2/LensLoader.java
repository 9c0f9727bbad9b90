package app.lens2;

import common.ReactiveUtilsKt;
import java.util.Objects;
import app.lens2.dn0;
import app.lens2.dt1;
import app.lens2.hp2;
import app.lens2.hx2;
import app.lens2.kp2;
import app.lens2.x03;
import app.lens2.xh2;

public final class LensLoader implements ViewModelSource {

    public final hp2<ValueSource> itemsSource;
    public final ProcessorStage repository;
    public final SchedulerProvider2 schedulers;

    public LensLoader(hp2<ValueSource> itemsSource, ProcessorStage repository, SchedulerProvider2 schedulers) {
        this.itemsSource = itemsSource;
        this.repository = repository;
        this.schedulers = schedulers;
    }

    @Override
    public hp2<Object> observeResults() {
        hp2<Object> rxCreated2 = ReactiveUtilsKt.fromSingleValue(this);
        return rxCreated2;
    }

    @Override
    public hx2 getController() {
        kp2 parent = new kp2();

        hp2 mapped1 = ((LensOutputs) this.repository).getOutputs();
        ResultToAction f1 = ResultToAction.INSTANCE;
        hp2 concurrent = mapped1.r0(new DelegatingFunction(f1, 18)).c0().u0().E0();

        hp2<ValueSource> items = this.itemsSource;
        hp2 switchmap2 = concurrent.z(SwitchMapper.mapper26);
        Objects.requireNonNull(items);
        hp2 taken = new x03<>(items, switchmap2);

        hp2 newObs2 = ReactiveUtilsKt.combineLatest(taken, concurrent).H(this.schedulers.getRenderScheduler());
        ActionDispatcher load56 = ActionDispatcher.TRANSFORMER_CONSUMER;
        dt1<Throwable> onError = xh2.e;
        dn0 onComplete = xh2.c;
        dt1<Object> onSubscribe = xh2.d;
        parent.g(newObs2.K(load56, onError, onComplete, onSubscribe));

        hp2 filtered = taken.H(this.schedulers.getRenderScheduler()).x0(MultiKindOperator.FILTER_ITEMS);
        StartEventValidator aToObsMapper = StartEventValidator.INSTANCE;
        parent.g(filtered.r0(new DelegatingFunction(aToObsMapper, 19)).K(((LensOutputs) this.repository).getInputs(), onError, onComplete, onSubscribe));
        return parent;
    }
}
