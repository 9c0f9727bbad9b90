package app.lens2;

// Moved out of ProcessorFactory.java (stays on build/excluded.txt): its kind 0 (the camera's size
// properties paired with the input), with its lines unchanged. It needs camera.SizedProcessorInput,
// found nowhere, and nothing constructs this kind. Kind 1 (connect) stays in ProcessorFactory.java,
// where location.Processor is location.SafeRenderAreaProcessor; the one constructor serves both kinds.
// The original class header is kept below as it was.

import kotlin.jvm.internal.Intrinsics;
import camera.SizedProcessorInput;
import location.Processor;

/** Maps camera size properties or a processor for the captured input, depending on [kind]. */
public final class ProcessorFactory implements IoFunction {
    /**
     * Only 0 is distinct; every other value selects the Processor branch.
     */
    public final int kind;
    public final Processor.Input input;

    /**
     * Kind 0 expects a CameraSizeProperties and pairs it with input as a single value; any other
     * kind expects a Processor. An argument of the other type fails with ClassCastException.
     */
    @Override
    public final Object apply2(Object object) {
        switch (kind) {
            case 0:
                {
                    Processor.Input input = this.input;
                    CameraSizeProperties properties = (CameraSizeProperties) object;
                    Intrinsics.checkNotNullParameter(input, "$input");
                    Intrinsics.checkNotNullParameter(properties, "cameraSizeProperties");
                    SizedProcessorInput sizedInput = new SizedProcessorInput(input, properties);
                    return new JustValue<>(sizedInput);
                }
        }
    }
}
