package app.lens2;

import dispatch.SharedUtils;
import threading.DefaultExecutorFactory;

public final class GateTransformer implements CarouselTransformer<BaseWrapper, BaseWrapper> {
    public final int mode;
    public final hp2<LensBaseState> source;
    public final SchedulerProvider2 scheduler;

    public GateTransformer(hp2 observable, SchedulerProvider2 schedulerProvider2, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.source = observable;
                this.scheduler = schedulerProvider2;
                return;
            case 2:
                this.source = observable;
                this.scheduler = schedulerProvider2;
                return;
            case 3:
                this.source = observable;
                this.scheduler = schedulerProvider2;
                return;
            default:
                this.source = observable;
                this.scheduler = schedulerProvider2;
                return;
        }
    }

    @Override
    public Subscribable2 transform(hp2 observable) {
        switch (this.mode) {
            case 0: {
                k42.j(observable, "upstream");
                hp2 gate = SharedUtils.withQualifiedSchedulers(this.source, this.scheduler).o0(true);
                CombineLatestFactory combiner = CombineLatestFactory.instance;
                return hp2.C(observable, gate, new c5.m_2(3)).c0();
            }
            case 1: {
                k42.j(observable, "upstream");
                hp2 gate = SharedUtils.withQualifiedSchedulers(this.source, this.scheduler).o0(true);
                CombineLatestFactory combiner = CombineLatestFactory.instance;
                return hp2.C(observable, gate, new DefaultExecutorFactory(4)).c0();
            }
            case 2:
                k42.j(observable, "upstream");
                return CombineLatestFactory.instance
                        .combinePair(observable, SharedUtils.withQualifiedSchedulers(this.source, this.scheduler).o0(false))
                        .r0(OperatorMapper.SELECT_HIDDEN_MODEL);
            default:
                k42.j(observable, "upstream");
                return hp2.B(observable, SharedUtils.withQualifiedSchedulers(this.source, this.scheduler)
                        .z(OperatorMapper.IS_RECORDING)
                        .r0(DispatchFunction2.BOOLEAN_TO_STATE));
        }
    }
}
