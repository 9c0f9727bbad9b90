package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import dispatch.SharedUtilsCases;
import threading.DefaultExecutorFactory;

public final class GateTransformer implements CarouselTransformer<BaseWrapper, BaseWrapper> {
    public final int mode;
    public final Observable<LensBaseState> source;
    public final SchedulerProvider2 scheduler;

    public GateTransformer(Observable observable, SchedulerProvider2 schedulerProvider2, int i) {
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
    public Subscribable2 transform(Observable observable) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(observable, "upstream");
                Observable gate = SharedUtilsCases.withQualifiedSchedulers(this.source, this.scheduler).o0(true);
                CombineLatestFactory combiner = CombineLatestFactory.instance;
                return Observable.C(observable, gate, new c5.m_2(3)).c0();
            }
            case 1: {
                Intrinsics.checkNotNullParameter(observable, "upstream");
                Observable gate = SharedUtilsCases.withQualifiedSchedulers(this.source, this.scheduler).o0(true);
                CombineLatestFactory combiner = CombineLatestFactory.instance;
                return Observable.C(observable, gate, new DefaultExecutorFactory(4)).c0();
            }
            case 2:
                Intrinsics.checkNotNullParameter(observable, "upstream");
                return CombineLatestFactory.instance
                        .combinePair(observable, SharedUtilsCases.withQualifiedSchedulers(this.source, this.scheduler).o0(false))
                        .r0(OperatorMapper.SELECT_HIDDEN_MODEL);
            default:
                Intrinsics.checkNotNullParameter(observable, "upstream");
                return Observable.B(observable, SharedUtilsCases.withQualifiedSchedulers(this.source, this.scheduler)
                        .z(OperatorMapper.IS_RECORDING)
                        .r0(DispatchFunction2.BOOLEAN_TO_STATE));
        }
    }
}
