package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.camera.zoom.CallbackAdapter;
import location.LensProcessor;
import common.ReactiveUtilsKt;

/**
 * One class for three mappers chosen by mode, all closing over the same input.
 */
public final class InputMapper implements Function, Mapper {

    public final int mode;
    public final LensProcessor.Input input;

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                LensProcessor.Input zVar = this.input;
                OptionalProcessor optionalProcessor = (OptionalProcessor) obj;
                Intrinsics.checkNotNullParameter(zVar, "$input");
                Intrinsics.checkNotNullParameter(optionalProcessor, "optionalProcessor");
                // An absent processor yields NoOpWriter.INSTANCE; a present one is mapped through
                // mode 1.
                return optionalProcessor.map(new InputMapper(zVar, 1)).orElse(NoOpWriter.INSTANCE);
            case 1:
                LensProcessor.Input zVar2 = this.input;
                LensResultFunction lensResultFunction = (LensResultFunction) obj;
                Intrinsics.checkNotNullParameter(zVar2, "$input");
                return new SubscribeTask(new CallbackAdapter(zVar2, lensResultFunction));
            // Any mode other than 0 and 1 wraps the processor and input in a MultiTask2 source.
            default:
                LensProcessor.Input zVar3 = this.input;
                LensProcessor mVar = (LensProcessor) obj;
                Intrinsics.checkNotNullParameter(zVar3, "$input");
                Intrinsics.checkNotNullParameter(mVar, "processor");
                return DisposableSource.fromSource((TaskSource<? extends Disposable>) ((TaskSource) new MultiTask2(mVar, zVar3)));
        }
    }

    public InputMapper(LensProcessor.Input zVar, int mode) {
        this.mode = mode;
        this.input = zVar;
    }
}
