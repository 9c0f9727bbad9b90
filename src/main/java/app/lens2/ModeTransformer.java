/*
 * Adapts an upstream Observable by combining it with a Boolean signal, where the integer mode
 * picks both how the constructor prepares that signal and which combination apply builds. The
 * constructor rejects a null signal under a mode-specific parameter name and stores it, in derived
 * form for modes 6 and 8. apply handles modes 0, 8, 9 and 10 itself and sends 6, 11 and unlisted
 * modes such as 13 to applyUpstream. Because mode and signal are final, one instance always builds
 * the same kind of pipeline.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.lens.CallbackDispatcher;
import app.camera.ResultDispatcher;
import app.executor.DefaultExecutorFactory;
import common.ReactiveUtilsKt;
import drawing.CollectionsCtaFactory;
import unnamed.LinkClickListener;

public final class ModeTransformer implements CarouselTransformer<BaseMapper, BaseMapper> {
    // Selects which of the transformer variants this instance applies.
    public final int mode;
    /**
     * Set once in the constructor: the caller's Observable for every mode except 6 and 8, which
     * store a chain built from it.
     */
    public final Observable<Boolean> signal;

    // Only modes 0, 6, 8-11 and 13 (the default branch) are built (ModeTransformerCases.java holds modes 1-5, 7 and 12): a user passing one of those compiles but throws, so it stays out.
    public ModeTransformer(Observable<Boolean> signal, int mode) {
        this.mode = mode;
        // In most cases only the name passed to the null check differs, and that name appears in
        // the failure message.
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(signal, "highlightWhen");
                this.signal = signal;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(signal, "showPickFromGalleryButton");
                this.signal = signal;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(signal, "startButtonHideSignal");
                this.signal = signal;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(signal, "cameraLifecycle");
                this.signal = signal;
                break;
            case 5:
                Intrinsics.checkNotNullParameter(signal, "hideWhen");
                this.signal = signal;
                break;
            case 6:
                Intrinsics.checkNotNullParameter(signal, "hideSignal");
                // Mode 6 prepares the signal here once, so applyUpstream later uses this derived
                // stream rather than the raw one.
                this.signal = signal.o0(Boolean.FALSE).X(Boolean.FALSE).c0();
                break;
            case 7:
                Intrinsics.checkNotNullParameter(signal, "cameraLifecycle");
                this.signal = signal;
                break;
            case 8:
                Intrinsics.checkNotNullParameter(signal, "controlAppearance");
                // Mode 8 feeds the signal through PipelineStep2.STEP_8 and
                // LensTransforms.IS_EXTERNAL_APPEARANCE before storing it, and apply's mode 8
                // branch uses that result directly.
                this.signal = signal
                        .z(PipelineStep2.STEP_8)
                        .r0(LensTransforms.IS_EXTERNAL_APPEARANCE)
                        .o0(Boolean.FALSE);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(signal, "hideWhen");
                this.signal = signal;
                break;
            case 10:
                Intrinsics.checkNotNullParameter(signal, "showInfinitelySignal");
                this.signal = signal;
                break;
            case 11:
                Intrinsics.checkNotNullParameter(signal, "hideWhen");
                this.signal = signal;
                break;
            case 12:
                Intrinsics.checkNotNullParameter(signal, "badgeHideSignal");
                this.signal = signal;
                break;
            case 13:
                Intrinsics.checkNotNullParameter(signal, "hideWhen");
                this.signal = signal;
                break;
            // Mode 0, negative modes and modes above 13 land here and store the signal unchanged.
            default:
                Intrinsics.checkNotNullParameter(signal, "hideWhen");
                this.signal = signal;
                break;
        }
    }

    /**
     * This method is public, so a direct call uses the branches below rather than apply's; every
     * mode except 1, 3, 6, 7, 11 and 12 takes the default branch here.
     */
    public final Observable applyUpstream(Observable upstream) {
        switch (mode) {
            case 6:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                return CombineLatestFactory.instance.combinePair(upstream, this.signal).r0(MultiKindOperator.KIND_2).c0();
            case 11:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                return ReactiveUtilsKt.combinePairs(upstream, this.signal.o0(Boolean.FALSE)).c0().r0(ConverterRegistry.TO_HIDDEN);
            case 1:
            case 3:
            case 7:
            case 12:
                // Modes 1, 3, 7 and 12 were moved with their lines to ModeTransformerCases.java.
                throw new IllegalStateException("ModeTransformer mode " + mode);
            default:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                // In the default path the signal passes through MultiFunction3.shouldHidePredicate
                // and OperatorMapper.MAP_TO_TRUE before it goes to Observable.B with upstream.
                return Observable.B(upstream, this.signal.z(MultiFunction3.shouldHidePredicate).r0(OperatorMapper.MAP_TO_TRUE));
        }
    }

    @Override
    public final Subscribable2 apply(Observable upstream) {
        // Switches on the same mode as the constructor, so each branch reads the signal prepared
        // by the matching constructor case; mode 0 has a combination only here.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                CombineLatestFactory combineLatestFactory = CombineLatestFactory.instance;
                return Observable.C(upstream, this.signal.o0(Boolean.FALSE), new TypedDispatcher(27));
            case 6:
                // Modes 6 and 11 have no code of their own in apply and reuse applyUpstream's
                // branches.
                return applyUpstream(upstream);
            case 8:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                CombineLatestFactory combineLatestFactory3 = CombineLatestFactory.instance;
                return Observable.C(upstream, this.signal, new CollectionsCtaFactory(10)).c0();
            case 9:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                return CombineLatestFactory.instance.combinePair(upstream, this.signal).r0(DispatchFunction2.SELECT_MODEL);
            case 10:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                CombineLatestFactory combineLatestFactory4 = CombineLatestFactory.instance;
                return Observable.C(upstream, this.signal.o0(Boolean.FALSE), new DefaultExecutorFactory(12)).c0();
            case 11:
                return applyUpstream(upstream);
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 12:
                // Modes 1-5, 7 and 12 were moved with their lines to ModeTransformerCases.java.
                throw new IllegalStateException("ModeTransformer mode " + mode);
            // Mode 13 and any other unlisted value, such as a negative one, end up in
            // applyUpstream's default branch.
            default:
                return applyUpstream(upstream);
        }
    }
}
