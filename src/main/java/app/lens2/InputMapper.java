/*
 * Serves as a Guava Function, a Mapper and an IoFunction, with mode choosing the behavior. Mode 0
 * maps an Optional processor through a mode 1 mapper and falls back to NoOpWriter.INSTANCE when
 * the Optional is absent. Mode 2, and every other value except 0 and 1, wraps a MultiTask2 built
 * from the processor and the stored input with ReactiveUtilsKt.fromSource. apply2 forwards to
 * apply.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.camera.zoom.CallbackAdapter;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import location.AudioProcessor;
import common.ReactiveUtilsKt;

public final class InputMapper implements Function, Mapper, IoFunction {

    public final int mode;
    public final AudioProcessor.Input input;

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                AudioProcessor.Input zVar = this.input;
                Optional optionalProcessor = (Optional) obj;
                Intrinsics.checkNotNullParameter(zVar, "$input");
                Intrinsics.checkNotNullParameter(optionalProcessor, "optionalProcessor");
                // transform calls the mode 1 mapper only when a value is present; an absent
                // Optional stays absent, and or then returns NoOpWriter.INSTANCE.
                return optionalProcessor.transform(new InputMapper(zVar, 1)).or(NoOpWriter.INSTANCE);
            // Mode 1 was moved with its lines to InputMapperCases.java.
            case 1:
                // The message names the mode, so it reads "InputMapper kind 1".
                throw new IllegalStateException("InputMapper kind " + this.mode);
            // This branch handles mode 2 and any other mode value.
            default:
                AudioProcessor.Input zVar3 = this.input;
                AudioProcessor mVar = (AudioProcessor) obj;
                Intrinsics.checkNotNullParameter(zVar3, "$input");
                Intrinsics.checkNotNullParameter(mVar, "processor");
                return ReactiveUtilsKt.fromSource((ValueSupplier4<? extends Disposable>) ((ValueSupplier4) new MultiTask2(mVar, zVar3)));
        }
    }

    // LensesProcessorImpl.w flat-maps the audio processors with mode 2 as an IoFunction.
    @Override
    public final Object apply2(Object obj) {
        return apply(obj);
    }

    public InputMapper(AudioProcessor.Input zVar, int mode) {
        this.mode = mode;
        this.input = zVar;
    }
}
