package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import dispatch.SharedUtils;
import threading.DefaultExecutorFactory;

// Modes 1 and 3 (the default branch, back with OperatorMapper.kt) are built: apply's case 2 was moved
// with its lines to GateTransformerCases.java (stays on build/excluded.txt); apply throws for it, so a user
// constructing this class with mode 2 stays out. Mode 0 (the locked label's gate) came back on
// the written c5.m_2.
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
    public Subscribable2 apply(Observable observable) {
        switch (this.mode) {
            case 1: {
                Intrinsics.checkNotNullParameter(observable, "upstream");
                Observable gate = SharedUtils.withQualifiedSchedulers(this.source, this.scheduler).o0(true);
                CombineLatestFactory combiner = CombineLatestFactory.instance;
                return Observable.C(observable, gate, new DefaultExecutorFactory(4)).c0();
            }
            case 0: {
                Intrinsics.checkNotNullParameter(observable, "upstream");
                Observable gate = SharedUtils.withQualifiedSchedulers(this.source, this.scheduler).o0(true);
                CombineLatestFactory combiner = CombineLatestFactory.instance;
                return Observable.C(observable, gate, new c5.m_2(3)).c0();
            }
            case 2:
                // Mode 2 was moved with its lines to GateTransformerCases.java.
                throw new IllegalStateException("GateTransformer mode " + this.mode);
            default:
                Intrinsics.checkNotNullParameter(observable, "upstream");
                return Observable.B(observable, SharedUtils.withQualifiedSchedulers(this.source, this.scheduler)
                        .z(OperatorMapper.IS_RECORDING)
                        .r0(DispatchFunction2.BOOLEAN_TO_STATE));
        }
    }
}