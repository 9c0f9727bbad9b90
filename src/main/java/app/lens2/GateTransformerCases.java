package app.lens2;
// Moved out of GateTransformer.java (stays on build/excluded.txt), with its lines: apply's case 2
// (its default branch went back with OperatorMapper.kt; case 0, on a written c5.m_2). It needs OperatorMapper's
// opcode 0 (moved to OperatorMapperCases.kt). The original imports and class header are kept below as they were.

import kotlin.jvm.internal.Intrinsics;

import dispatch.SharedUtils;
import threading.DefaultExecutorFactory;

public final class GateTransformer implements CarouselTransformer<BaseWrapper, BaseWrapper> {

    @Override
    public Subscribable2 apply(Observable observable) {
        switch (this.mode) {
            case 2:
                Intrinsics.checkNotNullParameter(observable, "upstream");
                return CombineLatestFactory.instance
                        .combinePair(observable, SharedUtils.withQualifiedSchedulers(this.source, this.scheduler).o0(false))
                        .r0(OperatorMapper.SELECT_HIDDEN_MODEL);
        }
    }
}
