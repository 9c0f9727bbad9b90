package app.lens2;

// Moved out of ModeTransformer.java (stays on build/excluded.txt): applyUpstream's
// and apply's cases for modes 1-5, 7 and 12, with the imports only they use (the default branch, mode 13, is back
// in the hub). They need names found nowhere
// (app.binding.ViewBinder, app.combine.CombinerFunction, app.functions.SwitchFunction, unnamed.BindingTag, LensOperator,
// LensFilterOperator.MAPPER, SharedFunction.MAPPER), classes still out (ObjectRouter)
// or values of the wrong type (ResultDispatcher.CASE_23 as an IoFunction, ConverterRegistry.VIEW_TYPE_CHECK
// as an ItemPredicate of Boolean).
// The original class header and the imports of the file are kept below as they were.

import kotlin.jvm.internal.Intrinsics;

import app.binding.ViewBinder;
import app.lens.CallbackDispatcher;
import app.camera.ResultDispatcher;
import app.combine.CombinerFunction;
import app.executor.DefaultExecutorFactory;
import app.functions.SwitchFunction;
import common.ReactiveUtilsKt;
import app.core.ObjectRouter;
import unnamed.BindingTag;
import unnamed.LinkClickListener;

public final class ModeTransformer implements CarouselTransformer<BaseMapper, BaseMapper> {
    // Selects which of the transformer variants this instance applies.
    public final int mode;
    public final Observable<Boolean> signal;

    public final Observable applyUpstream(Observable upstream) {
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                return upstream.x0(new ViewBinder(this));
            case 3:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                return CombineLatestFactory.instance.combinePair(upstream, this.signal).r0(ResultDispatcher.CASE_23).c0();
            case 7:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                return Observable.B(upstream, this.signal.z(ConverterRegistry.VIEW_TYPE_CHECK).r0(LensOperator.NEW_STATE_MAPPER));
            case 12:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                CombineLatestFactory combineLatestFactory = CombineLatestFactory.instance;
                Observable combineWith = this.signal.r0(LensFilterOperator.MAPPER).o0(Boolean.FALSE);
                return Observable.C(upstream, combineWith, new CombinerFunction(16));
            // The default branch (mode 13) is back in ModeTransformer.java.
        }
    }

    @Override
    public final Subscribable2 apply(Observable upstream) {
        switch (mode) {
            case 1:
                return applyUpstream(upstream);
            case 2:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                return upstream.x0(new ViewBinder(this, (LinkClickListener) null));
            case 3:
                return applyUpstream(upstream);
            case 4:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                Observable visibilityAndPrivacyQueryObservable = this.signal
                        .z(new SwitchFunction(23))
                        .r0(new TypeMatcher<>(VideoRecording.class, 0))
                        .r0(CallbackDispatcher.SIZE_CHECKER);
                Observable privacyStateObservable = this.signal
                        .z(ObjectRouter.ROUTER_27)
                        .r0(SharedFunction.MAPPER);
                return ReactiveUtilsKt.combinePairs(upstream, Observable.B(visibilityAndPrivacyQueryObservable, privacyStateObservable).o0(Boolean.FALSE).c0())
                        .r0(new ViewBinder(this, (BindingTag) null));
            case 5:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                Observable<Boolean> falseSignal = this.signal.o0(Boolean.FALSE).c0();
                CombineLatestFactory combineLatestFactory2 = CombineLatestFactory.instance;
                return Observable.C(upstream, falseSignal, new SwitchFunction(25));
            case 7:
                return applyUpstream(upstream);
            case 12:
                return applyUpstream(upstream);
            // The default branch (mode 13) is back in ModeTransformer.java.
        }
    }
}
