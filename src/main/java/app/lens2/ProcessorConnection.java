package app.lens2;

// Missing from the first commit; LensActionFunction's kinds 1 and 2 (LensesProcessorImpl's
// connectInput/connectOutput) open a processor connection with it through Completables2.fromCallable.

import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.util.Set;

/**
 * Attaches an input or an output, with its options, to an image processor when called, and returns
 * the attachment as a Disposable: disposing it closes the attachment.
 */
public final class ProcessorConnection implements ResultCallable<Disposable> {
    public final ImageProcessor processor;
    public final ImageProcessor.Input input;
    public final ImageProcessor.Output output;
    public final Set options;

    public ProcessorConnection(ImageProcessor processor, ImageProcessor.Input input, Set options) {
        this.processor = processor;
        this.input = input;
        this.output = null;
        this.options = options;
    }

    public ProcessorConnection(ImageProcessor processor, ImageProcessor.Output output, Set options) {
        this.processor = processor;
        this.input = null;
        this.output = output;
        this.options = options;
    }

    @Override
    public Disposable call() {
        Closeable attached = this.input != null
                ? this.processor.attachInputWithOptions(this.input, this.options)
                : this.processor.attachOutputWithOptions(this.output, this.options);
        return FlowUtilsKt.fromCloseable(attached);
    }
}
