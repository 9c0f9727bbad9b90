/*
 * Factory that attaches a legal-prompt input to a prompt processor and returns a handle that owns
 * both. The constructor stores the metric sink, the config and the processor factory. attach casts
 * the given location source to PromptProcessor and logs a debug tag. It then attaches a new
 * LegalPromptInput built from this object and wraps the processor and the resulting Closeable in a
 * LocationSourceHandle.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.belrorix.camerakit.PromptProcessor;
import com.belrorix.camerakit.internal.CameraLogger;

import java.io.Closeable;
import location.LocationSource;
import location.LocationSourceFactory;
import location.LocationSourceHandle;

public final class LegalProcessorSource implements LocationSourceFactory<LocationSource> {
    public final EventSink2<OperationalMetric> metricSink;
    public final PromptProcessorConfig config;
    public final Function4<String, String, com.belrorix.camerakit.PromptProcessor.PromptInput.ShowPolicy, BinaryFunction<? super Boolean, ? super Boolean, UnitValue>, Closeable> processorFactory;

    public LegalProcessorSource(Context context, EventSink2<OperationalMetric> metricSink, PromptProcessorConfig config, Function4<? super String, ? super String, ? super com.belrorix.camerakit.PromptProcessor.PromptInput.ShowPolicy, ? super BinaryFunction<? super Boolean, ? super Boolean, UnitValue>, ? extends Closeable> processorFactory) {
        this.metricSink = metricSink;
        this.config = config;
        // The cast only drops the wildcards; the same factory object is stored.
        this.processorFactory = (Function4<String, String, com.belrorix.camerakit.PromptProcessor.PromptInput.ShowPolicy, BinaryFunction<? super Boolean, ? super Boolean, UnitValue>, Closeable>) processorFactory;
    }

    @Override
    public Closeable attach(LocationSource locationSource) {
        // A source that is not a PromptProcessor throws ClassCastException. A null source passes
        // the cast and is then rejected by the parameter check on the next line.
        PromptProcessor promptProcessor = (PromptProcessor) locationSource;
        Intrinsics.checkNotNullParameter(promptProcessor, "processor");
        CameraLogger logger = CameraLogger.INSTANCE;
        promptProcessor.toString();
        logger.debug("DefaultLegalProcessorSource");
        Closeable closeable = promptProcessor.attach(new LegalPromptInput(this));
        return new LocationSourceHandle(promptProcessor, closeable);
    }
}
