package app.lens2;

// Missing from the first commit; needed by LensesProcessorImpl, which connects an app's location
// request factory to the lens engine's location processor with it (LensesProcessorImpl.subscribe):
// like ProcessorFactory and LensRequestFunction for the other processors, it maps the processor to
// a source that holds the connection (TypeMismatchMessage kind 22) until disposed. The caller passes
// 1 as the int, as it does to those two; no other value is used in the tree.

import common.ReactiveUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import location.LocationProcessor;

public final class LocationRequestMapper implements IoFunction {
    public final LocationProcessor.LocationRequestFactory input;
    public final int kind;

    public LocationRequestMapper(LocationProcessor.LocationRequestFactory input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object obj) {
        LocationProcessor processor = (LocationProcessor) obj;
        Intrinsics.checkNotNullParameter(processor, "processor");
        return ReactiveUtilsKt.fromSource((ValueSupplier4<? extends Disposable>) (ValueSupplier4) new TypeMismatchMessage(processor, this.input));
    }
}
