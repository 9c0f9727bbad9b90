/*
 * Function whose apply2 takes a SafeRenderAreaProcessor and returns a source built from a
 * MultiTask2 that pairs the processor with the stored input. The switch on kind has only a default
 * branch, so every kind follows that path.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import location.SafeRenderAreaProcessor;

/** Maps camera size properties or a processor for the captured input, depending on [kind]. */
public final class ProcessorFactory implements IoFunction {
    public final int kind;
    public final SafeRenderAreaProcessor.Input input;

    @Override
    public final Object apply2(Object object) {
        switch (kind) {
            // Kind 0 was moved with its lines to ProcessorFactoryCases.java.
            default:
                {
                    SafeRenderAreaProcessor.Input input = this.input;
                    // The argument must be a SafeRenderAreaProcessor; any other type fails the
                    // cast with ClassCastException.
                    SafeRenderAreaProcessor processor = (SafeRenderAreaProcessor) object;
                    Intrinsics.checkNotNullParameter(input, "$input");
                    Intrinsics.checkNotNullParameter(processor, "processor");
                    return ReactiveUtilsKt.fromSource(
                            (ValueSupplier4<? extends Disposable>) (ValueSupplier4) new MultiTask2(processor, input));
                }
        }
    }

    /**
     * The argument order is input first and kind second, the reverse of the field order.
     */
    public ProcessorFactory(SafeRenderAreaProcessor.Input input, int kind) {
        this.kind = kind;
        this.input = input;
    }
}
