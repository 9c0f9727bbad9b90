package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.camera.zoom.CallbackAdapter;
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
            default:
                {
                    Processor.Input input = this.input;
                    Processor processor = (Processor) object;
                    Intrinsics.checkNotNullParameter(input, "$input");
                    Intrinsics.checkNotNullParameter(processor, "processor");
                    return CallbackAdapter.fromSource(
                            (ResourceSource<? extends Disposable>) (ResourceSource) new MultiTask2(processor, input));
                }
        }
    }

    public ProcessorFactory(Processor.Input input, int kind) {
        this.kind = kind;
        this.input = input;
    }
}
