package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.camera.zoom.CallbackAdapter;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import location.AudioProcessor;
import common.ReactiveUtilsKt;

/**
 * One class for three mappers chosen by mode, all closing over the same input.
 */
public final class InputMapper implements Function, Mapper {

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
                // An absent processor yields NoOpWriter.INSTANCE; a present one is mapped through
                // mode 1.
                return optionalProcessor.transform(new InputMapper(zVar, 1)).or(NoOpWriter.INSTANCE);
            // Modes 1 and 2 (the default branch) were moved with their lines to InputMapperCases.java.
            default:
                throw new IllegalStateException("InputMapper kind " + this.mode);
        }
    }

    public InputMapper(AudioProcessor.Input zVar, int mode) {
        this.mode = mode;
        this.input = zVar;
    }
}
