package app.lens2;

// Missing from the first commit; needed by LensesProcessorImpl, whose observeTracking maps each image
// processor it is given to a source that observes that processor's tracking with the caller's
// consumer (LensActionFunction kind 3) until disposed.

import com.belrorix.camerakit.ImageProcessor;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ProcessorCallbackMapper implements IoFunction {
    public final ValueConsumer<Set<ImageProcessor.Input.TrackingMode>> consumer;

    public ProcessorCallbackMapper(ValueConsumer<Set<ImageProcessor.Input.TrackingMode>> consumer) {
        this.consumer = consumer;
    }

    @Override
    public Object apply2(Object obj) {
        ImageProcessor processor = (ImageProcessor) obj;
        Intrinsics.checkNotNullParameter(processor, "processor");
        return new SourceObservable2<>((ObservableOnSubscribe) new LensActionFunction(processor, this.consumer));
    }
}
