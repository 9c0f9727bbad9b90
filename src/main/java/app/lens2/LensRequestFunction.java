package app.lens2;

import common.ReactiveUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.media.MediaProcessing;

/**
 * One function class for two mappings, chosen by kind. Kind 0 maps a (lensCore, request) pair to
 * an observable, and any other kind wraps a MediaProcessing (the media processor).
 */
public final class LensRequestFunction implements IoFunction {

    public final int kind;
    public final MediaProcessing.Input input;

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            // Kind 0 was moved with its lines to LensRequestFunctionCases.java.
            // Every kind other than 0 lands here, so obj must be a MediaProcessing or the cast
            // throws.
            default:
                MediaProcessing.Input input2 = this.input;
                MediaProcessing processor = (MediaProcessing) obj;
                Intrinsics.checkNotNullParameter(input2, "$input");
                Intrinsics.checkNotNullParameter(processor, "processor");
                return ReactiveUtilsKt.fromSource((ValueSupplier4<? extends Disposable>) (ValueSupplier4) new MultiTask2(processor, input2));
        }
    }

    public LensRequestFunction(MediaProcessing.Input input,int i) {
        this.kind = i;
        this.input = input;
    }
}
